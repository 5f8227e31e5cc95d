/*
 * Copies the launch intent's string extras parentId, title and action into the matching fields of
 * the NewsHomeActivity passed as target. The fields are package-visible, so they can be assigned
 * directly.
 */
package com.evnedor.android.library.news.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsHomeActivity substitute = (NewsHomeActivity)target;
    // An extra that is missing from the intent leaves its field null.
    substitute.parentId = substitute.getIntent().getStringExtra("parentId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.action = substitute.getIntent().getStringExtra("action");
  }
}
