/*
 * Implements ButterKnife's ViewBinder by building a MyProgressDetailActivity_ViewBinding, whose
 * constructor does the binding and which serves as the returned Unbinder.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProgressDetailActivity_ViewBinder implements ViewBinder<MyProgressDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyProgressDetailActivity target, Object source) {
    return new MyProgressDetailActivity_ViewBinding<>(target, finder, source);
  }
}
