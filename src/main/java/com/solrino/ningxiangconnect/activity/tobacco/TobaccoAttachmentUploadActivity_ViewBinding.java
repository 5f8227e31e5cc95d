/*
 * Butter Knife binding for TobaccoAttachmentUploadActivity, built on BaseActivity_ViewBinding,
 * whose constructor runs first and whose unbind runs before this class clears its own fields. The
 * constructor finds the title, toolbar text, toolbar right, upload info and swipe list views,
 * failing if any is missing, and routes clicks on toolbar_right and toolbar_left to the activity's
 * onClick, which tells them apart by view id. Each clickable view is kept in a field so unbind can
 * take its listener off.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class TobaccoAttachmentUploadActivity_ViewBinding<T extends TobaccoAttachmentUploadActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131690258;

  private View view2131689744;

  public TobaccoAttachmentUploadActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    // toolbar_right is looked up once and serves both as the mToolbarRight field and as a click
    // source.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    view2131690258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.mTvUploadInfo = finder.findRequiredViewAsType(source, R.id.tv_upload_info, "field 'mTvUploadInfo'", TextView.class);
    target.mSwipeList = finder.findRequiredViewAsType(source, R.id.swipe_list, "field 'mSwipeList'", SwipeMenuListView.class);
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and this local is the reference used
    // by the field clears below.
    T target = this.target;
    super.unbind();

    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mTvUploadInfo = null;
    target.mSwipeList = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous click
    // handlers.
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
  }
}
