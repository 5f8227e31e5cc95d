/*
 * Entry point for view binding. bind creates the binding object that looks up the activity's
 * views, and returns it as the Unbinder that later releases them.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllQCWBListActivity_ViewBinder implements ViewBinder<AllQCWBListActivity> {
  @Override
  public Unbinder bind(Finder finder, final AllQCWBListActivity target, Object source) {
    return new AllQCWBListActivity_ViewBinding<>(target, finder, source);
  }
}
