/*
 * Butter Knife entry point. bind creates a TakeNumberActivity_ViewBinding, which looks up the
 * views, attaches the click listener, and is also returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TakeNumberActivity_ViewBinder implements ViewBinder<TakeNumberActivity> {
  @Override
  public Unbinder bind(Finder finder, TakeNumberActivity target, Object source) {
    return new TakeNumberActivity_ViewBinding<>(target, finder, source);
  }
}
