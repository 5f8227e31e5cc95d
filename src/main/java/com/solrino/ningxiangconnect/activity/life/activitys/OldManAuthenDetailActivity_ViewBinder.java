/*
 * Creates the view binding for the detail activity; the returned Unbinder later clears its fields
 * and the retry listener.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldManAuthenDetailActivity_ViewBinder
    implements ViewBinder<OldManAuthenDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManAuthenDetailActivity target, Object source) {
    return new OldManAuthenDetailActivity_ViewBinding<>(target, finder, source);
  }
}
