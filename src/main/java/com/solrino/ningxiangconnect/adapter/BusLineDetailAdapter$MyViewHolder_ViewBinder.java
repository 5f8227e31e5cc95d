/*
 * Gives ButterKnife its hook for the bus line detail row holder: bind builds the binding that
 * fills the holder's views and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusLineDetailAdapter$MyViewHolder_ViewBinder implements ViewBinder<BusLineDetailAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BusLineDetailAdapter.MyViewHolder target, Object source) {
    return new BusLineDetailAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
