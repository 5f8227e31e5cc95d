/*
 * Lets Butter Knife bind a ServiceHotlineAdapter.MyViewHolder: bind passes target, finder and
 * source to the binding class, whose constructor fills each view field.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceHotlineAdapter$MyViewHolder_ViewBinder implements ViewBinder<ServiceHotlineAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ServiceHotlineAdapter.MyViewHolder target, Object source) {
    return new ServiceHotlineAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
