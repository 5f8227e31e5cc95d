/*
 * An ARouter injector that copies the "id" string extra of the activity's launching Intent into
 * wenZhengId; a target of any other type makes the cast throw.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WenZhengDetialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WenZhengDetialActivity substitute = (WenZhengDetialActivity)target;
    // When the Intent has no "id" extra, getStringExtra returns null and wenZhengId stays null.
    substitute.wenZhengId = substitute.getIntent().getStringExtra("id");
  }
}
