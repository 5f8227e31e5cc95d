/*
 * Connects MyMsgAdapter.MyViewHolder to its view lookup: bind creates a
 * MyMsgAdapter$MyViewHolder_ViewBinding, which fills the holder's fields, and returns it as the
 * Unbinder that clears them later.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMsgAdapter$MyViewHolder_ViewBinder implements ViewBinder<MyMsgAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyMsgAdapter.MyViewHolder target, Object source) {
    return new MyMsgAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
