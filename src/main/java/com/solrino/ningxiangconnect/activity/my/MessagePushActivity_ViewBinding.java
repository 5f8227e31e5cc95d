/*
 * Binds the views of a MessagePushActivity after the superclass has bound its own. Each field's
 * view is looked up by id through the Finder, cast to the field's type and assigned on the target,
 * and this requires the fields to be package-visible. The toolbar_right, tv_all_select and
 * tv_delete views also get debouncing click listeners that forward to the activity's onClick() or
 * onClick(View). Those three views are also kept in fields here, which lets unbind detach their
 * listeners after it has called super and nulled every target field.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MessagePushActivity_ViewBinding<T extends MessagePushActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the toolbar_right view so unbind can clear its listener; the two fields below do the
   * same for tv_all_select and tv_delete.
   */
  private View view2131690258;

  private View view2131689986;

  private View view2131689987;

  public MessagePushActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", FrameLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    // The untyped view is fetched first because it is needed twice, once for the cast field and
    // once for attaching the listener.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    view2131690258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick toggles edit mode in the activity.
        target.onClick();
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", SwipeMenuListView.class);
    target.mRlBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mRlBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_all_select, "field 'mTvAllSelect' and method 'onClick'");
    target.mTvAllSelect = finder.castView(view, R.id.tv_all_select, "field 'mTvAllSelect'", TextView.class);
    view2131689986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_all_select and tv_delete both route to onClick(View), which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131689987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mllContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mllContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the field clearing below still
    // has a reference to work with.
    T target = this.target;

    super.unbind();

    target.mToolbarLeft = null;
    target.mTvTitle = null;
    target.mToolbarRightText = null;
    target.mToolbarRight = null;
    target.mListView = null;
    target.mRlBottom = null;
    target.mTvAllSelect = null;
    target.mTvDelete = null;
    target.mllContainer = null;

    // Removing the listeners means later clicks no longer reach the unbound activity.
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
    view2131689986.setOnClickListener(null);
    view2131689986 = null;
    view2131689987.setOnClickListener(null);
    view2131689987 = null;

  }
}
