/*
 * The constructor sets the fragment's listview and smartRefreshLayout from the source by id, and
 * unbind sets both back to null. The fragment's response handler depends on smartRefreshLayout
 * being null after unbind, so it can skip late responses.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoByListFrament_ViewBinding<T extends InfoByListFrament> implements Unbinder {
    protected T target;

    public InfoByListFrament_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind can run only once, because the first call clears target and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listview = null;
        target.smartRefreshLayout = null;

        this.target = null;
    }
}
