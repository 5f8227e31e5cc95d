/*
 * Creates a ServiceHotlineActivity_ViewBinding for the target, whose constructor does the lookups
 * and click wiring; the returned Unbinder releases them.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceHotlineActivity_ViewBinder implements ViewBinder<ServiceHotlineActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceHotlineActivity target, Object source) {
    return new ServiceHotlineActivity_ViewBinding<>(target, finder, source);
  }
}
