/*
 * Fills and clears the three view fields of the search result row holder: the content text, the
 * department text and its enclosing layout. The constructor finds each view in source by id and
 * requires it to be present. unbind sets all three fields to null and then drops the holder, so a
 * second call throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class GovSearchAdapter$MyViewHolder_ViewBinding<T extends GovSearchAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public GovSearchAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvApartment = finder.findRequiredViewAsType(source, R.id.tv_apartment, "field 'mTvApartment'", TextView.class);
    target.mLlApartment = finder.findRequiredViewAsType(source, R.id.ll_apartment, "field 'mLlApartment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.mTvApartment = null;
    target.mLlApartment = null;

    this.target = null;
  }
}
