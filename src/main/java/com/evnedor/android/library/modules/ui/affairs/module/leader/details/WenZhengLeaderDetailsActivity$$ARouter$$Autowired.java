/*
 * Casts the target to WenZhengLeaderDetailsActivity and reads leaderModel from the launching
 * Intent's parcelable extra under the key model. A missing extra leaves the field null. The
 * router's SerializationService is also fetched and stored on each inject.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;

public class WenZhengLeaderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WenZhengLeaderDetailsActivity substitute = (WenZhengLeaderDetailsActivity)target;
    substitute.leaderModel = (PoliticsLeaderModel) substitute.getIntent().getParcelableExtra("model");
  }
}
