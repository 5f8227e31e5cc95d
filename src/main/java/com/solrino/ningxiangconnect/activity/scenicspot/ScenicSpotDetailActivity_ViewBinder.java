/*
 * Binds the activity's views by building a ScenicSpotDetailActivity_ViewBinding from the given
 * target, finder and source, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicSpotDetailActivity_ViewBinder implements ViewBinder<ScenicSpotDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ScenicSpotDetailActivity target, Object source) {
    return new ScenicSpotDetailActivity_ViewBinding<>(target, finder, source);
  }
}
