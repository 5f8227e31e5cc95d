/*
 * Butter Knife entry point. It creates the TakeNumberResultActivity_ViewBinding, which binds the
 * six text views and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TakeNumberResultActivity_ViewBinder implements ViewBinder<TakeNumberResultActivity> {
  @Override
  public Unbinder bind(Finder finder, TakeNumberResultActivity target, Object source) {
    return new TakeNumberResultActivity_ViewBinding<>(target, finder, source);
  }
}
