/*
 * Hands ButterKnife a factory for SpotTicketAdapter.MyViewHolder: bind creates the binding that
 * fills the holder's five views and later clears them.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpotTicketAdapter$MyViewHolder_ViewBinder
    implements ViewBinder<SpotTicketAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SpotTicketAdapter.MyViewHolder target, Object source) {
    return new SpotTicketAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
