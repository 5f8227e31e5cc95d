/*
 * Looks up the stop name text and the two connector line views of a bus line detail row and stores
 * them in the holder, then clears them on unbind.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class BusLineDetailAdapter$MyViewHolder_ViewBinding<T extends BusLineDetailAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public BusLineDetailAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.line1 = null;
    target.line2 = null;

    this.target = null;
  }
}
