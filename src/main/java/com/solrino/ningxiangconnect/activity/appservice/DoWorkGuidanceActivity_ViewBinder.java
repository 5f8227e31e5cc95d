/*
 * Gives ButterKnife its binder for DoWorkGuidanceActivity, returning a ViewBinding that does all
 * lookups in its constructor.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoWorkGuidanceActivity_ViewBinder
    implements ViewBinder<DoWorkGuidanceActivity> {
  @Override
  public Unbinder bind(Finder finder, DoWorkGuidanceActivity target, Object source) {
    return new DoWorkGuidanceActivity_ViewBinding<>(target, finder, source);
  }
}
