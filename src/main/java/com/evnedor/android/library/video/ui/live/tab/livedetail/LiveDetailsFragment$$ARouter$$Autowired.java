/*
 * Copies the Parcelable stored under "model" in LiveDetailsFragment's arguments into its
 * liveChannel field; the arguments must be present, and initView reads liveChannel directly, so it
 * needs this value set first.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.video.model.LiveChannelModel;

public class LiveDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailsFragment substitute = (LiveDetailsFragment)target;
    substitute.liveChannel = ((LiveChannelModel) substitute.getArguments().getParcelable("model"));
  }
}
