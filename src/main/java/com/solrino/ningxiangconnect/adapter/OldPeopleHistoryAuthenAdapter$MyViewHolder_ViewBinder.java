/*
 * Gives ButterKnife the binder for an OldPeopleHistoryAuthenAdapter row holder; bind creates the
 * binding that fills the holder's checkbox and text views.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldPeopleHistoryAuthenAdapter$MyViewHolder_ViewBinder implements ViewBinder<OldPeopleHistoryAuthenAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OldPeopleHistoryAuthenAdapter.MyViewHolder target, Object source) {
    return new OldPeopleHistoryAuthenAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
