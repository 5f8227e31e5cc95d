/*
 * Connects ButterKnife to QADetailActivity: bind creates a QADetailActivity_ViewBinding, whose
 * constructor does the lookups, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QADetailActivity_ViewBinder implements ViewBinder<QADetailActivity> {
  @Override
  public Unbinder bind(Finder finder, QADetailActivity target, Object source) {
    return new QADetailActivity_ViewBinding<>(target, finder, source);
  }
}
