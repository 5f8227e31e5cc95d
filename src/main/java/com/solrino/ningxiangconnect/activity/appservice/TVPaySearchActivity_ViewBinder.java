/*
 * Binds the TV pay search screen by building its view binding, which performs the lookups and
 * serves as the unbind handle.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TVPaySearchActivity_ViewBinder implements ViewBinder<TVPaySearchActivity> {
  @Override
  public Unbinder bind(Finder finder, TVPaySearchActivity target, Object source) {
    return new TVPaySearchActivity_ViewBinding<>(target, finder, source);
  }
}
