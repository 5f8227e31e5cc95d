/*
 * ButterKnife binder that returns a new OldManRecogSuccessActivity_ViewBinding for the target.
 * Callers must keep the returned Unbinder so they can release the views later.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldManRecogSuccessActivity_ViewBinder implements ViewBinder<OldManRecogSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManRecogSuccessActivity target, Object source) {
    return new OldManRecogSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
