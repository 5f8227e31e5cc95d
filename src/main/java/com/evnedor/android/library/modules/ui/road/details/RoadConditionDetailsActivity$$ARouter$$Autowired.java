/*
 * Fills the autowired field of RoadConditionDetailsActivity from its launching intent. inject
 * first looks up the serialization service through ARouter, then casts the target to that activity
 * and reads the parcelable extra stored under the key "model" into its model field.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;

public class RoadConditionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoadConditionDetailsActivity substitute = (RoadConditionDetailsActivity)target;
    substitute.model = (RoadConditionDetailsModel) substitute.getIntent().getParcelableExtra("model");
  }
}
