/*
 * Supplies the ButterKnife ViewBinder for TVPayProductAdapter.ViewHolder by returning a new
 * ViewHolder_ViewBinding that performs the lookups and acts as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TVPayProductAdapter$ViewHolder_ViewBinder
    implements ViewBinder<TVPayProductAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TVPayProductAdapter.ViewHolder target, Object source) {
    return new TVPayProductAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
