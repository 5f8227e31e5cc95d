/*
 * A ButterKnife binding for ApartmentFragment. The constructor finds the grid view in source and
 * stores it in the fragment's field. unbind sets that field and the kept target back to null.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class ApartmentFragment_ViewBinding<T extends ApartmentFragment> implements Unbinder {
  protected T target;

  public ApartmentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a GridView.
    target.mGridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridview = null;

    this.target = null;
  }
}
