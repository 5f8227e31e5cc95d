/*
 * Binds the payment screen's views to the activity's fields and routes three tappable areas to
 * onViewClicked: the commit button and the ll_wx_pay and ll_alipay rows. onViewClicked tells them
 * apart by id. unbind reverses every assignment and listener; it assumes construction succeeded
 * and must be called only once.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ScenicTicketOrderPaymentActivity_ViewBinding<T extends ScenicTicketOrderPaymentActivity>
        extends BaseActivity_ViewBinding<T> {
    private View rlOrderPaymentCommitView;
    private View llWxPayView;
    private View llAlipayView;

    public ScenicTicketOrderPaymentActivity_ViewBinding(final T target, Finder finder,
                                                        Object source) {
        super(target, finder, source);

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPaymentTimeRemain = finder.findRequiredViewAsType(source, R.id.tv_payment_time_remain, "field 'tvPaymentTimeRemain'", TextView.class);
        target.tvOrderPrice = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvOrderDesc = finder.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
        target.cbPayWx = finder.findRequiredViewAsType(source, R.id.cb_pay_wx, "field 'cbPayWx'", CheckBox.class);
        target.cbAlipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
        target.mTvOrderPaymentPrice = finder.findRequiredViewAsType(source, R.id.tv_order_payment_commit, "field 'mTvOrderPaymentPrice'", TextView.class);

        // rl_order_payment_commit is both a field and a click target, so the view is found once
        // and cast to RelativeLayout. The cast fails with the quoted description if the layout
        // uses another type.
        View view = finder.findRequiredView(source, R.id.rl_order_payment_commit,
                "field 'rl_order_payment_commit' and method 'onViewClicked'");
        target.rl_order_payment_commit = finder.castView(view, R.id.rl_order_payment_commit,
                "field 'rl_order_payment_commit'", RelativeLayout.class);
        // The raw view is kept separately so unbind can detach its listener after the field is
        // nulled.
        rlOrderPaymentCommitView = view;
        // Clicks are debounced, and a disabled view gets no clicks, so the activity's setEnabled
        // calls decide when the pay flow can start.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_wx_pay, "method 'onViewClicked'");
        llWxPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields below can still be cleared whatever the
        // base does with this.target.
        T target = this.target;
        super.unbind();
        target.tvTitle = null;
        target.tvPaymentTimeRemain = null;
        target.tvOrderPrice = null;
        target.tvOrderDesc = null;
        target.cbPayWx = null;
        target.cbAlipay = null;
        target.mTvOrderPaymentPrice = null;
        target.rl_order_payment_commit = null;

        // Detaching the listeners drops their reference to target. A second unbind would fail here
        // because these views are already null.
        rlOrderPaymentCommitView.setOnClickListener(null);
        rlOrderPaymentCommitView = null;
        llWxPayView.setOnClickListener(null);
        llWxPayView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
    }
}
