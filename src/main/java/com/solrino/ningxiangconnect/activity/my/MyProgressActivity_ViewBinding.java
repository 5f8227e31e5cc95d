/*
 * Binds the list, the toolbar's right-hand container and its icon onto MyProgressActivity. Taps on
 * the container go to the activity's onClick through a debouncing listener. unbind clears the
 * three fields and then detaches that listener.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MyProgressActivity_ViewBinding<T extends MyProgressActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listener from the container.
   */
  private View toolbarRightView;

  public MyProgressActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    // The icon has no listener of its own. Taps reach onClick only through this container, whose
    // id matches the case in the activity's switch.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_search = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'img_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind runs, and the clears below go through this local.
    T target = this.target;
    super.unbind();

    target.mRecycler = null;
    target.fl_right = null;
    target.img_search = null;

    // This detaches the listener so the container no longer refers to the activity. A second
    // unbind would reach a null field here.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
