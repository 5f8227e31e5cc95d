/*
 * Connects InfoListAdapter.ViewHolder to its view lookup: bind creates an
 * InfoListAdapter$ViewHolder_ViewBinding, which fills the holder's fields, and returns it as the
 * Unbinder that clears them later.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoListAdapter$ViewHolder_ViewBinder implements ViewBinder<InfoListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InfoListAdapter.ViewHolder target, Object source) {
    return new InfoListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
