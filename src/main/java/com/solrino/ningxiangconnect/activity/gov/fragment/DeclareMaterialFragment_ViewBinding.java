/*
 * A ButterKnife binding for DeclareMaterialFragment. The constructor finds the RecyclerView in
 * source and stores it in mRecycler. unbind sets that field and the kept target back to null, and
 * it can run only once.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class DeclareMaterialFragment_ViewBinding<T extends DeclareMaterialFragment> implements Unbinder {
  protected T target;

  public DeclareMaterialFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
