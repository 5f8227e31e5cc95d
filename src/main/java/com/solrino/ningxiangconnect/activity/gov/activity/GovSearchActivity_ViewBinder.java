/*
 * Gives ButterKnife the binder for GovSearchActivity: bind hands the target and view source to
 * GovSearchActivity_ViewBinding.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovSearchActivity_ViewBinder implements ViewBinder<GovSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, GovSearchActivity target, Object source) {
    return new GovSearchActivity_ViewBinding<>(target, finder, source);
  }
}
