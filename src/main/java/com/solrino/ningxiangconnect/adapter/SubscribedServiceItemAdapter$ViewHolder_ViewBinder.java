/*
 * Supplies the ButterKnife ViewBinder for SubscribedServiceItemAdapter.ViewHolder: bind wraps the
 * target, finder and source in a new ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubscribedServiceItemAdapter$ViewHolder_ViewBinder
    implements ViewBinder<SubscribedServiceItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SubscribedServiceItemAdapter.ViewHolder target, Object source) {
    return new SubscribedServiceItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
