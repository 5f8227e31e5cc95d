/*
 * Reads the parcelable extra stored under the "model" key from the activity's launching intent and
 * assigns it to childModel, so initData can use the department record.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;

public class WenZhengDeptDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any object other than this activity.
    WenZhengDeptDetailsActivity substitute = (WenZhengDeptDetailsActivity)target;
    substitute.childModel = (PoliticsDeptChildModel)substitute.getIntent().getParcelableExtra("model");
  }
}
