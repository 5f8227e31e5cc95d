/*
 * Fills AllReportFragment's three view fields from the inflated layout by id. Each lookup is
 * required, so a missing view or one of another type fails at bind time. unbind sets those fields
 * and the stored target to null.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllReportFragment_ViewBinding<T extends AllReportFragment> implements Unbinder {

    protected T target;


    public AllReportFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_search  = finder.findRequiredViewAsType(source, R.id.linearlayout_search,"field 'll_search'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.ll_search = null;
        this.target = null;
    }
}
