/*
 * Fills OrderFragment's three view fields from the inflated source and clears them on unbind. Each
 * lookup throws if the id is missing or the view has another type, so the layout must contain all
 * three.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llEmptyListHint = finder.findRequiredViewAsType(source, R.id.ll_empty_list_hint, "field 'llEmptyListHint'", LinearLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null before the fields are cleared, so a second unbind() call finds null
    // here and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyListHint = null;
    target.recyclerview = null;
    target.mSmartRefreshLayout = null;
  }
}
