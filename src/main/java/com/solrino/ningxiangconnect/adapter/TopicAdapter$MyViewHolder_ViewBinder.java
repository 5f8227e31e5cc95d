/*
 * Implements ButterKnife's ViewBinder for the topic row holder, creating the binding that fills
 * its views and returning it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicAdapter$MyViewHolder_ViewBinder implements ViewBinder<TopicAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TopicAdapter.MyViewHolder target, Object source) {
    return new TopicAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
