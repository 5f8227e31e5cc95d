/*
 * Factory ButterKnife uses for RealEstateRegisterActivity: bind builds the binding, which does all
 * the view lookups, and returns it as the Unbinder the caller later uses for cleanup.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealEstateRegisterActivity_ViewBinder implements ViewBinder<RealEstateRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RealEstateRegisterActivity target, Object source) {
    return new RealEstateRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
