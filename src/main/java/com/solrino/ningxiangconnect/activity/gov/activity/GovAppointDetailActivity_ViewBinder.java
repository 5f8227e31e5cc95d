/*
 * bind wraps the target and view source in a new GovAppointDetailActivity_ViewBinding, which is
 * also returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovAppointDetailActivity_ViewBinder implements ViewBinder<GovAppointDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GovAppointDetailActivity target, Object source) {
    return new GovAppointDetailActivity_ViewBinding<>(target, finder, source);
  }
}
