/*
 * Tells ButterKnife how to bind an AIServiceActivity: it builds the matching ViewBinding, whose
 * Unbinder releases the views.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AIServiceActivity_ViewBinder implements ViewBinder<AIServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, AIServiceActivity target, Object source) {
    return new AIServiceActivity_ViewBinding<>(target, finder, source);
  }
}
