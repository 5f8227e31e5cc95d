/*
 * Hands ButterKnife a binder for the adapter's row holder: bind builds the binding object that
 * fills the holder's image and description fields from the given source view.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttachmentListActivity$MyAdapter$ViewHolder_ViewBinder implements ViewBinder<AttachmentListActivity.MyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AttachmentListActivity.MyAdapter.ViewHolder target, Object source) {
    return new AttachmentListActivity$MyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
