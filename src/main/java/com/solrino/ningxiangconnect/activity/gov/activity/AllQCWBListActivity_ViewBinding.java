/*
 * Attaches the activity's title, list and refresh-layout views to its fields, and routes taps on
 * the left toolbar button to onViewClicked; unbind reverses every assignment. The lookups are
 * required, so a layout missing any of these ids fails at bind time with a message naming the
 * field or method.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllQCWBListActivity_ViewBinding<T extends AllQCWBListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View toolbarLeftView;

  public AllQCWBListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    // The debouncing listener drops rapid repeated clicks, so finish is not triggered twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.listview = null;
    target.mSmartRefreshLayout = null;

    // Clearing the listener and all references lets the activity and its views be released after
    // unbind.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
