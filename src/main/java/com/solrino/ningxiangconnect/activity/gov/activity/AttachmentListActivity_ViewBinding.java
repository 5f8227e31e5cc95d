/*
 * Binds the activity's toolbar text, toolbar frame, upload info text and swipe list on top of the
 * base activity's bindings. It also routes taps on the toolbar frame to the activity's onClick.
 * unbind runs the base unbind first, then clears these fields and the click listener.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class AttachmentListActivity_ViewBinding<T extends AttachmentListActivity> extends BaseActivity_ViewBinding<T> {
  private View toolbarRightView;

  public AttachmentListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    View view;
    // One lookup serves both as the field and as the click source, so the error text names both.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    toolbarRightView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUploadInfo = finder.findRequiredViewAsType(source, R.id.tv_upload_info, "field 'mTvUploadInfo'", TextView.class);
    target.mSwipeList = finder.findRequiredViewAsType(source, R.id.swipe_list, "field 'mSwipeList'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind, so the fields below can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mTvUploadInfo = null;
    target.mSwipeList = null;

    // Detached so the view no longer holds the activity through the anonymous listener.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
