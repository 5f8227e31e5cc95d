/*
 * Hands each bind call to a new ChangePasswordActivity_ViewBinding, which does the lookups and
 * listener wiring and is returned as the Unbinder that later clears them.
 */
package com.solrino.ningxiangconnect.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ties the password fields and the commit button to the activity.
 */
public final class ChangePasswordActivity_ViewBinder implements ViewBinder<ChangePasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePasswordActivity target, Object source) {
    return new ChangePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
