/*
 * Finds the tab layout and pager by id and assigns them to the fragment. It also sends clicks on
 * the search view to onViewClicked. unbind reverses both steps.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TourListFragment_ViewBinding<T extends TourListFragment> implements Unbinder {
  protected T target;

  /**
   * The search view is kept only so unbind can remove its listener; it has no field on the
   * fragment.
   */
  private View view2131690487;

  public TourListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.tv_poi_search, "method 'onViewClicked'");
    view2131690487 = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    view2131690487.setOnClickListener(null);
    view2131690487 = null;

    this.target = null;
  }
}
