/*
 * Hands ButterKnife the binding for WindowGuidanceActivity; the returned Unbinder's unbind undoes
 * every binding.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WindowGuidanceActivity_ViewBinder
    implements ViewBinder<WindowGuidanceActivity> {
  @Override
  public Unbinder bind(Finder finder, WindowGuidanceActivity target, Object source) {
    // Creating the binding performs all view lookups and listener wiring inside its constructor.
    return new WindowGuidanceActivity_ViewBinding<>(target, finder, source);
  }
}
