/*
 * Finds the five text views of a bus transfer row by id and stores them in the holder; unbind
 * nulls those fields and then its own target, so a second unbind throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class BusTransferAdapter$MyViewHolder_ViewBinding<T extends BusTransferAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public BusTransferAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is not in the row layout or the view is not a TextView, so the
    // layout must hold all five views.
    target.tv_short_time = finder.findRequiredViewAsType(source, R.id.tv_short_time, "field 'tv_short_time'", TextView.class);
    target.tv_bus_line_name = finder.findRequiredViewAsType(source, R.id.tv_bus_line_name, "field 'tv_bus_line_name'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_distance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_walk_distance = finder.findRequiredViewAsType(source, R.id.tv_walk_distance, "field 'tv_walk_distance'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_short_time = null;
    target.tv_bus_line_name = null;
    target.tv_time = null;
    target.tv_distance = null;
    target.tv_walk_distance = null;

    // With target cleared, the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
