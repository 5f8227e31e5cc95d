/*
 * Builds an AppDownLoadActivity_ViewBinding from the finder and source for Butter Knife; the
 * returned Unbinder reverses the binding.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppDownLoadActivity_ViewBinder
    implements ViewBinder<AppDownLoadActivity> {
  @Override
  public Unbinder bind(Finder finder, AppDownLoadActivity target, Object source) {
    return new AppDownLoadActivity_ViewBinding<>(target, finder, source);
  }
}
