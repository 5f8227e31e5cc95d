/*
 * ButterKnife binder for the department list row holder: bind returns a new binding object that
 * fills the holder's views from the source.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovDepartListAdapter$ViewHolder_ViewBinder implements ViewBinder<GovDepartListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GovDepartListAdapter.ViewHolder target, Object source) {
    return new GovDepartListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
