/*
 * Finds the activity's views in the source and assigns them to its bound fields. It also routes
 * clicks on the refresh icon and the toolbar back area to onViewClicked, which switches on the
 * view id. The base binding runs first in the constructor, and unbind releases it before clearing
 * the fields here.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class InformationTypeManageActivity_ViewBinding<T extends InformationTypeManageActivity> extends BaseActivity_ViewBinding<T> {
  private View ivRefreshView;

  private View toolbarLeftView;

  public InformationTypeManageActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.gvInfoType = finder.findRequiredViewAsType(source, R.id.gv_info_type, "field 'gvInfoType'", GridView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The refresh icon is both a field and a click target, so one lookup serves both, and the view
    // is kept so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'iv_refresh' and method 'onViewClicked'");
    target.iv_refresh = finder.castView(view, R.id.toolbar_right_iv, "field 'iv_refresh'", ImageView.class);
    ivRefreshView = view;
    // The debounced listener drops rapid repeat taps and passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fl_right = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    // The back area has only a click handler and no field, so only its view is stored.
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local first, so its fields can still be cleared after super.unbind
    // runs.
    T target = this.target;
    super.unbind();

    target.gvInfoType = null;
    target.tvTitle = null;
    target.iv_refresh = null;
    target.fl_right = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
