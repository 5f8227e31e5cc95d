/*
 * Binds a GovWorkProgressSearchActivity by constructing a
 * GovWorkProgressSearchActivity_ViewBinding, which does every view lookup and listener setup; the
 * returned Unbinder undoes it.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovWorkProgressSearchActivity_ViewBinder implements ViewBinder<GovWorkProgressSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, GovWorkProgressSearchActivity target, Object source) {
    return new GovWorkProgressSearchActivity_ViewBinding<>(target, finder, source);
  }
}
