/*
 * Supplies the ButterKnife ViewBinder for SubscribedServiceItem2Adapter.ViewHolder: bind wraps the
 * target, finder and source in a new ViewHolder_ViewBinding, which does the view lookups and is
 * handed back as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubscribedServiceItem2Adapter$ViewHolder_ViewBinder
    implements ViewBinder<SubscribedServiceItem2Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SubscribedServiceItem2Adapter.ViewHolder target, Object source) {
    return new SubscribedServiceItem2Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
