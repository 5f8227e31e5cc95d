/*
 * Copies a FirstHasChildFragment2's route arguments from its argument Bundle into its
 * headerHeight, parentId and action fields when inject is given that fragment.
 */
package com.evnedor.android.library.video.ui.haschild2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FirstHasChildFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FirstHasChildFragment2 substitute = (FirstHasChildFragment2) target;
    // A missing headerHeight reads as 0, which initData treats as no extra top padding; missing
    // strings read as null.
    substitute.headerHeight = substitute.getArguments().getInt("headerHeight");
    substitute.parentId = substitute.getArguments().getString("parentId");
    substitute.action = substitute.getArguments().getString("action");
  }
}
