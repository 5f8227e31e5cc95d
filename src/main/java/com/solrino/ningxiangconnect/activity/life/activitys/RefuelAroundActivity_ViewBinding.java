/*
 * Binds the refuel-around screen's views onto a RefuelAroundActivity: the title, a Baidu MapView,
 * a progress bar, the list and its container, a placeholder, several detail text views and the
 * container layouts. Two views, fl_go and iv_go, both send taps to the same onClick(View) and pass
 * the tapped view. Only fl_go is also stored as an activity field. unbind releases the base
 * binding first, nulls every field, then clears both listeners.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class RefuelAroundActivity_ViewBinding<T extends RefuelAroundActivity> extends BaseActivity_ViewBinding<T> {
  private View flGoView;

  private View ivGoView;

  public RefuelAroundActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each findRequiredViewAsType call fails immediately if the layout lacks the id or the view
    // has another type. Layout edits must keep every id and type listed here.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mList = finder.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
    target.mLlListContainer = finder.findRequiredViewAsType(source, R.id.ll_list_container, "field 'mLlListContainer'", LinearLayout.class);
    target.mTvPlaceHolder = finder.findRequiredViewAsType(source, R.id.tv_place_holder, "field 'mTvPlaceHolder'", TextView.class);
    target.mTvFuelName = finder.findRequiredViewAsType(source, R.id.tv_fuel_name, "field 'mTvFuelName'", TextView.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvNum2 = finder.findRequiredViewAsType(source, R.id.tv_num2, "field 'mTvNum2'", TextView.class);
    target.mTvPrice2 = finder.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mTvPlace = finder.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mTvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvFuelNum = finder.findRequiredViewAsType(source, R.id.tv_fuel_num, "field 'mTvFuelNum'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // fl_go is looked up once as a View so that one object can be cast into mFlGo, stored for
    // unbind and given the listener.
    view = finder.findRequiredView(source, R.id.fl_go, "field 'mFlGo' and method 'onClick'");
    target.mFlGo = finder.castView(view, R.id.fl_go, "field 'mFlGo'", FrameLayout.class);
    flGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the activity's single handler can tell fl_go and iv_go apart
        // by the view it receives.
        target.onClick(p0);
      }
    });
    target.mTheContainer = finder.findRequiredViewAsType(source, R.id.the_container, "field 'mTheContainer'", FrameLayout.class);
    target.mLlGoHere = finder.findRequiredViewAsType(source, R.id.ll_go_here, "field 'mLlGoHere'", LinearLayout.class);
    target.mFlContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // iv_go has no field on the activity; ivGoView holds the only reference, which unbind needs to
    // detach the listener.
    view = finder.findRequiredView(source, R.id.iv_go, "method 'onClick'");
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mTvTitle = null;
    target.mMapView = null;
    target.mProgress = null;
    target.mList = null;
    target.mLlListContainer = null;
    target.mTvPlaceHolder = null;
    target.mTvFuelName = null;
    target.mTvDistance = null;
    target.mTvNum2 = null;
    target.mTvPrice2 = null;
    target.mTvPlace = null;
    target.mTvCompany = null;
    target.mTvFuelNum = null;
    target.mTvPrice = null;
    target.mFlGo = null;
    target.mTheContainer = null;
    target.mLlGoHere = null;
    target.mFlContainer = null;

    // Removing the listeners drops the anonymous listeners' hold on target, so these views no
    // longer keep the activity reachable.
    flGoView.setOnClickListener(null);
    flGoView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
  }
}
