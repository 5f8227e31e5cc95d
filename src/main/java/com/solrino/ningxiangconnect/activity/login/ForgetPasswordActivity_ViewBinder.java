/*
 * ButterKnife binder that creates a ForgetPasswordActivity_ViewBinding for the target and returns
 * it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPasswordActivity_ViewBinder implements ViewBinder<ForgetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPasswordActivity target, Object source) {
    return new ForgetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
