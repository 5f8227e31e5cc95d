/*
 * Implements ButterKnife's ViewBinder for the material upload row holder: bind passes the finder,
 * holder and source to a new binding, which is returned as the Unbinder that later clears them.
 */
package com.solrino.ningxiangconnect.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoMaterialUploadAdapter$MyViewHolder_ViewBinder implements ViewBinder<TobaccoMaterialUploadAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TobaccoMaterialUploadAdapter.MyViewHolder target,
      Object source) {
    return new TobaccoMaterialUploadAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
