/*
 * Binds GovClassifyActivity's two tab views and its ViewPager after the base class binding, and
 * routes taps on both tabs to the activity's single onClick(View). The tab views are also kept in
 * private fields so unbind can remove their listeners after clearing the activity's fields.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class GovClassifyActivity_ViewBinding<T extends GovClassifyActivity> extends BaseActivity_ViewBinding<T> {
  private View apartmentView;

  private View topicView;

  public GovClassifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each tab is looked up once and serves as both the bound field and the click source; castView
    // fails with an error naming the field if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_apartment, "field 'mTvApartment' and method 'onClick'");
    target.mTvApartment = finder.castView(view, R.id.tv_apartment, "field 'mTvApartment'", TextView.class);
    apartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view through so onClick can tell the tabs apart by id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic' and method 'onClick'");
    target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    // Read before super.unbind so the local reference stays usable whatever the base unbind does
    // to the field.
    GovClassifyActivity target = (GovClassifyActivity) this.target;

    super.unbind();

    target.mTvApartment = null;
    target.mTvTopic = null;
    target.mViewPager = null;

    apartmentView.setOnClickListener(null);
    apartmentView = null;
    topicView.setOnClickListener(null);
    topicView = null;
  }
}
