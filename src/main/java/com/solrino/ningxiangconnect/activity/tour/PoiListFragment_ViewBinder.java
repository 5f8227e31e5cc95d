/*
 * Lets the binding library create a PoiListFragment_ViewBinding, which finds and assigns the
 * fragment's views, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.tour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoiListFragment_ViewBinder implements ViewBinder<PoiListFragment> {
  @Override
  public Unbinder bind(Finder finder, PoiListFragment target, Object source) {
    return new PoiListFragment_ViewBinding<>(target, finder, source);
  }
}
