/*
 * ButterKnife binder that returns a new OldManRecogFailActivity_ViewBinding for the target.
 * Callers must keep the returned Unbinder so they can release the views later.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldManRecogFailActivity_ViewBinder implements ViewBinder<OldManRecogFailActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManRecogFailActivity target, Object source) {
    return new OldManRecogFailActivity_ViewBinding<>(target, finder, source);
  }
}
