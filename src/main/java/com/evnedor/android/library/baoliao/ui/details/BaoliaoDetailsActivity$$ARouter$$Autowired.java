/*
 * Copies the launching Intent's "model" parcelable and "isAccept" flag into a details activity's
 * fields. When "isAccept" is missing, the field keeps its current value, which is false unless set
 * earlier. The serialization service is looked up and stored but not read here.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;

public class BaoliaoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaoliaoDetailsActivity substitute = (BaoliaoDetailsActivity)target;
    substitute.model = (BaoliaoModel) substitute.getIntent().getParcelableExtra("model");
    substitute.isAccept = substitute.getIntent().getBooleanExtra("isAccept", substitute.isAccept);
  }
}
