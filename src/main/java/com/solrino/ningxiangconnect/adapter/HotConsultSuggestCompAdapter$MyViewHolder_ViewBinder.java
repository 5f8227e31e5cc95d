/*
 * Lets ButterKnife's bind step create the binding for a HotConsultSuggestCompAdapter.MyViewHolder
 * by forwarding its arguments to the matching ViewBinding constructor.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotConsultSuggestCompAdapter$MyViewHolder_ViewBinder implements ViewBinder<HotConsultSuggestCompAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotConsultSuggestCompAdapter.MyViewHolder target, Object source) {
    return new HotConsultSuggestCompAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
