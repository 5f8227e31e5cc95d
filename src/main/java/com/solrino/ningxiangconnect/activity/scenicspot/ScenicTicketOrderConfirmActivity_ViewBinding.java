/*
 * Looks up every view the confirm activity declares and writes each one into the activity's field,
 * failing if a required id is missing or has the wrong type. It also wires the pay button's click
 * to onViewClicked. unbind reverses this: the base binding unbinds first, then each field is
 * nulled and the click listener removed.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ScenicTicketOrderConfirmActivity_ViewBinding<T extends ScenicTicketOrderConfirmActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can detach the listener from the pay button.
   */
  private View view2131690142;

  public ScenicTicketOrderConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first and covers the views that BaseActivity declares.
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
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
    target.mTvPriceSum = finder.findRequiredViewAsType(source, R.id.tv_reserve_price_sum, "field 'mTvPriceSum'", TextView.class);
    target.ll_ticket_performance = finder.findRequiredViewAsType(source, R.id.ll_ticket_performance, "field 'll_ticket_performance'", LinearLayout.class);
    target.ll_ticket_time = finder.findRequiredViewAsType(source, R.id.ll_ticket_time, "field 'll_ticket_time'", LinearLayout.class);
    target.mTvTicketPerformance = finder.findRequiredViewAsType(source, R.id.tv_ticket_performance, "field 'mTvTicketPerformance'", TextView.class);
    target.mTvTicketTime = finder.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'mTvTicketTime'", TextView.class);
    target.mTvRefundRule = finder.findRequiredViewAsType(source, R.id.tv_ticket_refund_rule, "field 'mTvRefundRule'", TextView.class);
    // Looked up as a plain View because only its click is used; the text names the handler method
    // for the error message.
    view2131690142 = finder.findRequiredView(source, R.id.tv_order_pay, "method 'onViewClicked'");
    // A DebouncingOnClickListener drops a tap that comes right after one it has just handled, so a
    // quick double tap does not call onViewClicked twice.
    view2131690142.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so that the fields below can still be cleared, whatever the
    // base class does with its own reference.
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
    target.mTvPriceSum = null;
    target.ll_ticket_performance = null;
    target.ll_ticket_time = null;
    target.mTvTicketPerformance = null;
    target.mTvTicketTime = null;
    target.mTvRefundRule = null;

    // Removing the listener cuts the reference the anonymous listener holds to the activity
    // through target.
    view2131690142.setOnClickListener(null);
    view2131690142 = null;
  }
}
