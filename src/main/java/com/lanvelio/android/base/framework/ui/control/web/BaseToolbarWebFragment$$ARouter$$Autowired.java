/*
 * Fills a BaseToolbarWebFragment's title, url, showHome and headerHeight from its arguments
 * bundle, which must not be null. A missing string gives null, a missing flag false and a missing
 * height 0.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseToolbarWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseToolbarWebFragment substitute = (BaseToolbarWebFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.url = substitute.getArguments().getString("url");
    substitute.showHome = substitute.getArguments().getBoolean("showHome");
    substitute.headerHeight = substitute.getArguments().getInt("headerHeight");
  }	
}
