/*
 * Implements ButterKnife's ViewBinder for the TobaccoFieldAdapter row holder: bind passes the
 * finder, holder and source to a new binding, which is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoFieldAdapter$ViewHolder_ViewBinder implements ViewBinder<TobaccoFieldAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TobaccoFieldAdapter.ViewHolder target, Object source) {
    return new TobaccoFieldAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
