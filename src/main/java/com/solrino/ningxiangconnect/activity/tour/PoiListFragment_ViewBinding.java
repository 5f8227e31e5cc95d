/*
 * Looks up the fragment's three views by id in the inflated layout and assigns them to its fields.
 * unbind clears those fields again.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoiListFragment_ViewBinding<T extends PoiListFragment> implements Unbinder {
  protected T target;

  public PoiListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails and names the quoted field if the id is missing from the layout or the view has a
    // different type.
    target.lvPoi = finder.findRequiredViewAsType(source, R.id.lv_poi, "field 'lvPoi'", ListView.class);
    target.llHasNoData = finder.findRequiredViewAsType(source, R.id.ll_has_no_data, "field 'llHasNoData'", LinearLayout.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvPoi = null;
    target.llHasNoData = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
