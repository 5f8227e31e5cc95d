/*
 * Lets ButterKnife bind the payment activity by building its ViewBinding, which is also the
 * Unbinder handed back to the caller.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicTicketOrderPaymentActivity_ViewBinder implements ViewBinder<ScenicTicketOrderPaymentActivity> {
  @Override
  public Unbinder bind(Finder finder, final ScenicTicketOrderPaymentActivity target, Object source) {
    return new ScenicTicketOrderPaymentActivity_ViewBinding<>(target, finder, source);
  }
}
