/*
 * Binds a ScenicTicketOrderConfirmActivity's views by creating its _ViewBinding, which is returned
 * as the Unbinder that later releases them.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicTicketOrderConfirmActivity_ViewBinder implements ViewBinder<ScenicTicketOrderConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, ScenicTicketOrderConfirmActivity target, Object source) {
    return new ScenicTicketOrderConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
