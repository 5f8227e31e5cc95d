/*
 * Butter Knife entry point for BusTransferMapActivity: bind creates the
 * BusTransferMapActivity_ViewBinding that fills the map screen's view fields and later clears
 * them.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusTransferMapActivity_ViewBinder implements ViewBinder<BusTransferMapActivity> {
  @Override
  public Unbinder bind(Finder finder, BusTransferMapActivity target, Object source) {
    return new BusTransferMapActivity_ViewBinding<>(target, finder, source);
  }
}
