/*
 * Binds CityManagerOfficeActivity2's recycler, smart refresh layout and head text view onto its
 * fields after the base binding has done its own work, and clears those three fields again on
 * unbind.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityManagerOfficeActivity2_ViewBinding<T extends CityManagerOfficeActivity2> extends BaseActivity_ViewBinding<T> {
  public CityManagerOfficeActivity2_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws when the id is missing from the inflated layout or the view
    // has another type, so the layout must contain all three ids.
    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'mTextView'", TextView.class);
  }
  @Override
  public void unbind() {
    CityManagerOfficeActivity2 target = this.target;

    super.unbind();

    // The fields are nulled after super.unbind(), so the activity keeps no references to these
    // views once unbinding ends.
    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mTextView = null;
  }
}
