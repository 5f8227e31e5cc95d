/*
 * Lets the binding library create a TourActivity_ViewBinding for the activity; that object finds
 * the views, wires the click, and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.tour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourActivity_ViewBinder implements ViewBinder<TourActivity> {
  @Override
  public Unbinder bind(Finder finder, TourActivity target, Object source) {
    return new TourActivity_ViewBinding<>(target, finder, source);
  }
}
