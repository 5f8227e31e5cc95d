/*
 * Butter Knife entry point for BusTransferFragment: bind returns a new
 * BusTransferFragment_ViewBinding over the fragment's view, which serves as its Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusTransferFragment_ViewBinder implements ViewBinder<BusTransferFragment> {
  @Override
  public Unbinder bind(Finder finder, BusTransferFragment target, Object source) {
    return new BusTransferFragment_ViewBinding<>(target, finder, source);
  }
}
