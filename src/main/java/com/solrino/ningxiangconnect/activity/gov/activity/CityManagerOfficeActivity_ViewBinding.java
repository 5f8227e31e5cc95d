/*
 * Binds CityManagerOfficeActivity's recycler, count text view, smart refresh layout and count
 * container on top of the base bindings, and clears the four fields on unbind.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityManagerOfficeActivity_ViewBinding<T extends CityManagerOfficeActivity> extends BaseActivity_ViewBinding<T> {
  public CityManagerOfficeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // All four ids are required, so a layout that lacks any of them makes binding throw during
    // activity setup.
    target.ll_count = finder.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below, whatever super.unbind()
    // does to the inherited field.
    CityManagerOfficeActivity target = this.target;

    super.unbind();

    target.mRecycler = null;
    target.tvNum = null;
    target.mSmartRefreshLayout = null;
    target.ll_count = null;
  }
}
