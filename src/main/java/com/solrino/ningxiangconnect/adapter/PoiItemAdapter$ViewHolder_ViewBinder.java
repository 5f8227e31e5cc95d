/*
 * Gives ButterKnife the binding for a PoiItemAdapter.ViewHolder: bind wraps the holder and its
 * view in a PoiItemAdapter$ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoiItemAdapter$ViewHolder_ViewBinder implements ViewBinder<PoiItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PoiItemAdapter.ViewHolder target, Object source) {
    return new PoiItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
