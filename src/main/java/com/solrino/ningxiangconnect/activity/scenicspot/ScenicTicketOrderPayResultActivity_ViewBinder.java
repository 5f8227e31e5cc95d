/*
 * Binds a ScenicTicketOrderPayResultActivity's views by creating its _ViewBinding, which is
 * returned as the Unbinder that later releases them.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicTicketOrderPayResultActivity_ViewBinder implements ViewBinder<ScenicTicketOrderPayResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ScenicTicketOrderPayResultActivity target, Object source) {
    return new ScenicTicketOrderPayResultActivity_ViewBinding<>(target, finder, source);
  }
}
