/*
 * Connects MyPreorderHistoryAdapter.MyViewHolder to its view lookup: bind creates a
 * MyPreorderHistoryAdapter$MyViewHolder_ViewBinding, which fills the holder's fields, and returns
 * it as the Unbinder that clears them later.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPreorderHistoryAdapter$MyViewHolder_ViewBinder implements ViewBinder<MyPreorderHistoryAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyPreorderHistoryAdapter.MyViewHolder target, Object source) {
    return new MyPreorderHistoryAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
