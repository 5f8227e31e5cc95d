/*
 * Copies the launch intent's extras into a NewsCommentActivity1's route fields: the parcelable
 * "model" goes into newsModel, and the strings "ID", "ResourceType" and "forapp" go into ID,
 * ResourceType and fromApp.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.model.NewsListModel;

public class NewsCommentActivity1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is given a NewsCommentActivity1; any other target throws
    // ClassCastException before any field is set.
    NewsCommentActivity1 substitute = (NewsCommentActivity1)target;
    substitute.newsModel = (NewsListModel) substitute.getIntent().getParcelableExtra("model");
    substitute.ID = substitute.getIntent().getStringExtra("ID");
    substitute.ResourceType = substitute.getIntent().getStringExtra("ResourceType");
    substitute.fromApp = substitute.getIntent().getStringExtra("forapp");
  }
}
