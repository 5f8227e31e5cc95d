/*
 * Fills a row holder's image and description fields from a source view when constructed, and
 * clears them again on unbind; the binding keeps its target reference only until unbind runs.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class AttachmentListActivity$MyAdapter$ViewHolder_ViewBinding<T extends AttachmentListActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AttachmentListActivity$MyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used only in the error text when the id is missing from the source
    // view or has the wrong type.
    target.mIvImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImg = null;
    target.mTvDescription = null;

    this.target = null;
  }
}
