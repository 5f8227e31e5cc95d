package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} to bind View Ids and non-view Objects to the target view fields via {@link R.id}. */
public final class ReportDetailActivity_ViewBinder implements ViewBinder<ReportDetailActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ReportDetailActivity target, Object source) {
    return new ReportDetailActivity_ViewBinding<>(target, finder, source);
  }
}
