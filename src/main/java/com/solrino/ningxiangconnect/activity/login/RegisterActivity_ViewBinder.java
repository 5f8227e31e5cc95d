/*
 * ButterKnife entry point that builds a RegisterActivity_ViewBinding for the given activity and
 * source and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
