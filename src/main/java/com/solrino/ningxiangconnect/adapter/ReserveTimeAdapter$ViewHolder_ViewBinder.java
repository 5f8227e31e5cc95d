/*
 * Binds a ReserveTimeAdapter.ViewHolder's views by handing the holder, finder and source to
 * ReserveTimeAdapter$ViewHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReserveTimeAdapter$ViewHolder_ViewBinder
  implements ViewBinder<ReserveTimeAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ReserveTimeAdapter.ViewHolder target, Object source) {
    return new ReserveTimeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
