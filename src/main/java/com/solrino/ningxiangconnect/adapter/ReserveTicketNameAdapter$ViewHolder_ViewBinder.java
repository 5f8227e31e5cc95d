/*
 * Gives ButterKnife a binding for a ticket name cell holder: bind creates the object that fills
 * the holder's two views and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReserveTicketNameAdapter$ViewHolder_ViewBinder implements ViewBinder<ReserveTicketNameAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReserveTicketNameAdapter.ViewHolder target, Object source) {
    return new ReserveTicketNameAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
