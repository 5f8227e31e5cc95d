/*
 * Hands ReservationActivity to a new ReservationActivity_ViewBinding, whose constructor does all
 * lookups and listener setup; the returned Unbinder releases them.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReservationActivity_ViewBinder implements ViewBinder<ReservationActivity> {
  @Override
  public Unbinder bind(Finder finder, ReservationActivity target, Object source) {
    return new ReservationActivity_ViewBinding<>(target, finder, source);
  }
}
