/*
 * Lets ButterKnife's bind step create the view binding for a HospitalAdapter.MyViewHolder by
 * passing the finder, holder and source straight to the matching ViewBinding constructor.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalAdapter$MyViewHolder_ViewBinder implements ViewBinder<HospitalAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HospitalAdapter.MyViewHolder target, Object source) {
    return new HospitalAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
