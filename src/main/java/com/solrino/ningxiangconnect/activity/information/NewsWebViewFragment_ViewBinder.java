/*
 * Creates the binding for the web view fragment and returns it as the Unbinder that releases its
 * views.
 */
package com.solrino.ningxiangconnect.activity.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsWebViewFragment_ViewBinder implements ViewBinder<NewsWebViewFragment> {
  @Override
  public Unbinder bind(Finder finder, NewsWebViewFragment target, Object source) {
    return new NewsWebViewFragment_ViewBinding<>(target, finder, source);
  }
}
