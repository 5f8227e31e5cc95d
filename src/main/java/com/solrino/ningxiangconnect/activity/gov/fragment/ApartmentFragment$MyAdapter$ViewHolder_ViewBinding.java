/*
 * Fills the three view fields of an ApartmentFragment grid ViewHolder from a row view, and clears
 * them again on unbind.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ApartmentFragment$MyAdapter$ViewHolder_ViewBinding<T extends ApartmentFragment.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApartmentFragment$MyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class raises an error whose
    // message carries the quoted field name.
    target.mIvImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.ll_item = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once only. This line nulls target, so a second call throws here instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImg = null;
    target.mTvContent = null;
    target.ll_item = null;

    this.target = null;
  }
}
