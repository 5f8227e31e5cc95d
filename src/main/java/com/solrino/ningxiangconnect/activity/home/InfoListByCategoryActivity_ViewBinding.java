/*
 * Extends the base activity binding. The parent constructor runs first, then the title, list and
 * refresh layout are looked up by id and stored on the activity. unbind clears these three fields
 * after the parent's own unbind.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoListByCategoryActivity_ViewBinding<T extends InfoListByCategoryActivity> extends BaseActivity_ViewBinding<T> {
    public InfoListByCategoryActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy is taken before super.unbind, so the three fields below are cleared
        // through it whatever the parent does to this.target.
        T target = this.target;
        super.unbind();
        target.tvTitle = null;
        target.listview = null;
        target.smartRefreshLayout = null;
    }
}
