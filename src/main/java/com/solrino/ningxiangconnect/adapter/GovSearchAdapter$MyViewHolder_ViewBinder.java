/*
 * ButterKnife binder for the search result row holder: bind returns a new binding object that
 * fills the holder's views from the source.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovSearchAdapter$MyViewHolder_ViewBinder implements ViewBinder<GovSearchAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GovSearchAdapter.MyViewHolder target, Object source) {
    return new GovSearchAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
