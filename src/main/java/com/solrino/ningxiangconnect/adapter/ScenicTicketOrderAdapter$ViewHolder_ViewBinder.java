/*
 * Entry point Butter Knife uses to bind a ScenicTicketOrderAdapter.ViewHolder: bind hands the
 * target, finder and source to the binding class, whose constructor does every view lookup.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicTicketOrderAdapter$ViewHolder_ViewBinder implements ViewBinder<ScenicTicketOrderAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ScenicTicketOrderAdapter.ViewHolder target, Object source) {
    return new ScenicTicketOrderAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
