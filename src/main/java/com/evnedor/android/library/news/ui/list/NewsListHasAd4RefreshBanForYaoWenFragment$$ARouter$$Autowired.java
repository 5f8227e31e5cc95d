/*
 * Copies values from the fragment's argument Bundle into its fields. inject first fetches the
 * SerializationService through ARouter, then casts the target to the fragment and reads each value
 * by its string key into the matching field.
 */
package com.evnedor.android.library.news.ui.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListHasAd4RefreshBanForYaoWenFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListHasAd4RefreshBanForYaoWenFragment substitute = (NewsListHasAd4RefreshBanForYaoWenFragment)target;
    // The value under the key "CHID" lands in channelId. Each later line reads its key into the
    // field of the same or similar name.
    substitute.channelId = substitute.getArguments().getString("CHID");
    substitute.ADType = substitute.getArguments().getString("ADType");
    substitute.ADFor = substitute.getArguments().getString("ADFor");
    substitute.isIndexAd = substitute.getArguments().getString("IsIndexAD");
    substitute.opType = substitute.getArguments().getString("OPType");
    substitute.parentId = substitute.getArguments().getString("parentId");
    // If a key is absent, the Bundle getters return their defaults, 0f for the float and false for
    // the booleans.
    substitute.adAspectRatio = substitute.getArguments().getFloat("adAspectRatio");
    substitute.enableRefresh = substitute.getArguments().getBoolean("enableRefresh");
    substitute.refreshState = substitute.getArguments().getBoolean("refreshState");
  }
}
