/*
 * Connects the pay-result screen's views to fields of the activity and routes two buttons' clicks
 * to its onViewClicked, then undoes all of it in unbind. The constructor looks up each view in
 * source through the Finder, so every listed id must exist in the layout or the lookup fails with
 * the quoted description. unbind clears the same fields and detaches both listeners. It must run
 * once, after the constructor has finished, because it dereferences the saved click views.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ScenicTicketOrderPayResultActivity_ViewBinding<T extends ScenicTicketOrderPayResultActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the listeners; the activity has no field for these two
     * buttons.
     */
    private View buyAgainView;
    private View checkOrderDetailsView;

    public ScenicTicketOrderPayResultActivity_ViewBinding(final T target, Finder finder,
                                                          Object source) {
        // The super call handles whatever the base binding covers before this class adds the
        // pay-result views.
        super(target, finder, source);

        View view;
        // Each lookup throws when the id is absent or the view is not of the given class; the
        // quoted text names the field in that error.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mTvTicketName = finder.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'mTvTicketName'", TextView.class);
        target.mTvTicketDate = finder.findRequiredViewAsType(source, R.id.tv_ticket_date, "field 'mTvTicketDate'", TextView.class);
        target.mTvTicketCount = finder.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'mTvTicketCount'", TextView.class);
        target.mTvTicketTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_ticket_total_price, "field 'mTvTicketTotalPrice'", TextView.class);
        target.mTvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvReceiverName = finder.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
        target.mTvReceiverCertificateType = finder.findRequiredViewAsType(source, R.id.tv_receiver_certificate_type, "field 'mTvReceiverCertificateType'", TextView.class);
        target.mTvReceiverCertificateNum = finder.findRequiredViewAsType(source, R.id.tv_receiver_certificate_num, "field 'mTvReceiverCertificateNum'", TextView.class);
        target.mTvReceiverPhoneNum = finder.findRequiredViewAsType(source, R.id.tv_receiver_phone_num, "field 'mTvReceiverPhoneNum'", TextView.class);
        target.mTvTicketRemarks = finder.findRequiredViewAsType(source, R.id.tv_ticket_remarks, "field 'mTvTicketRemarks'", TextView.class);
        // These two ids must resolve to LinearLayout views (or subclasses), or the typed lookup
        // fails.
        target.ll_ticket_performance = finder.findRequiredViewAsType(source, R.id.ll_ticket_performance, "field 'll_ticket_performance'", LinearLayout.class);
        target.ll_ticket_time = finder.findRequiredViewAsType(source, R.id.ll_ticket_time, "field 'll_ticket_time'", LinearLayout.class);

        target.mTvTicketPerformance  = finder.findRequiredViewAsType(source, R.id.tv_ticket_performance, "field 'mTvTicketPerformance'", TextView.class);
        target.mTvTicketTime = finder.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'mTvTicketTime'", TextView.class);
        target.tv_ticket_refund_rule = finder.findRequiredViewAsType(source, R.id.tv_ticket_refund_rule, "field 'tv_ticket_refund_rule'", TextView.class);

        // Both buttons feed the same onViewClicked, which tells them apart by the clicked view's
        // id.
        view = finder.findRequiredView(source, R.id.tv_buy_again, "method 'onViewClicked'");
        buyAgainView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // released, so a double tap does not start the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_check_order_details, "method 'onViewClicked'");
        checkOrderDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the activity's fields below can still be cleared whatever
        // the base unbind does with this.target.
        T target = this.target;
        super.unbind();
        target.tvTitle = null;
        target.mTvTicketName = null;
        target.mTvTicketDate = null;
        target.mTvTicketCount = null;
        target.mTvTicketTotalPrice = null;
        target.mTvOrderNum = null;
        target.mTvReceiverName = null;
        target.mTvReceiverCertificateType = null;
        target.mTvReceiverCertificateNum = null;
        target.mTvReceiverPhoneNum = null;
        target.mTvTicketRemarks = null;
        target.ll_ticket_performance = null;
        target.ll_ticket_time = null;
        target.mTvTicketPerformance = null;
        target.mTvTicketTime = null;
        target.tv_ticket_refund_rule = null;

        // Removing the listener drops the anonymous class's reference to target, so a view that
        // outlives the screen does not keep the activity reachable.
        buyAgainView.setOnClickListener(null);
        buyAgainView = null;
        checkOrderDetailsView.setOnClickListener(null);
        checkOrderDetailsView = null;
    }
}
