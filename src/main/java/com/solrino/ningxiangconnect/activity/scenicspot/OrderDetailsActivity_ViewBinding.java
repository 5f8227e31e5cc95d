/*
 * Connects the order-details screen's layout to its activity. The constructor looks up each view
 * by id and stores it in the activity's fields, and unbind() drops those references again. Four of
 * the views (the status, next-action, delete and buy-again texts) also get click listeners. All
 * four forward to the activity's single onViewClicked, so that method must tell them apart by the
 * clicked view. Binding runs after the base class has bound its own views. The four
 * listener-bearing views are kept in fields here so that unbind() can detach their listeners.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets the binding write to fields of OrderDetailsActivity or any subclass of
 * it, and passes the same type on to the base binding.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind() can remove this view's click listener; the three fields below serve the
   * same purpose for the other clickable texts.
   */
  private View viewTvOrderStatus;

  private View viewTvOrderNextAction;

  private View viewTvOrderDelete;

  private View viewTvOrderBuyAgain;

  /**
   * Every lookup here is required: if an id is absent from the source or the view is not of the
   * named class, ButterKnife throws, and the description string, such as "field 'tvTitle'", names
   * the failing binding in the error.
   */
  public OrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first, so its own views are in place before the order-specific ones
    // are added.
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The view is fetched untyped first because it serves two bindings, the typed field and the
    // click listener; castView then checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus' and method 'onViewClicked'");
    target.mTvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    viewTvOrderStatus = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each of the four listeners passes the clicked view through unchanged, so onViewClicked
        // receives this same TextView and can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_next_action, "field 'mTvOrderNextAction' and method 'onViewClicked'");
    target.mTvOrderNextAction = finder.castView(view, R.id.tv_order_next_action, "field 'mTvOrderNextAction'", TextView.class);
    viewTvOrderNextAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain field bindings like this one get no listener, so unbind() only has to null them.
    target.mRlStatus = finder.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_order_delete, "field 'mTvOrderDelete' and method 'onViewClicked'");
    target.mTvOrderDelete = finder.castView(view, R.id.tv_order_delete, "field 'mTvOrderDelete'", TextView.class);
    viewTvOrderDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_buy_again, "field 'mTvOrderBuyAgain' and method 'onViewClicked'");
    target.mTvOrderBuyAgain = finder.castView(view, R.id.tv_order_buy_again, "field 'mTvOrderBuyAgain'", TextView.class);
    viewTvOrderBuyAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlOrderOperation = finder.findRequiredViewAsType(source, R.id.rl_order_operation, "field 'mRlOrderOperation'", RelativeLayout.class);
    // Most detail values from here on are bound as a TextView plus a LinearLayout with a matching
    // ll_ id; both must exist in the layout, or binding fails.
    target.mTvTicketInfo = finder.findRequiredViewAsType(source, R.id.tv_ticket_info, "field 'mTvTicketInfo'", TextView.class);
    target.mTvTicketName = finder.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'mTvTicketName'", TextView.class);
    target.mTvTicketDate = finder.findRequiredViewAsType(source, R.id.tv_ticket_date, "field 'mTvTicketDate'", TextView.class);
    target.mLlTicketDate = finder.findRequiredViewAsType(source, R.id.ll_ticket_date, "field 'mLlTicketDate'", LinearLayout.class);
    target.mTvTicketPerformance = finder.findRequiredViewAsType(source, R.id.tv_ticket_performance, "field 'mTvTicketPerformance'", TextView.class);
    target.mLlTicketPerformance = finder.findRequiredViewAsType(source, R.id.ll_ticket_performance, "field 'mLlTicketPerformance'", LinearLayout.class);
    target.mTvTicketTime = finder.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'mTvTicketTime'", TextView.class);
    target.mLlTicketTime = finder.findRequiredViewAsType(source, R.id.ll_ticket_time, "field 'mLlTicketTime'", LinearLayout.class);
    target.mTvTicketCount = finder.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'mTvTicketCount'", TextView.class);
    target.mLlTicketCount = finder.findRequiredViewAsType(source, R.id.ll_ticket_count, "field 'mLlTicketCount'", LinearLayout.class);
    target.mTvTicketTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_ticket_total_price, "field 'mTvTicketTotalPrice'", TextView.class);
    target.mLlTicketTotalPrice = finder.findRequiredViewAsType(source, R.id.ll_ticket_total_price, "field 'mLlTicketTotalPrice'", LinearLayout.class);
    target.mTvTicketRefundRule = finder.findRequiredViewAsType(source, R.id.tv_ticket_refund_rule, "field 'mTvTicketRefundRule'", TextView.class);
    target.mLlTicketRefundRule = finder.findRequiredViewAsType(source, R.id.ll_ticket_refund_rule, "field 'mLlTicketRefundRule'", LinearLayout.class);
    target.mLlReserveTicketInfo = finder.findRequiredViewAsType(source, R.id.ll_reserve_ticket_info, "field 'mLlReserveTicketInfo'", LinearLayout.class);
    target.mTvOrderInfo = finder.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mTvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mLlOrderNum = finder.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mLlOrderNum'", LinearLayout.class);
    target.mTvOrderPayType = finder.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'mTvOrderPayType'", TextView.class);
    target.mLlOrderPayType = finder.findRequiredViewAsType(source, R.id.ll_order_pay_type, "field 'mLlOrderPayType'", LinearLayout.class);
    target.mTvOrderPayTime = finder.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'mTvOrderPayTime'", TextView.class);
    target.mLlOrderPayTime = finder.findRequiredViewAsType(source, R.id.ll_order_pay_time, "field 'mLlOrderPayTime'", LinearLayout.class);
    target.mTvReceiverName = finder.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mLlTicketReceiverName = finder.findRequiredViewAsType(source, R.id.ll_ticket_receiver_name, "field 'mLlTicketReceiverName'", LinearLayout.class);
    target.mTvCertificateType = finder.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'mTvCertificateType'", TextView.class);
    target.mTvReceiverCertificateNum = finder.findRequiredViewAsType(source, R.id.tv_receiver_certificate_num, "field 'mTvReceiverCertificateNum'", TextView.class);
    target.mLlBuyerCertificate = finder.findRequiredViewAsType(source, R.id.ll_buyer_certificate, "field 'mLlBuyerCertificate'", LinearLayout.class);
    target.mTvReceiverPhoneNum = finder.findRequiredViewAsType(source, R.id.tv_receiver_phone_num, "field 'mTvReceiverPhoneNum'", TextView.class);
    target.mLlTicketReceiverPhoneNum = finder.findRequiredViewAsType(source, R.id.ll_ticket_receiver_phone_num, "field 'mLlTicketReceiverPhoneNum'", LinearLayout.class);
    target.mTvTicketRemarks = finder.findRequiredViewAsType(source, R.id.tv_ticket_remarks, "field 'mTvTicketRemarks'", TextView.class);
    target.mLlTicketRemarks = finder.findRequiredViewAsType(source, R.id.ll_ticket_remarks, "field 'mLlTicketRemarks'", LinearLayout.class);
    target.mTvReceiptInfo = finder.findRequiredViewAsType(source, R.id.tv_receipt_info, "field 'mTvReceiptInfo'", TextView.class);
    target.mTvReceiptDesc = finder.findRequiredViewAsType(source, R.id.tv_receipt_desc, "field 'mTvReceiptDesc'", TextView.class);
  }

  /**
   * Reads the target into a local before super.unbind(), so the nulling below does not depend on
   * what the base class leaves in this.target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Nulling each field lets the activity release its views; any use of these fields after
    // unbind() sees null.
    target.tvTitle = null;
    target.mTvOrderStatus = null;
    target.mTvOrderNextAction = null;
    target.mRlStatus = null;
    target.mTvOrderDelete = null;
    target.mTvOrderBuyAgain = null;
    target.mRlOrderOperation = null;
    target.mTvTicketInfo = null;
    target.mTvTicketName = null;
    target.mTvTicketDate = null;
    target.mLlTicketDate = null;
    target.mTvTicketPerformance = null;
    target.mLlTicketPerformance = null;
    target.mTvTicketTime = null;
    target.mLlTicketTime = null;
    target.mTvTicketCount = null;
    target.mLlTicketCount = null;
    target.mTvTicketTotalPrice = null;
    target.mLlTicketTotalPrice = null;
    target.mTvTicketRefundRule = null;
    target.mLlTicketRefundRule = null;
    target.mLlReserveTicketInfo = null;
    target.mTvOrderInfo = null;
    target.mTvOrderNum = null;
    target.mLlOrderNum = null;
    target.mTvOrderPayType = null;
    target.mLlOrderPayType = null;
    target.mTvOrderPayTime = null;
    target.mLlOrderPayTime = null;
    target.mTvReceiverName = null;
    target.mLlTicketReceiverName = null;
    target.mTvCertificateType = null;
    target.mTvReceiverCertificateNum = null;
    target.mLlBuyerCertificate = null;
    target.mTvReceiverPhoneNum = null;
    target.mLlTicketReceiverPhoneNum = null;
    target.mTvTicketRemarks = null;
    target.mLlTicketRemarks = null;
    target.mTvReceiptInfo = null;
    target.mTvReceiptDesc = null;

    // Listeners are removed while the view references still exist, since nothing is left to reach
    // the views with afterwards; removing them also releases the anonymous listeners, which
    // capture the target.
    viewTvOrderStatus.setOnClickListener(null);
    viewTvOrderStatus = null;
    viewTvOrderNextAction.setOnClickListener(null);
    viewTvOrderNextAction = null;
    viewTvOrderDelete.setOnClickListener(null);
    viewTvOrderDelete = null;
    viewTvOrderBuyAgain.setOnClickListener(null);
    viewTvOrderBuyAgain = null;
  }
}
