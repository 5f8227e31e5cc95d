package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife a GovAppointConfirmActivity_ViewBinding for the target and source; that
 * binding is the returned Unbinder.
 */
public final class GovAppointConfirmActivity_ViewBinder implements ViewBinder<GovAppointConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, GovAppointConfirmActivity target, Object source) {
    return new GovAppointConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
