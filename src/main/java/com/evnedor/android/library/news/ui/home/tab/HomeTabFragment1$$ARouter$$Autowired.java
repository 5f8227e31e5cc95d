/*
 * Copies four values from a HomeTabFragment1's argument Bundle into its fields. An absent boolean
 * key reads as false and an absent string key reads as null.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeTabFragment1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The object must be a HomeTabFragment1 whose getArguments() is non-null, or the cast or the
    // Bundle reads throw.
    HomeTabFragment1 substitute = (HomeTabFragment1)object;
    substitute.enableRefresh = substitute.getArguments().getBoolean("enableRefresh");
    substitute.refreshState = substitute.getArguments().getBoolean("refreshState");
    substitute.parentId = substitute.getArguments().getString("parentId");
    substitute.action = substitute.getArguments().getString("action");
  }
}
