/*
 * Implements ButterKnife's ViewBinder by building a MyProgressActivity_ViewBinding, whose
 * constructor does the binding and which serves as the returned Unbinder.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProgressActivity_ViewBinder implements ViewBinder<MyProgressActivity> {
  @Override
  public Unbinder bind(Finder finder, MyProgressActivity target, Object source) {
    return new MyProgressActivity_ViewBinding<>(target, finder, source);
  }
}
