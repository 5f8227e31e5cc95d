package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds an OldManAuthenActivity by creating an OldManAuthenActivity_ViewBinding for it, which
 * finds its views and is returned as the Unbinder.
 */
public final class OldManAuthenActivity_ViewBinder implements ViewBinder<OldManAuthenActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManAuthenActivity target, Object source) {
    return new OldManAuthenActivity_ViewBinding<>(target, finder, source);
  }
}
