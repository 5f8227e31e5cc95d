/*
 * Fulfils the ViewBinder contract for ApartmentFragment by constructing its ViewBinding for the
 * given source.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApartmentFragment_ViewBinder implements ViewBinder<ApartmentFragment> {
  @Override
  public Unbinder bind(Finder finder, ApartmentFragment target, Object source) {
    return new ApartmentFragment_ViewBinding<>(target, finder, source);
  }
}
