/*
 * Hands ButterKnife a factory for TourMapAdapter.ViewHolder: bind creates the binding object that
 * looks up and assigns the holder's row views.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourMapAdapter$ViewHolder_ViewBinder
    implements ViewBinder<TourMapAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TourMapAdapter.ViewHolder target, Object source) {
    return new TourMapAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
