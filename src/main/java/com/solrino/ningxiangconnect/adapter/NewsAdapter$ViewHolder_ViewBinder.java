/*
 * Gives ButterKnife the binder for a NewsAdapter row holder; bind creates the binding object that
 * fills the holder's views.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsAdapter$ViewHolder_ViewBinder implements ViewBinder<NewsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewsAdapter.ViewHolder target, Object source) {
    return new NewsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
