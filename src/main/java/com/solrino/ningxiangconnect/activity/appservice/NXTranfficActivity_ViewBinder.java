/*
 * Factory ButterKnife uses for NXTranfficActivity: bind creates the binding that performs the
 * lookups and returns it as the Unbinder for later cleanup.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NXTranfficActivity_ViewBinder implements ViewBinder<NXTranfficActivity> {
  @Override
  public Unbinder bind(Finder finder, NXTranfficActivity target, Object source) {
    return new NXTranfficActivity_ViewBinding<>(target, finder, source);
  }
}
