/*
 * ButterKnife entry point for this activity: bind creates the view binding, whose constructor does
 * all lookups and listener wiring, and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationCommitActivity_ViewBinder implements ViewBinder<EvaluationCommitActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluationCommitActivity target, Object source) {
    return new EvaluationCommitActivity_ViewBinding<>(target, finder, source);
  }
}
