/*
 * Binds a HotlineSearchActivity by constructing a HotlineSearchActivity_ViewBinding, which
 * performs every lookup; the returned Unbinder reverses it.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotlineSearchActivity_ViewBinder implements ViewBinder<HotlineSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, HotlineSearchActivity target, Object source) {
    return new HotlineSearchActivity_ViewBinding<>(target, finder, source);
  }
}
