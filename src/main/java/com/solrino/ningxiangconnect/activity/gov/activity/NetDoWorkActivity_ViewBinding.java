/*
 * Looks up the pager, the toolbar text, the toolbar frame and the tab layout of a
 * NetDoWorkActivity by id and stores them in the activity's fields. Each lookup is required, so a
 * missing view or a view of the wrong class throws during binding. A click on toolbar_right calls
 * target.onClick() with no argument. unbind() runs the base unbind, clears the four fields and
 * removes the click listener.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class NetDoWorkActivity_ViewBinding<T extends NetDoWorkActivity> extends BaseActivity_ViewBinding<T> {
  private View toolbarRightView;

  public NetDoWorkActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mNetViewPager = finder.findRequiredViewAsType(source, R.id.net_view_pager, "field 'mNetViewPager'", ViewPager.class);
    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    // Kept only so unbind() can remove the listener, which holds a reference to the target through
    // the captured final parameter.
    toolbarRightView = view;
    // Butterknife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mNetViewPager = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.tabLayout = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
