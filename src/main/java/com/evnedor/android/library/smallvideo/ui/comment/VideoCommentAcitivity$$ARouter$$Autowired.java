/*
 * Fills the activity's VideoID and count fields from the launching intent's string extras, using
 * the same keys that SmallVideoNavigator.openComment writes.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCommentAcitivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCommentAcitivity substitute = (VideoCommentAcitivity)target;
    // An absent extra leaves the field null, because getStringExtra returns null for a missing
    // key.
    substitute.VideoID = substitute.getIntent().getStringExtra("VideoID");
    substitute.count = substitute.getIntent().getStringExtra("count");
  }
}
