/*
 * Wires an optional title view and back button into a BaseActivity, and unwires them again. Both
 * lookups are optional. A layout without tv_title leaves mTvTitle null, and a layout without
 * toolbar_left gets no click handling. unbind clears the field and removes the listener.
 */
package com.solrino.ningxiangconnect.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; it stays null when the layout has no toolbar_left
   * view.
   */
  private View toolbarLeftView;

  public BaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

      target.mTvTitle = finder.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = finder.findOptionalView(source, R.id.toolbar_left);
    if (view != null) {
      toolbarLeftView = view;
      // The debouncing listener drops clicks that follow too closely, so a double tap does not
      // call onBackClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;

    if (toolbarLeftView != null) {
      toolbarLeftView.setOnClickListener(null);
      toolbarLeftView = null;
    }

    this.target = null;
  }
}
