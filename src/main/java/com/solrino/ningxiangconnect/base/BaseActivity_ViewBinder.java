/*
 * Factory that ButterKnife uses for BaseActivity: bind builds the binding that finds the title
 * view and wires up the back button.
 */
package com.solrino.ningxiangconnect.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
