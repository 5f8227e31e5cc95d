/*
 * Binds ReservationTopicActivity's toolbar, two tab views and pager to its fields, throwing if any
 * id is missing or of the wrong type. Each tab gets a debouncing listener that forwards clicks to
 * target.onClick. Each tab view is also kept in a private field so unbind can detach its listener
 * after clearing the target's fields.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ReservationTopicActivity_ViewBinding<T extends ReservationTopicActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This field and the next hold the tv_apartment and tv_theme views respectively, used only to
   * remove their listeners in unbind.
   */
  private View view2131689833;

  private View view2131690138;

  public ReservationTopicActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_apartment, "field 'tv_apartment' and method 'onClick'");
    target.tv_apartment = finder.castView(view, R.id.tv_apartment, "field 'tv_apartment'", TextView.class);
    view2131689833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'tv_theme' and method 'onClick'");
    target.tv_theme = finder.castView(view, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    view2131690138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound before onCreate goes on to initData, which needs the pager.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the clearing below uses that reference.
    T target = this.target;
    super.unbind();

    target.toolbarLeft = null;
    target.tv_apartment = null;
    target.tv_theme = null;
    target.viewPager = null;

    view2131689833.setOnClickListener(null);
    view2131689833 = null;
    view2131690138.setOnClickListener(null);
    view2131690138 = null;
  }
}
