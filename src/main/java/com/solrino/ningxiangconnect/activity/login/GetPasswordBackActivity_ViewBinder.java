/*
 * ButterKnife binder that creates a GetPasswordBackActivity_ViewBinding for the target and returns
 * it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetPasswordBackActivity_ViewBinder implements ViewBinder<GetPasswordBackActivity> {
  @Override
  public Unbinder bind(Finder finder, GetPasswordBackActivity target, Object source) {
    return new GetPasswordBackActivity_ViewBinding<>(target, finder, source);
  }
}
