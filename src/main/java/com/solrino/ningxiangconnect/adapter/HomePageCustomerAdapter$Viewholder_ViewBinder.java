/*
 * Bridges ButterKnife to the custom-service cell holder: bind passes the finder, holder and source
 * view to the binding class, which fills the fields and acts as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageCustomerAdapter$Viewholder_ViewBinder
    implements ViewBinder<HomePageCustomerAdapter.Viewholder> {
  @Override
  public Unbinder bind(Finder finder, HomePageCustomerAdapter.Viewholder target, Object source) {
    return new HomePageCustomerAdapter$Viewholder_ViewBinding<>(target, finder, source);
  }
}
