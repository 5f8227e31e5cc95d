/*
 * Hands ButterKnife an OrderDetailsActivity_ViewBinding for the target activity, which fills its
 * @BindView fields from the given Finder and source.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsActivity_ViewBinder implements ViewBinder<OrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsActivity target, Object source) {
    return new OrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
