/*
 * Creates the Butter Knife binding that fills a ServiceItemAdapter.ViewHolder's view fields from a
 * source through the given Finder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceItemAdapter$ViewHolder_ViewBinder implements ViewBinder<ServiceItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ServiceItemAdapter.ViewHolder target, Object source) {
    return new ServiceItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
