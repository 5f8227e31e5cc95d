/*
 * Binding a HotQuestionDetailActivity is handed off entirely to a new
 * HotQuestionDetailActivity_ViewBinding for the given target, finder and source, and that binding
 * is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotQuestionDetailActivity_ViewBinder implements ViewBinder<HotQuestionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HotQuestionDetailActivity target, Object source) {
    return new HotQuestionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
