/*
 * Connects ButterKnife to PictureBrowserActivity: bind creates a
 * PictureBrowserActivity_ViewBinding, whose constructor does the lookups and click wiring, and
 * returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureBrowserActivity_ViewBinder implements ViewBinder<PictureBrowserActivity> {
  @Override
  public Unbinder bind(Finder finder, PictureBrowserActivity target, Object source) {
    return new PictureBrowserActivity_ViewBinding<>(target, finder, source);
  }
}
