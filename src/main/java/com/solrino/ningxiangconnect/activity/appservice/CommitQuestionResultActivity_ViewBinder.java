/*
 * Creates the result screen's binding; the returned object finds the title view immediately and
 * serves as the Unbinder that later clears it.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommitQuestionResultActivity_ViewBinder implements ViewBinder<CommitQuestionResultActivity> {
  @Override
  public Unbinder bind(Finder finder, CommitQuestionResultActivity target, Object source) {
    return new CommitQuestionResultActivity_ViewBinding<>(target, finder, source);
  }
}
