/*
 * Fills and clears the two TextView fields of the appointment search row holder. The constructor
 * finds both views in source by id and requires each to be present. unbind sets both fields to
 * null and then drops the holder, so it can run only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class GovSearchAdapter2$MyViewHolder_ViewBinding<T extends GovSearchAdapter2.MyViewHolder> implements Unbinder {
  protected T target;

  public GovSearchAdapter2$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.tv_apartment = finder.findRequiredViewAsType(source, R.id.tv_apartment, "field 'tv_apartment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.tv_apartment = null;

    this.target = null;
  }
}
