/*
 * Connects the annotated fields of BusLineDetailActivity to views found in source and sends
 * toolbar_right clicks to its onClick. The constructor lets BaseActivity_ViewBinding bind its own
 * part first, then resolves each id through the finder, which fails when a required view is
 * missing. unbind undoes this by nulling each field and detaching the click listener.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class BusLineDetailActivity_ViewBinding<T extends BusLineDetailActivity> extends BaseActivity_ViewBinding<T> {
  private View viewToolbarRight;

  public BusLineDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // One lookup serves both the fl_right field and the click handler, and the view is kept so
    // unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    viewToolbarRight = view;
    // The debouncing listener forwards each accepted click to the activity's onClick, which tells
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_switch = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'img_switch'", ImageView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_bus_line = finder.findRequiredViewAsType(source, R.id.tv_bus_line, "field 'tv_bus_line'", TextView.class);
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_last_time = finder.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() runs, so the nulling below does not depend on
    // this.target afterwards.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.fl_right = null;
    target.img_switch = null;
    target.mRecyclerView = null;
    target.tv_bus_line = null;
    target.tv_start_time = null;
    target.tv_last_time = null;

    // Removing the listener stops clicks from reaching an activity whose fields are now null.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
