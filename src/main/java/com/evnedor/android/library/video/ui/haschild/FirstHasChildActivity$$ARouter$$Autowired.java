/*
 * Copies the "title" and "parentId" intent extras into the matching fields of the
 * FirstHasChildActivity that ARouter passes to inject as target.
 */
package com.evnedor.android.library.video.ui.haschild;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FirstHasChildActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FirstHasChildActivity substitute = (FirstHasChildActivity)target;
    // getStringExtra gives null for an absent extra; FirstHasChildActivity.initView then falls
    // back to a default title.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.parentId = substitute.getIntent().getStringExtra("parentId");
  }
}
