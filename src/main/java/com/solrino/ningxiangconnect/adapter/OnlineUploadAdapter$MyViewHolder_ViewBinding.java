/*
 * Fills the four view fields of an OnlineUploadAdapter.MyViewHolder from its row layout, then
 * clears them again on unbind. The constructor does every lookup at once, and unbind may run only
 * once after it.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class OnlineUploadAdapter$MyViewHolder_ViewBinding<T extends OnlineUploadAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public OnlineUploadAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, and the message names the field.
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRed = finder.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mLlUpload = finder.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
    target.tv_necessity = finder.findRequiredViewAsType(source, R.id.tv_necessity, "field 'tv_necessity'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.mTvRed = null;
    target.mLlUpload = null;
    target.tv_necessity = null;

    this.target = null;
  }
}
