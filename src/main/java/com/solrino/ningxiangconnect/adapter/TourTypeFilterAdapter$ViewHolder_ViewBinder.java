/*
 * Gives ButterKnife a factory for TourTypeFilterAdapter.ViewHolder; bind returns a binding that
 * assigns the holder's name text and its selection icon.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourTypeFilterAdapter$ViewHolder_ViewBinder
    implements ViewBinder<TourTypeFilterAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TourTypeFilterAdapter.ViewHolder target, Object source) {
    return new TourTypeFilterAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
