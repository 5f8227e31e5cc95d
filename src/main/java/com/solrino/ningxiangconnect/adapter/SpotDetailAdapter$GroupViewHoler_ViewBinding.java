/*
 * Fills the title TextView and the RecyclerView of a SpotDetailAdapter.GroupViewHoler from the
 * source view, failing if either id is missing or has the wrong type. Unbind nulls both fields and
 * the stored target, so a second unbind throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class SpotDetailAdapter$GroupViewHoler_ViewBinding<T extends SpotDetailAdapter.GroupViewHoler> implements Unbinder {
  protected T target;

  public SpotDetailAdapter$GroupViewHoler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_type_name = finder.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_type_name = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
