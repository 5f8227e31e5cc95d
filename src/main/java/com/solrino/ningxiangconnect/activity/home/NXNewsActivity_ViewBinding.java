/*
 * Finds the news screen's title text, list and refresh layout by resource id and stores them on
 * the activity, after the base binding has done its own work. unbind later clears those same three
 * fields.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NXNewsActivity_ViewBinding<T extends NXNewsActivity> extends BaseActivity_ViewBinding<T> {
    public NXNewsActivity_ViewBinding(T target, Finder finder, Object source) {
        // The base binding runs first. Each findRequiredViewAsType call after it fails if the id
        // is absent or the view is of another type.
        super(target, finder, source);

        target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        // The target is copied into a local before the base unbind runs, and that copy is used to
        // null the three fields below.
        T target = this.target;

        super.unbind();
        target.tv_title = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

    }
}
