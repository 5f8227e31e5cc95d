/*
 * Looks up the four views of a material upload row holder by id and stores them in its fields;
 * unbind nulls the same four fields and drops the holder.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TobaccoMaterialUploadAdapter$MyViewHolder_ViewBinding<T extends TobaccoMaterialUploadAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public TobaccoMaterialUploadAdapter$MyViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or has a different view
    // type there, makes the finder throw, naming the quoted field.
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRed = finder.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mLlUpload = finder.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
    target.tv_necessity = finder.findRequiredViewAsType(source, R.id.tv_necessity, "field 'tv_necessity'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.mTvRed = null;
    target.mLlUpload = null;
    target.tv_necessity=null;


    this.target = null;
  }
}
