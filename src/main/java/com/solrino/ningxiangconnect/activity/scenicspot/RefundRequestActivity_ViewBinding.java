/*
 * Binds RefundRequestActivity's title view and forwards clicks on tv_refund_request to
 * onViewClicked(), which takes no view argument. unbind() clears the field and detaches the
 * listener.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class RefundRequestActivity_ViewBinding<T extends RefundRequestActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The tv_refund_request view, held only so unbind() can detach its listener. No field on the
   * activity refers to it.
   */
  private View view2;

  public RefundRequestActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = finder.findRequiredView(source, R.id.tv_refund_request, "method 'onViewClicked'");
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
    // Saved before super.unbind() so tvTitle can still be cleared.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
