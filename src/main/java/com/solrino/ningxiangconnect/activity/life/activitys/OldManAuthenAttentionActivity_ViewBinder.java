/*
 * Builds the view binding for the certification activity; the returned Unbinder later clears its
 * fields and click listeners.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldManAuthenAttentionActivity_ViewBinder
    implements ViewBinder<OldManAuthenAttentionActivity> {
  @Override
  public Unbinder bind(Finder finder, OldManAuthenAttentionActivity target, Object source) {
    return new OldManAuthenAttentionActivity_ViewBinding<>(target, finder, source);
  }
}
