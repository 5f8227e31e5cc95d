/*
 * Returns a new ReservationTopicActivity_ViewBinding for the target; that constructor finds the
 * views and wires the tab listeners, and the returned Unbinder undoes it.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReservationTopicActivity_ViewBinder implements ViewBinder<ReservationTopicActivity> {
  @Override
  public Unbinder bind(Finder finder, ReservationTopicActivity target, Object source) {
    return new ReservationTopicActivity_ViewBinding<>(target, finder, source);
  }
}
