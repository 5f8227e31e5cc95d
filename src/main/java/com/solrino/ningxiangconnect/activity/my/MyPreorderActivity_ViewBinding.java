/*
 * Binds MyPreorderActivity's two header TextViews and ViewPager from the given source, routes taps
 * on both headers to the activity's onClick, and undoes all of it in unbind.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MyPreorderActivity_ViewBinding<T extends MyPreorderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Header views are kept apart from the target fields so unbind can still detach their listeners
   * after those fields are nulled.
   */
  private View tvLegalPersonView;

  private View tvPersonalView;

  public MyPreorderActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing, so both headers
    // and the pager must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_legal_person, "field 'tvLegalPerson' and method 'onClick'");
    target.tvLegalPerson = finder.castView(view, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    tvLegalPersonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = finder.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // Parent bindings are released before this class clears its own fields and listeners.
    super.unbind();
    target.tvLegalPerson = null;
    target.tvPersonal = null;
    target.viewPager = null;

    tvLegalPersonView.setOnClickListener(null);
    tvLegalPersonView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
  }
}
