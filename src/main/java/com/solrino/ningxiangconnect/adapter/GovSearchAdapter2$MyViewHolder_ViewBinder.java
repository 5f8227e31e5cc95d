/*
 * ButterKnife binder for the appointment search row holder: bind returns a new binding object that
 * fills the holder's views from the source.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GovSearchAdapter2$MyViewHolder_ViewBinder implements ViewBinder<GovSearchAdapter2.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GovSearchAdapter2.MyViewHolder target, Object source) {
    return new GovSearchAdapter2$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
