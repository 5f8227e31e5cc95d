/*
 * Hooks the bus transfer row holder into ButterKnife; bind builds the binding that finds the
 * holder's text views and returns it for unbinding.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusTransferAdapter$MyViewHolder_ViewBinder implements ViewBinder<BusTransferAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BusTransferAdapter.MyViewHolder target, Object source) {
    return new BusTransferAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
