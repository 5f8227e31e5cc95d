/*
 * Binds a TourMapFragment by returning a new TourMapFragment_ViewBinding built from the target,
 * finder and source, which serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.tour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourMapFragment_ViewBinder implements ViewBinder<TourMapFragment> {
  @Override
  public Unbinder bind(Finder finder, TourMapFragment target, Object source) {
    return new TourMapFragment_ViewBinding<>(target, finder, source);
  }
}
