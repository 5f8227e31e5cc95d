/*
 * Gives ButterKnife its binder for DoWorkGuidanceDetailActivity, returning a matching ViewBinding
 * built from the finder, target and source it receives.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoWorkGuidanceDetailActivity_ViewBinder
    implements ViewBinder<DoWorkGuidanceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DoWorkGuidanceDetailActivity target, Object source) {
    return new DoWorkGuidanceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
