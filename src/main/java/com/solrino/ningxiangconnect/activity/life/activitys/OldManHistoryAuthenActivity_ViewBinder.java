/*
 * Binds OldManHistoryAuthenActivity's views by building its ViewBinding, whose unbind() later
 * undoes the lookups and listeners.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldManHistoryAuthenActivity_ViewBinder implements ViewBinder<OldManHistoryAuthenActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManHistoryAuthenActivity target, Object source) {
    return new OldManHistoryAuthenActivity_ViewBinding<>(target, finder, source);
  }
}
