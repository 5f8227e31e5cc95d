/*
 * Fills HdDetailActivity.ID from the launching intent's "ID" string extra when ARouter calls
 * inject with that activity; any other target fails the cast.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HdDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HdDetailActivity substitute = (HdDetailActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
