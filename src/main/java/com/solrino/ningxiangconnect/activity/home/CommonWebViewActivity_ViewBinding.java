/*
 * Binds the views of a CommonWebViewActivity: the constructor looks up each required view by
 * resource id, stores it in the activity's fields and attaches debouncing click listeners that
 * forward to onClick. Each view that gets a listener is also kept in a private field so that
 * unbind can detach the listener later. unbind runs after the base class's unbind, then nulls the
 * activity's fields and clears those listeners.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class CommonWebViewActivity_ViewBinding<T extends CommonWebViewActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds a clickable view so unbind can remove its listener; the three fields below do the same
   * for the other clickable views.
   */
  private View view2131689779;

  private View view2131689782;

  private View view2131689744;

  private View view2131689783;

  public CommonWebViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first, so whatever BaseActivity_ViewBinding binds is in place before
    // this class adds its own views.
    super(target, finder, source);

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mIvRefresh = finder.findRequiredViewAsType(source, R.id.tv_right_refresh, "field 'mIvRefresh'", ImageView.class);
    target.iv_building_icon = finder.findRequiredViewAsType(source, R.id.iv_building_icon, "field 'iv_building_icon'", ImageView.class);
    target.mFrameLayout = finder.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mIvLeft2 = finder.findRequiredViewAsType(source, R.id.iv_left_2, "field 'mIvLeft2'", ImageView.class);
    // This view is both stored as mFlLeft2 and wired to onClick, so it is found once and then
    // cast, instead of being looked up twice.
    view = finder.findRequiredView(source, R.id.toolbar_left_2, "field 'mFlLeft2' and method 'onClick'");
    target.mFlLeft2 = finder.castView(view, R.id.toolbar_left_2, "field 'mFlLeft2'", FrameLayout.class);
    view2131689779 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_share, "field 'flShare' and method 'onClick'");
    target.flShare = finder.castView(view, R.id.toolbar_right_share, "field 'flShare'", FrameLayout.class);
    view2131689782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolbar_left and toolbar_right_refresh have no field on the activity; only their click
    // handlers are wired.
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_refresh, "method 'onClick'");
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so it is still available for the cleanup below.
    T target = this.target;
    super.unbind();

    target.llRoot = null;
    target.mTitle = null;
    target.mProgressBar = null;
    target.mIvRefresh = null;
    target.iv_building_icon = null;
    target.mFrameLayout = null;
    target.mWebView = null;
    target.mIvLeft2 = null;
    target.mFlLeft2 = null;
    target.flShare = null;

    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689782.setOnClickListener(null);
    view2131689782 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689783.setOnClickListener(null);
    view2131689783 = null;
  }
}
