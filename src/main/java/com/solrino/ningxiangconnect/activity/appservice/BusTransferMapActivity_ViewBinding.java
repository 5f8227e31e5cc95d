/*
 * Fills BusTransferMapActivity's map, title, pager, radio group and route panel fields from its
 * layout, after the base activity binding has run. Each view is required, so a missing id makes
 * the bind fail. No click listeners are attached here.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class BusTransferMapActivity_ViewBinding<T extends BusTransferMapActivity> extends BaseActivity_ViewBinding<T> {
  public BusTransferMapActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mMapView = finder.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The target was read into a local before super.unbind, so these fields can still be cleared
    // if the base unbind drops its reference.
    super.unbind();
    target.mMapView = null;
    target.mTvTitle = null;
    target.mViewPager = null;
    target.mRadioGroup = null;
    target.rl = null;
  }
}
