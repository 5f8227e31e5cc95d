/*
 * Supplies the binder for MyPreorderTodayAdapter.MyViewHolder: bind creates a binding object that
 * fills the holder's view fields from source and can later clear them.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPreorderTodayAdapter$MyViewHolder_ViewBinder implements ViewBinder<MyPreorderTodayAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyPreorderTodayAdapter.MyViewHolder target, Object source) {
    return new MyPreorderTodayAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
