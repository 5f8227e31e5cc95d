/*
 * Assigns the fragment's list, refresh layout and empty-hint views from the source, and clears
 * them again on unbind.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  public NewsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type.
    target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_no_data = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.smartRefreshLayout = null;
    target.tv_no_data = null;

    this.target = null;
  }
}
