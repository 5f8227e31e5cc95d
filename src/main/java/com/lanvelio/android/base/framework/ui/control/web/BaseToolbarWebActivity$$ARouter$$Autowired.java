/*
 * Fills a BaseToolbarWebActivity's url and title from the "url" and "title" string extras of its
 * launch intent, leaving null when an extra is missing. It must run before initData reads the
 * title and loads the url.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseToolbarWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseToolbarWebActivity substitute = (BaseToolbarWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }	
}
