/*
 * Builds a SecurityQuestionActivity_ViewBinding from the given finder and source for Butter Knife;
 * the returned Unbinder undoes the binding.
 */
package com.solrino.ningxiangconnect.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecurityQuestionActivity_ViewBinder
    implements ViewBinder<SecurityQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, SecurityQuestionActivity target, Object source) {
    return new SecurityQuestionActivity_ViewBinding<>(target, finder, source);
  }
}
