/*
 * Binds a ScenicSpotListAdapter.MyViewHolder's views by creating a
 * ScenicSpotListAdapter$MyViewHolder_ViewBinding for the holder and returning it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicSpotListAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<ScenicSpotListAdapter.MyViewHolder> {
  @Override public Unbinder bind(Finder finder, ScenicSpotListAdapter.MyViewHolder target, Object source) {
    return new ScenicSpotListAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
