/*
 * Gives ButterKnife a CityManagerOfficeActivity_ViewBinding for the target and source; that
 * binding is the returned Unbinder.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityManagerOfficeActivity_ViewBinder implements ViewBinder<CityManagerOfficeActivity> {
  @Override
  public Unbinder bind(Finder finder, CityManagerOfficeActivity target, Object source) {
    return new CityManagerOfficeActivity_ViewBinding<>(target, finder, source);
  }
}
