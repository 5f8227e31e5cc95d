/*
 * Butter Knife entry point for MoreServiceActivity: bind returns a new
 * MoreServiceActivity_ViewBinding over the given finder and source, which serves as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 更多服务
 */
public final class MoreServiceActivity_ViewBinder implements ViewBinder<MoreServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreServiceActivity target, Object source) {
    return new MoreServiceActivity_ViewBinding<>(target, finder, source);
  }
}
