/*
 * Implements ButterKnife's ViewBinder for the attachment row holder, handing the finder, holder
 * and source to a new binding that is returned as its Unbinder.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoUploadFileAdapter$ViewHolder_ViewBinder implements ViewBinder<TobaccoUploadFileAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TobaccoUploadFileAdapter.ViewHolder target, Object source) {
    return new TobaccoUploadFileAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
