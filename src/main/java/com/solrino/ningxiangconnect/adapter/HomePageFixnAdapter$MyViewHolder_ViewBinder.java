/*
 * Bridges ButterKnife to the fixed-button holder: bind passes the finder, holder and source view
 * to the binding class, which fills the fields and acts as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageFixnAdapter$MyViewHolder_ViewBinder
    implements ViewBinder<HomePageFixnAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomePageFixnAdapter.MyViewHolder target, Object source) {
    return new HomePageFixnAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
