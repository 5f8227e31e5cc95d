/*
 * Binds a HospitalActivity by creating its view binding for the given target, finder and source,
 * and returns that binding as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalActivity_ViewBinder implements ViewBinder<HospitalActivity> {
  @Override
  public Unbinder bind(Finder finder, HospitalActivity target, Object source) {
    return new HospitalActivity_ViewBinding<>(target, finder, source);
  }
}
