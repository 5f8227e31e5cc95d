/*
 * Lets ButterKnife bind a BusRouteFragment by building a BusRouteFragment_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusRouteFragment_ViewBinder implements ViewBinder<BusRouteFragment> {
  @Override
  public Unbinder bind(Finder finder, BusRouteFragment target, Object source) {
    return new BusRouteFragment_ViewBinding<>(target, finder, source);
  }
}
