package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} to bind View Ids and non-view Objects to the target view fields via {@link R.id}. */
public final class ReportListActivity_ViewBinder implements ViewBinder<ReportListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ReportListActivity target, Object source) {
    return new ReportListActivity_ViewBinding<>(target, finder, source);
  }
}
