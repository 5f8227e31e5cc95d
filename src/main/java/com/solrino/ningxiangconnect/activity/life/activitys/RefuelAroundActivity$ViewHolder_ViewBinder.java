/*
 * Implements ButterKnife's ViewBinder for the list-row ViewHolder by constructing a
 * ViewHolder_ViewBinding, whose constructor does every view lookup, and returning it as the
 * Unbinder.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefuelAroundActivity$ViewHolder_ViewBinder implements ViewBinder<RefuelAroundActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RefuelAroundActivity.ViewHolder target, Object source) {
    return new RefuelAroundActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
