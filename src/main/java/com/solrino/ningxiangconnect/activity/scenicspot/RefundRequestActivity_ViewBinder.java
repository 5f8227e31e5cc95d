/*
 * Creates the RefundRequestActivity binding. Its constructor finds tvTitle and attaches the
 * refund-request click listener.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundRequestActivity_ViewBinder implements ViewBinder<RefundRequestActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundRequestActivity target, Object source) {
    return new RefundRequestActivity_ViewBinding<>(target, finder, source);
  }
}
