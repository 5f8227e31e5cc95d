/*
 * Bridges ButterKnife's binder interface to EvaluationListActivity_ViewBinding: each bind call
 * builds a new binding, which looks up the views at once and is returned as the Unbinder that
 * later clears them.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationListActivity_ViewBinder implements ViewBinder<EvaluationListActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluationListActivity target, Object source) {
    return new EvaluationListActivity_ViewBinding<>(target, finder, source);
  }
}
