/*
 * Binds the search screen's views by building its view binding, which does the lookups immediately
 * and is returned as the handle for unbinding.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceSearchActivity_ViewBinder implements ViewBinder<ServiceSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceSearchActivity target, Object source) {
    return new ServiceSearchActivity_ViewBinding<>(target, finder, source);
  }
}
