/*
 * ButterKnife.bind uses this entry point for this activity: it builds the binding object, which
 * does all view lookups in its constructor and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovAppointSuccessActivity_ViewBinder implements ViewBinder<GovAppointSuccessActivity> {
  @Override public Unbinder bind(Finder finder, GovAppointSuccessActivity target, Object source) {
    return new GovAppointSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
