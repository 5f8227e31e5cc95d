/*
 * Gives ButterKnife a factory that binds a BusLineDetailActivity by creating its
 * BusLineDetailActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusLineDetailActivity_ViewBinder implements ViewBinder<BusLineDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BusLineDetailActivity target, Object source) {
    return new BusLineDetailActivity_ViewBinding<>(target, finder, source);
  }
}
