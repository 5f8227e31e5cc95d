/*
 * Gives ButterKnife the binding for a PlaceListAdapter.ViewHolder: bind wraps the holder and its
 * view in a PlaceListAdapter$ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlaceListAdapter$ViewHolder_ViewBinder implements ViewBinder<PlaceListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlaceListAdapter.ViewHolder target, Object source) {
    return new PlaceListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
