/*
 * Binds TelevisionPaymentActivity: it looks up the title and both menu rows, wires each row to
 * onViewClicked, and keeps the rows so unbind can detach the listeners and null every reference it
 * set.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TelevisionPaymentActivity_ViewBinding<T extends TelevisionPaymentActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131690210;

  private View view2131690211;

  public TelevisionPaymentActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_tv_pay_recharge, "method 'onViewClicked'");
    view2131690210 = view;
    // The debouncing listener ignores a repeat click until the first is handled, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tv_pay_product, "method 'onViewClicked'");
    view2131690211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is saved before super.unbind() so its field can still be cleared; call unbind once,
    // as a repeat would dereference the nulled views.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;

    view2131690210.setOnClickListener(null);
    view2131690210 = null;
    view2131690211.setOnClickListener(null);
    view2131690211 = null;
  }
}
