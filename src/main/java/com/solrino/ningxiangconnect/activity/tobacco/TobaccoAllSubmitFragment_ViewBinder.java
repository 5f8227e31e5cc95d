/*
 * Butter Knife's entry point for this fragment: it only creates a
 * TobaccoAllSubmitFragment_ViewBinding for the given target, finder and source.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TobaccoAllSubmitFragment_ViewBinder implements ViewBinder<TobaccoAllSubmitFragment> {
  @Override public Unbinder bind(Finder finder, TobaccoAllSubmitFragment target, Object source) {
    return new TobaccoAllSubmitFragment_ViewBinding<>(target, finder, source);
  }
}
