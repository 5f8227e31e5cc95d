/*
 * Fills and clears the two TextView fields of the department list row holder. The constructor
 * finds both views in source by id and requires each to be present. unbind sets both fields to
 * null and then drops the holder, so it can run only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class GovDepartListAdapter$ViewHolder_ViewBinding<T extends GovDepartListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GovDepartListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvDepartName = finder.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeader = null;
    target.tvDepartName = null;

    this.target = null;
  }
}
