/*
 * Lets the binding library create a TourListFragment_ViewBinding, which finds the views and wires
 * the search click, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.tour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourListFragment_ViewBinder implements ViewBinder<TourListFragment> {
  @Override
  public Unbinder bind(Finder finder, TourListFragment target, Object source) {
    return new TourListFragment_ViewBinding<>(target, finder, source);
  }
}
