/*
 * Lets ButterKnife bind a ScenicSpotListActivity by building its ViewBinding, which is returned as
 * the Unbinder that later clears those bindings.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicSpotListActivity_ViewBinder
    implements ViewBinder<ScenicSpotListActivity> {
  @Override
  public Unbinder bind(Finder finder, final ScenicSpotListActivity target, Object source) {
    return new ScenicSpotListActivity_ViewBinding<>(target, finder, source);
  }
}
