package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a CityMapActivity by creating a CityMapActivity_ViewBinding, which looks up the views at
 * once and is returned as the Unbinder that later releases them.
 */
public final class CityMapActivity_ViewBinder implements ViewBinder<CityMapActivity> {
  @Override
  public Unbinder bind(Finder finder, CityMapActivity target, Object source) {
    return new CityMapActivity_ViewBinding<>(target, finder, source);
  }
}
