/*
 * Fills a LiveMainActivity's channel and data fields from the "model" and "data" extras of its
 * launching Intent when inject is given that activity.
 */
package com.evnedor.android.library.video.ui.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.video.model.LiveChannelModel;

public class LiveMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMainActivity substitute = (LiveMainActivity) target;
    // An absent extra yields null; initView then parses data when channel is null and finishes
    // when both are.
    substitute.channel = (LiveChannelModel) substitute.getIntent().getParcelableExtra("model");
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
