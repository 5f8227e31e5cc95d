/*
 * Fills a NewsHomeFragment's parentId and action fields from its arguments bundle, using the same
 * keys.
 */
package com.evnedor.android.library.news.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsHomeFragment substitute = (NewsHomeFragment)target;
    // Arguments must already be set on the fragment; a key that is missing from them yields null.
    substitute.parentId = substitute.getArguments().getString("parentId");
    substitute.action = substitute.getArguments().getString("action");
  }
}
