/*
 * bind builds an AskQuestionActivity_ViewBinding for the given target, finder and source and
 * returns it as the Unbinder that later undoes the binding.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskQuestionActivity_ViewBinder implements ViewBinder<AskQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, AskQuestionActivity target, Object source) {
    return new AskQuestionActivity_ViewBinding<>(target, finder, source);
  }
}
