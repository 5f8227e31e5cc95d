/*
 * Lets ButterKnife's bind step create the binding for an InfoCategoryAdapter.ViewHolder by
 * forwarding its arguments to the matching ViewBinding constructor.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoCategoryAdapter$ViewHolder_ViewBinder implements ViewBinder<InfoCategoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InfoCategoryAdapter.ViewHolder target, Object source) {
    return new InfoCategoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
