/*
 * Fills the activity's autowired fields from the Intent that launched it: the serializable extra
 * "list" goes to selectedChannels and the string extra "parentID" goes to parentID. inject has to
 * run before parentID is read.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class NewsSubscriptionActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsSubscriptionActivity2 substitute = (NewsSubscriptionActivity2)target;
    // The cast is unchecked, and a missing extra leaves the field null.
    substitute.selectedChannels = (ArrayList) substitute.getIntent().getSerializableExtra("list");
    substitute.parentID = substitute.getIntent().getStringExtra("parentID");
  }
}
