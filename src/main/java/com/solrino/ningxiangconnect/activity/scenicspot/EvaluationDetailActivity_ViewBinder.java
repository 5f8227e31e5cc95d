/*
 * ButterKnife entry point for this activity: bind creates the view binding, which looks up all
 * views in its constructor, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationDetailActivity_ViewBinder implements ViewBinder<EvaluationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluationDetailActivity target, Object source) {
    return new EvaluationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
