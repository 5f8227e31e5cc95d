/*
 * Creates the MyPreorderActivity_ViewBinding that binds the activity's views and returns it as the
 * Unbinder.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPreorderActivity_ViewBinder implements ViewBinder<MyPreorderActivity> {
  @Override
  public Unbinder bind(Finder finder, MyPreorderActivity target, Object source) {
    return new MyPreorderActivity_ViewBinding<>(target, finder, source);
  }
}
