/*
 * Finds the route-line tab, the transfer tab and the view pager of BusRouteSearchActivity, stores
 * them in the activity's fields, and sends clicks on both tabs to the activity's single onClick.
 * The base activity binding runs first. On unbind, the base bindings are cleared first; then these
 * fields are set to null and the tab listeners are detached.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class BusRouteSearchActivity_ViewBinding<T extends BusRouteSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View tvBusRouteLineView;
  private View tvBusTransferView;

  public BusRouteSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so the layout must contain
    // both tabs and the pager.
    view = finder.findRequiredView(source, R.id.tv_bus_route_line, "field 'tv_bus_route_line' and method 'onClick'");
    target.tv_bus_route_line = finder.castView(view, R.id.tv_bus_route_line, "field 'tv_bus_route_line'", TextView.class);
    tvBusRouteLineView = view;
    // Butter Knife's debouncing wrapper ignores clicks that arrive before its re-enable has run on
    // the main thread, so a quick double tap calls onClick once; onClick tells the two tabs apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bus_transfer, "field 'tv_bus_transfer' and method 'onClick'");
    target.tv_bus_transfer = finder.castView(view, R.id.tv_bus_transfer, "field 'tv_bus_transfer'", TextView.class);
    tvBusTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The target was copied into a local before super.unbind, so these fields can still be cleared
    // if the base unbind drops its own reference.
    super.unbind();
    target.tv_bus_route_line = null;
    target.tv_bus_transfer = null;
    target.mViewPager = null;

    // The views kept in this binding let unbind detach their listeners even though the activity's
    // fields are already null.
    tvBusRouteLineView.setOnClickListener(null);
    tvBusRouteLineView = null;
    tvBusTransferView.setOnClickListener(null);
    tvBusTransferView = null;
  }
}
