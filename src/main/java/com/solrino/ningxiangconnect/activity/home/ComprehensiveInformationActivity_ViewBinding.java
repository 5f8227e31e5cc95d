/*
 * Binds the five views of a ComprehensiveInformationActivity by resource id and wires a debounced
 * click on the toolbar_right view to onViewClicked. After the base class's unbind, unbind clears
 * those fields and removes that listener.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ComprehensiveInformationActivity_ViewBinding<T extends ComprehensiveInformationActivity>
    extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the clickable toolbar_right view so unbind can remove its listener.
   */
  private View view2131690258;

  public ComprehensiveInformationActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    super(target, finder, source);

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found once and used twice: it is cast into the toolbarRight field and given the
    // click listener.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    view2131690258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below can still be cleared on it.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.toolbarRight = null;
    target.toolbarRightIv = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
  }
}
