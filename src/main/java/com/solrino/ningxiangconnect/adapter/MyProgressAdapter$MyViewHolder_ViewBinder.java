/*
 * Supplies the binder for MyProgressAdapter.MyViewHolder: bind creates the binding object that
 * fills the holder's six TextView fields from source.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProgressAdapter$MyViewHolder_ViewBinder implements ViewBinder<MyProgressAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyProgressAdapter.MyViewHolder target, Object source) {
    return new MyProgressAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
