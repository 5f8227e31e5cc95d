/*
 * Binds a RealNameAuthenActivity by building a RealNameAuthenActivity_ViewBinding and returning it
 * as the Unbinder that later clears the bindings.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameAuthenActivity_ViewBinder
    implements ViewBinder<RealNameAuthenActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameAuthenActivity target, Object source) {
    return new RealNameAuthenActivity_ViewBinding<>(target, finder, source);
  }
}
