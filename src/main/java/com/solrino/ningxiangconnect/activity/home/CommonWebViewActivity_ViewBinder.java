/*
 * Lets ButterKnife bind a CommonWebViewActivity by building its ViewBinding, which does the view
 * lookups and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonWebViewActivity_ViewBinder implements ViewBinder<CommonWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebViewActivity target, Object source) {
    return new CommonWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
