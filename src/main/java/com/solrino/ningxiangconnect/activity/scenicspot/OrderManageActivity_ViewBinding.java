/*
 * Looks up OrderManageActivity's title, tab bar and pager by id and stores them in its fields,
 * after the base binding has bound its own views. unbind clears the same three fields.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OrderManageActivity_ViewBinding<T extends OrderManageActivity> extends BaseActivity_ViewBinding<T> {
  public OrderManageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // these fields are not left null here.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tl_order_type, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
