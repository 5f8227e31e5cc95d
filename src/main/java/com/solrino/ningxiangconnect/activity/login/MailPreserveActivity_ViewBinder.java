/*
 * Binds a MailPreserveActivity by building its MailPreserveActivity_ViewBinding and returning it
 * as the Unbinder that undoes the binding.
 */
package com.solrino.ningxiangconnect.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MailPreserveActivity_ViewBinder
    implements ViewBinder<MailPreserveActivity> {
  @Override
  public Unbinder bind(Finder finder, MailPreserveActivity target, Object source) {
    return new MailPreserveActivity_ViewBinding<>(target, finder, source);
  }
}
