/*
 * Hands binding of MyPreorderDetailActivity to a new MyPreorderDetailActivity_ViewBinding,
 * returned as the Unbinder that releases those views.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPreorderDetailActivity_ViewBinder implements ViewBinder<MyPreorderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyPreorderDetailActivity target, Object source) {
    return new MyPreorderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
