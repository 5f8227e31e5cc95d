/*
 * Binds DoWorkGuidanceActivity's @BindView fields by finding each required view in source, after
 * the base class has done its own bindings. It also attaches a debounced click listener on
 * toolbar_right that forwards to target.onClick. unbind reverses this by nulling the fields and
 * detaching the listener.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoWorkGuidanceActivity_ViewBinding<T extends DoWorkGuidanceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View toolbarRightView;

  public DoWorkGuidanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the fl_right field and the click handler; the description string
    // names both in the error raised if the view is missing.
    View view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.img_search = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'img_search'", ImageView.class);
    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_count = finder.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the fields below can still be cleared however the
    // base class treats the target reference.
    T target = this.target;

    super.unbind();
    target.tv_title = null;
    target.fl_right = null;
    target.img_search = null;
    target.mRecycler = null;
    target.tvNum = null;
    target.mSmartRefreshLayout = null;
    target.ll_count = null;

    // Detaching the listener stops the toolbar view from keeping a reference to the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
