/*
 * Factory that ButterKnife calls to bind a SelectAddressActivity, returning the binding object
 * that can later undo it.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAddressActivity_ViewBinder implements ViewBinder<SelectAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectAddressActivity target, Object source) {
    return new SelectAddressActivity_ViewBinding<>(target, finder, source);
  }
}
