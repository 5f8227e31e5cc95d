/*
 * Finds the title text and the refresh button in the activity's layout, stores the title in the
 * activity and sends refresh clicks to its onClick. unbind clears the field and detaches the
 * listener.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class OldManAuthenNetFailActivity_ViewBinding<T extends OldManAuthenNetFailActivity> extends BaseActivity_ViewBinding<T> {
  private View tvRefreshView;

  public OldManAuthenNetFailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A required lookup throws when the id is missing from the layout, so the field is never left
    // null.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_title = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
