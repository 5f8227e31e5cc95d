/*
 * Gives ButterKnife the binder for a MyTakeNumAdapter row holder; bind creates the binding object
 * that fills the holder's view fields from the row.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTakeNumAdapter$MyViewHolder_ViewBinder implements ViewBinder<MyTakeNumAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyTakeNumAdapter.MyViewHolder target, Object source) {
    return new MyTakeNumAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
