/*
 * Returns a new NetDoWorkActivity_ViewBinding, whose constructor does all view lookups and click
 * wiring, as the Unbinder for that activity.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetDoWorkActivity_ViewBinder implements ViewBinder<NetDoWorkActivity> {
  @Override
  public Unbinder bind(Finder finder, NetDoWorkActivity target, Object source) {
    return new NetDoWorkActivity_ViewBinding<>(target, finder, source);
  }
}
