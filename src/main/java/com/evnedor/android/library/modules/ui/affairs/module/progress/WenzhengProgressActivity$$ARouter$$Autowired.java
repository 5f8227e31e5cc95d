/*
 * Copies route extras onto a progress activity that arrives as an Object; the target must be a
 * WenzhengProgressActivity or the cast throws ClassCastException.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WenzhengProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WenzhengProgressActivity substitute = (WenzhengProgressActivity)target;
    // title is null when the intent carries no "title" extra.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
