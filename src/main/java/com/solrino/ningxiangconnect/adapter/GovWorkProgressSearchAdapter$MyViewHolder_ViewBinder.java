/*
 * ButterKnife binder for the work progress row holder: bind returns a new binding object that
 * fills the holder's six text views from the source view.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovWorkProgressSearchAdapter$MyViewHolder_ViewBinder implements ViewBinder<GovWorkProgressSearchAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GovWorkProgressSearchAdapter.MyViewHolder target, Object source) {
    return new GovWorkProgressSearchAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
