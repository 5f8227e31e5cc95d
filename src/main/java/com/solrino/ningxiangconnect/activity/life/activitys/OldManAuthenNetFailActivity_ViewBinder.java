/*
 * Binds OldManAuthenNetFailActivity's views by building its ViewBinding, whose unbind() later
 * undoes the lookups and listeners.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldManAuthenNetFailActivity_ViewBinder implements ViewBinder<OldManAuthenNetFailActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManAuthenNetFailActivity target, Object source) {
    return new OldManAuthenNetFailActivity_ViewBinding<>(target, finder, source);
  }
}
