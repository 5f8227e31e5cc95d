/*
 * Binds the activity's toolbar views on top of what the base activity binding sets up, and routes
 * clicks on the right toolbar frame to onClick. unbind calls the base first, then clears these
 * fields and removes the click listener.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TourActivity_ViewBinding<T extends TourActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131690258;

  public TourActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.iv_switch = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'iv_switch'", ImageView.class);
    // The same view is both the fl_right field and the click source, so it is looked up once and
    // then cast.
    View view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    view2131690258 = view;
    // The debouncing listener passes the click to onClick and ignores further clicks until the
    // main thread has run again, so a quick double tap does not switch the fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.iv_switch = null;
    target.fl_right = null;
    target.tv_title = null;

    // Removing the listener ensures a later click can no longer reach the unbound activity.
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
  }
}
