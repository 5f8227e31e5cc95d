/*
 * Hands ButterKnife a new IdCardAuthenActivity_ViewBinding for the given target and source.
 */
package com.solrino.ningxiangconnect.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IdCardAuthenActivity_ViewBinder implements ViewBinder<IdCardAuthenActivity> {
  @Override public Unbinder bind(Finder finder, IdCardAuthenActivity target, Object source) {
    return new IdCardAuthenActivity_ViewBinding<>(target, finder, source);
  }
}
