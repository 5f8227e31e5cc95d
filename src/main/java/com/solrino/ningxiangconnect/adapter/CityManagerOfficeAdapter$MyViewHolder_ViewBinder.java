/*
 * Hooks the government task row holder into ButterKnife; bind builds the binding that finds the
 * holder's views and returns it as the Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityManagerOfficeAdapter$MyViewHolder_ViewBinder implements ViewBinder<CityManagerOfficeAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CityManagerOfficeAdapter.MyViewHolder target, Object source) {
    return new CityManagerOfficeAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
