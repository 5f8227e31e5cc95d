/*
 * Hands ButterKnife a factory for SpotDetailAdapter.ChildViewHolder: bind creates the binding
 * object that fills the holder's views and later clears them.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpotDetailAdapter$ChildViewHolder_ViewBinder
    implements ViewBinder<SpotDetailAdapter.ChildViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SpotDetailAdapter.ChildViewHolder target, Object source) {
    return new SpotDetailAdapter$ChildViewHolder_ViewBinding<>(target, finder, source);
  }
}
