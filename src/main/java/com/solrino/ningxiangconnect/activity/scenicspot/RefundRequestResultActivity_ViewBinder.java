/*
 * Creates the RefundRequestResultActivity binding, which finds tvTitle and wires clicks on
 * tv_back_to_order_manage to onViewClicked().
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundRequestResultActivity_ViewBinder implements ViewBinder<RefundRequestResultActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundRequestResultActivity target, Object source) {
    return new RefundRequestResultActivity_ViewBinding<>(target, finder, source);
  }
}
