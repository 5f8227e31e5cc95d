/*
 * Gives ButterKnife a ChangeNameActivity_ViewBinding for the target; that object finds the views
 * and is also the Unbinder that releases them.
 */
package com.solrino.ningxiangconnect.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeNameActivity_ViewBinder implements ViewBinder<ChangeNameActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeNameActivity target, Object source) {
    return new ChangeNameActivity_ViewBinding<>(target, finder, source);
  }
}
