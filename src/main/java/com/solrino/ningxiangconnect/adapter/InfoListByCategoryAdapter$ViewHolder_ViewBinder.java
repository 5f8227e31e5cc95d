/*
 * Connects InfoListByCategoryAdapter.ViewHolder to its view lookup: bind creates an
 * InfoListByCategoryAdapter$ViewHolder_ViewBinding, which fills the holder's fields, and returns
 * it as the Unbinder that clears them later.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoListByCategoryAdapter$ViewHolder_ViewBinder implements ViewBinder<InfoListByCategoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InfoListByCategoryAdapter.ViewHolder target, Object source) {
    return new InfoListByCategoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
