/*
 * Gives ButterKnife the binding for an OnlineUploadAdapter.MyViewHolder: bind wraps the holder and
 * its row view in an OnlineUploadAdapter$MyViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineUploadAdapter$MyViewHolder_ViewBinder implements ViewBinder<OnlineUploadAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OnlineUploadAdapter.MyViewHolder target, Object source) {
    return new OnlineUploadAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
