/*
 * Binds the description and preview text views of an attachment row holder by id; unbind nulls
 * both and drops the holder.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TobaccoUploadFileAdapter$ViewHolder_ViewBinding<T extends TobaccoUploadFileAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TobaccoUploadFileAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPreview = finder.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDescription = null;
    target.tvPreview = null;

    this.target = null;
  }
}
