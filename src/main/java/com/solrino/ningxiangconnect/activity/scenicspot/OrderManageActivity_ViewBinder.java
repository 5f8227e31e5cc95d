/*
 * Connects ButterKnife to OrderManageActivity: bind creates an OrderManageActivity_ViewBinding,
 * whose constructor does all the lookups, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManageActivity_ViewBinder implements ViewBinder<OrderManageActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManageActivity target, Object source) {
    return new OrderManageActivity_ViewBinding<>(target, finder, source);
  }
}
