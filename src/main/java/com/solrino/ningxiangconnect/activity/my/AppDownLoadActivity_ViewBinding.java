/*
 * Binds the app-recommendation screen's views by resource id. Each of the three toolbar views gets
 * a typed field and a debouncing click listener that passes the clicked view to the activity's
 * onClick. The title, toolbar, banner, recycler and refresh layout get fields only. unbind calls
 * the base unbind, nulls every bound field and removes the three listeners.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class AppDownLoadActivity_ViewBinding<T extends AppDownLoadActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept so unbind can remove their listeners from the exact views
   * that received them.
   */
  private View viewToolbarLeft;

  private View viewToolbarRightText;

  private View viewToolbarRight;

  public AppDownLoadActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The view is looked up once. castView then checks it against FrameLayout before storing it,
    // and the same reference receives the listener.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'mToolbarLeft' and method 'onClick'");
    target.mToolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'mToolbarLeft'", FrameLayout.class);
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's switch on the view id tell the three toolbar views apart.
        target.onClick(v);
      }
    });
    // Views without click handling are found and type-checked in a single findRequiredViewAsType
    // call.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'mToolbarRightText' and method 'onClick'");
    target.mToolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    viewToolbarRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar, banner, recycler and refresh layout have no listener, so they need no kept
    // reference for unbind.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppDownLoadActivity target = (AppDownLoadActivity) this.target;

    super.unbind();

    target.mToolbarLeft = null;
    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mToolbar = null;
    target.mBanner = null;
    target.mRecycler = null;
    target.mSmartRefreshLayout = null;

    // This works through the kept references, because the matching target fields were nulled just
    // above.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRightText.setOnClickListener(null);
    viewToolbarRightText = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
