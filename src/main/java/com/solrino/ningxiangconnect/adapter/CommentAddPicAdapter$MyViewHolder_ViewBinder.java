/*
 * Hooks the comment photo cell holder into ButterKnife; bind builds the binding that finds the
 * holder's two image views and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentAddPicAdapter$MyViewHolder_ViewBinder implements ViewBinder<CommentAddPicAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CommentAddPicAdapter.MyViewHolder target, Object source) {
    return new CommentAddPicAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
