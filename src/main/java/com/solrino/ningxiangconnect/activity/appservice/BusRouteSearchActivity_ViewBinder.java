/*
 * Butter Knife entry point for BusRouteSearchActivity: bind hands target, finder and source to a
 * new BusRouteSearchActivity_ViewBinding, which later serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusRouteSearchActivity_ViewBinder implements ViewBinder<BusRouteSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, BusRouteSearchActivity target, Object source) {
    return new BusRouteSearchActivity_ViewBinding<>(target, finder, source);
  }
}
