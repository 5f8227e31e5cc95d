/*
 * Fills the four routed fields of a FirstHasChildFragment from its arguments bundle: header
 * height, refresh flag, parent id and action.
 */
package com.evnedor.android.library.video.ui.haschild;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FirstHasChildFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FirstHasChildFragment substitute = (FirstHasChildFragment)target;
    // getInt and getBoolean give 0 and false for missing keys, so an absent headerHeight adds no
    // top padding in initData.
    substitute.headerHeight = substitute.getArguments().getInt("headerHeight");
    substitute.refreshState = substitute.getArguments().getBoolean("refreshState");
    substitute.parentId = substitute.getArguments().getString("parentId");
    substitute.action = substitute.getArguments().getString("action");
  }
}
