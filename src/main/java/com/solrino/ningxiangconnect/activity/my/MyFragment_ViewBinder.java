/*
 * Hands ButterKnife a MyFragment_ViewBinding for the fragment, which binds from the given source
 * view and returns the Unbinder used in onDestroyView.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
