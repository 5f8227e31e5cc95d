/*
 * Fills LeaderNewsListFragment's mLeaderModel field from the Parcelable stored under the argument
 * key "mLeaderModel" when the router injects the fragment.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.model.LeaderModel;

/**
 * Copies the fragment argument "mLeaderModel" into its field.
 */
public class LeaderNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeaderNewsListFragment substitute = (LeaderNewsListFragment)target;
    // The fragment must have an arguments bundle before this runs. A missing key leaves the field
    // null, which the fragment's request building turns into a null LeaderID.
    substitute.mLeaderModel = (LeaderModel) substitute.getArguments().getParcelable("mLeaderModel");
  }
}
