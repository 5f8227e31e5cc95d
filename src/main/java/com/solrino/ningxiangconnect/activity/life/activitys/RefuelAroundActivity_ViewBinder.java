/*
 * ButterKnife binder that returns a new RefuelAroundActivity_ViewBinding for the target; keep the
 * returned Unbinder to release the views.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefuelAroundActivity_ViewBinder implements ViewBinder<RefuelAroundActivity> {
  @Override
  public Unbinder bind(Finder finder, RefuelAroundActivity target, Object source) {
    return new RefuelAroundActivity_ViewBinding<>(target, finder, source);
  }
}
