/*
 * Gives ButterKnife an AboutActivity_ViewBinding for the target; that object finds the views and
 * is also the Unbinder that releases them.
 */
package com.solrino.ningxiangconnect.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutActivity target, Object source) {
    return new AboutActivity_ViewBinding<>(target, finder, source);
  }
}
