/*
 * Binds views for CityManagerOfficeActivity2 by passing the target, finder and source to a new
 * CityManagerOfficeActivity2_ViewBinding, which is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityManagerOfficeActivity2_ViewBinder implements ViewBinder<CityManagerOfficeActivity2> {
  @Override
  public Unbinder bind(Finder finder, CityManagerOfficeActivity2 target, Object source) {
    return new CityManagerOfficeActivity2_ViewBinding<>(target, finder, source);
  }
}
