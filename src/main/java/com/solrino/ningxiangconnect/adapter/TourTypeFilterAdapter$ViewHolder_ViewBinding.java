/*
 * Attaches a TourTypeFilterAdapter.ViewHolder to its name text and selection icon, and detaches it
 * again. Both views are required, so the lookup fails if the layout lacks either id. unbind nulls
 * the two fields and then the target, so a repeated unbind throws IllegalStateException.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TourTypeFilterAdapter$ViewHolder_ViewBinding<T extends TourTypeFilterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TourTypeFilterAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_selected = finder.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.iv_selected = null;

    this.target = null;
  }
}
