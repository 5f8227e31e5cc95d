/*
 * Binds RefundRequestResultActivity's title view and forwards clicks on tv_back_to_order_manage to
 * onViewClicked(), which receives no view. unbind() clears the field and detaches the listener, so
 * it must follow the constructor.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class RefundRequestResultActivity_ViewBinding<T extends RefundRequestResultActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind() can remove the listener from tv_back_to_order_manage.
   */
  private View view2;

  public RefundRequestResultActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = finder.findRequiredView(source, R.id.tv_back_to_order_manage, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so tvTitle can still be nulled through it.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
