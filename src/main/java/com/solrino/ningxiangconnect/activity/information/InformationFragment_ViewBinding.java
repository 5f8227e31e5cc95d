/*
 * Looks up the views of an InformationFragment by layout id, stores them in the fragment's fields,
 * and sends clicks on the search bar, the add-type text and the refresh text to the fragment's
 * onViewClicked. The constructor does all of the binding in one pass. unbind reverses it: it nulls
 * the fields, detaches the three click listeners and clears target, so a second unbind throws. The
 * three private View fields exist only so unbind can reach the views whose listeners it has to
 * remove.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View llSearchView;

  private View tvAddTypeView;

  private View tvRefreshView;

  public InformationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llHasNetwork = finder.findRequiredViewAsType(source, R.id.ll_has_network, "field 'llHasNetwork'", LinearLayout.class);
    target.llHasNoData = finder.findRequiredViewAsType(source, R.id.ll_has_no_data, "field 'llHasNoData'", LinearLayout.class);
    target.llNoNetwork = finder.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_tab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    View view;
    // ll_search is both a field and a click source, so it is found once as a plain View and then
    // cast, so the field and the listener use the same instance.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // The listener captures target, so onViewClicked gets the clicked view and can tell the three
    // click sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_top_bg = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_top_bg'", LinearLayout.class);
    target.tv_location_city = finder.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tv_location_city'", TextView.class);
    // tv_add_type has no field on the fragment; it is kept only in tvAddTypeView so unbind can
    // remove its listener.
    view = finder.findRequiredView(source, R.id.tv_add_type, "method 'onViewClicked'");
    tvAddTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled private
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHasNetwork = null;
    target.llHasNoData = null;
    target.llNoNetwork = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ll_tab = null;
    target.ll_search = null;
    target.ll_top_bg = null;
    target.tv_location_city = null;

    // Removing the listeners drops the anonymous classes' references to target, so views that
    // outlive the fragment no longer reach it.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvAddTypeView.setOnClickListener(null);
    tvAddTypeView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;

    this.target = null;
  }
}
