/*
 * Bridges ButterKnife to the queue row holder: bind passes the finder, holder and source view to
 * the binding class, which fills the fields and serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HallQueueAdapter$MyViewHolder_ViewBinder implements ViewBinder<HallQueueAdapter.MyViewHolder> {
  @Override public Unbinder bind(Finder finder, HallQueueAdapter.MyViewHolder target, Object source) {
    return new HallQueueAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
