/*
 * Binds a PreGetPasswordActivity by building its PreGetPasswordActivity_ViewBinding and returning
 * it as the Unbinder that undoes the binding.
 */
package com.solrino.ningxiangconnect.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreGetPasswordActivity_ViewBinder
    implements ViewBinder<PreGetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, PreGetPasswordActivity target, Object source) {
    return new PreGetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
