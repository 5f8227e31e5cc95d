/*
 * Hands AllReportAdapter.MyViewHolder to ButterKnife's binder lookup. bind builds a binding object
 * that fills the holder's view fields and can later clear them.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllReportAdapter$MyViewHolder_ViewBinder implements ViewBinder<AllReportAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AllReportAdapter.MyViewHolder target, Object source) {
    return new AllReportAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
