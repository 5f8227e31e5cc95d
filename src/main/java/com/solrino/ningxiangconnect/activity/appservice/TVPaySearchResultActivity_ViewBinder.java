/*
 * Fits the binding class to ButterKnife's ViewBinder: bind only constructs a
 * TVPaySearchResultActivity_ViewBinding, which does the lookups, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TVPaySearchResultActivity_ViewBinder implements ViewBinder<TVPaySearchResultActivity> {
  @Override
  public Unbinder bind(Finder finder, TVPaySearchResultActivity target, Object source) {
    return new TVPaySearchResultActivity_ViewBinding<>(target, finder, source);
  }
}
