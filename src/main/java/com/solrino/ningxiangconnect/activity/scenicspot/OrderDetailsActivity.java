/*
 * Shows one scenic-ticket order and lets the user pay, review, rebook or delete it. onCreate binds
 * the views, injects the presenter and registers on EventBus, then initData reads the order id
 * from the Intent and the user id from Hawk and requests the detail. onGetOrderDetailSuccess
 * stores the returned DataBean and fills the screen, choosing the two button labels by status.
 * onViewClicked later branches on those label texts, so the labels also serve as the action state.
 * An unpaid order starts a one-second countdown on a Handler, and an UPDATE_ORDER_DETAIL event
 * repeats the detail request.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.model.OrderConfirmModel;
import com.solrino.ningxiangconnect.model.ScenicInfoModel;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：景区门票订单详情
 */

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Read from the Hawk key "user_id" in initData, 0 when absent; sent with every detail and
     * delete request below.
     */
    private int userId;

    /**
     * Taken from the "orderId" Intent extra, 0 when the extra is missing; identifies the order for
     * both loading and deleting.
     */
    private long orderId;

    /**
     * Filled by the Dagger component built in onCreate, so it stays null until that inject call
     * has run.
     */
    @Inject
    ScenicTicketOrderPresenter mOrderPresenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ticket_name)
    TextView mTvTicketName;
    @BindView(R.id.tv_ticket_info)
    TextView mTvTicketInfo;
    @BindView(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @BindView(R.id.rl_order_operation)
    RelativeLayout mRlOrderOperation;
    @BindView(R.id.tv_receipt_info)
    TextView mTvReceiptInfo;
    @BindView(R.id.tv_receipt_desc)
    TextView mTvReceiptDesc;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_next_action)
    TextView mTvOrderNextAction;
    @BindView(R.id.tv_order_buy_again)
    TextView mTvOrderBuyAgain;
    @BindView(R.id.tv_order_delete)
    TextView mTvOrderDelete;
    @BindView(R.id.ll_ticket_date)
    LinearLayout mLlTicketDate;
    @BindView(R.id.tv_ticket_date)
    TextView mTvTicketDate;
    @BindView(R.id.ll_ticket_performance)
    LinearLayout mLlTicketPerformance;
    @BindView(R.id.tv_ticket_performance)
    TextView mTvTicketPerformance;
    @BindView(R.id.ll_ticket_time)
    LinearLayout mLlTicketTime;
    @BindView(R.id.tv_ticket_time)
    TextView mTvTicketTime;
    @BindView(R.id.ll_ticket_count)
    LinearLayout mLlTicketCount;
    @BindView(R.id.tv_ticket_count)
    TextView mTvTicketCount;
    @BindView(R.id.ll_ticket_total_price)
    LinearLayout mLlTicketTotalPrice;
    @BindView(R.id.tv_ticket_total_price)
    TextView mTvTicketTotalPrice;
    @BindView(R.id.ll_ticket_refund_rule)
    LinearLayout mLlTicketRefundRule;
    @BindView(R.id.tv_ticket_refund_rule)
    TextView mTvTicketRefundRule;
    @BindView(R.id.ll_order_num)
    LinearLayout mLlOrderNum;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.ll_ticket_receiver_name)
    LinearLayout mLlTicketReceiverName;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName;
    @BindView(R.id.ll_ticket_receiver_phone_num)
    LinearLayout mLlTicketReceiverPhoneNum;
    @BindView(R.id.tv_receiver_phone_num)
    TextView mTvReceiverPhoneNum;
    @BindView(R.id.ll_buyer_certificate)
    LinearLayout mLlBuyerCertificate;
    @BindView(R.id.tv_certificate_type)
    TextView mTvCertificateType;
    @BindView(R.id.ll_order_pay_time)
    LinearLayout mLlOrderPayTime;
    @BindView(R.id.tv_order_pay_time)
    TextView mTvOrderPayTime;
    @BindView(R.id.tv_receiver_certificate_num)
    TextView mTvReceiverCertificateNum;
    @BindView(R.id.tv_ticket_remarks)
    TextView mTvTicketRemarks;
    @BindView(R.id.ll_ticket_remarks)
    LinearLayout mLlTicketRemarks;
    @BindView(R.id.ll_order_pay_type)
    LinearLayout mLlOrderPayType;
    @BindView(R.id.tv_order_pay_type)
    TextView mTvOrderPayType;
    @BindView(R.id.ll_reserve_ticket_info)
    LinearLayout mLlReserveTicketInfo;
    /**
     * Last DataBean received with ret 1 and non-null data; the click branches copy their order
     * fields from it rather than from the views.
     */
    private OrderDetailBean.DataBean mOrderDetailBean;

    /**
     * Stores orderId under the "orderId" key that initData reads back with getLongExtra, so the
     * two key strings must stay equal.
     */
    public static void startAction(Context context, long orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // setContentView must come first so the @BindView ids can be found in the inflated layout.
        ButterKnife.bind(this);
        // The inject must run before initData, which calls mOrderPresenter straight away.
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        // The isRegistered guard avoids the exception EventBus throws when one subscriber
        // registers twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("订单详情");
    }

    private void initData() {
        // A missing extra gives orderId 0, which is still sent to the presenter.
        orderId = getIntent().getLongExtra("orderId", 0);
        userId = Hawk.get("user_id", 0);
        // This loading dialog is closed by dismissDialog in onGetOrderDetailSuccess or onFailed.
        showDialog();
        mOrderPresenter.getOrderDetail(userId, orderId);
    }

    @OnClick({2131690003, 2131690004, 2131690006, 2131690007})
    public void onViewClicked(View view) {
        // Each case chooses its action from the label text the button currently shows, which
        // onGetOrderDetailSuccess sets per status.
        switch (view.getId()) {
            case R.id.tv_order_next_action:
                // Trimmed before matching; any other text, such as a countdown like 00:14:59
                // written by showTime, falls to default and does nothing.
                String nextAction = mTvOrderNextAction.getText().toString().trim();
                switch (nextAction) {
                    case "去评价":
                        // Copies the fields the evaluation screen needs from the stored order;
                        // this label is set only for status 2.
                        ScenicInfoModel model = new ScenicInfoModel();
                        model.picUrl = mOrderDetailBean.getPicUrl();
                        model.consumption_number = mOrderDetailBean.getConsumption_number();
                        model.scenic_name = mOrderDetailBean.getScenic_name();
                        model.scenic_star = mOrderDetailBean.getScenic_star();
                        model.scenicId = mOrderDetailBean.getScenic_id();
                        model.orderId = mOrderDetailBean.getId();
                        EvaluationCommitActivity.startAction(OrderDetailsActivity.this, model);
                        break;
                    case "查看退款进度":
                        // Reached for status 4, the only status given this label; only the target
                        // class is passed along.
                        RefundScheduleActivity.startAction(OrderDetailsActivity.this, RefundScheduleActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_order_buy_again:
                String buyAgain = mTvOrderBuyAgain.getText().toString().trim();
                // This label is set only for status 0 (unpaid), so the existing order is rebuilt
                // into an OrderConfirmModel to resume payment.
                if (buyAgain.equals("去付款")) {
                    OrderConfirmModel model = new OrderConfirmModel();
                    model.orderId = mOrderDetailBean.getId();
                    model.scenicId = mOrderDetailBean.getScenic_id();
                    model.orderNumber = mOrderDetailBean.getCode();
                    model.totalPrice = String.valueOf(mOrderDetailBean.getTotal_price());
                    model.ticketName = mOrderDetailBean.getGoods_name();
                    //购买张数
                    model.amount = mOrderDetailBean.getAmount();
                    model.receiverName = mOrderDetailBean.getLink_name();
                    // The credential type travels as its number in text form, e.g. 2 becomes "2",
                    // not the label shown on screen.
                    model.certificationTypeCode = mOrderDetailBean.getCredential_type() + "";
                    model.certificateNumber = mOrderDetailBean.getCredential_number();
                    model.receiverPhoneNumber = mOrderDetailBean.getLink_mobile();
                    model.remark = mOrderDetailBean.getRemark();
                    model.refundType = mOrderDetailBean.getRefund_type();
                    model.goodsCode = mOrderDetailBean.getGoods_code();
                    // Without a show time the model carries occ_date in date; with one, showTime
                    // gets occ_date and show_time joined by one space and date stays unset.
                    if (mOrderDetailBean.getShow_time() == null || mOrderDetailBean.getShow_time().equals("")) {
                        model.date = mOrderDetailBean.getOcc_date();
                    } else {
                        model.showTime = mOrderDetailBean.getOcc_date() + " " + mOrderDetailBean.getShow_time();
                    }
                    ScenicTicketOrderPaymentActivity.startAction(OrderDetailsActivity.this, model, ScenicTicketOrderPaymentActivity.ORDER_DETAIL);
                } else if (buyAgain.equals("再次预订") || buyAgain.equals("重新预订")) {
                    ScenicSpotDetailActivity.startAction(OrderDetailsActivity.this,
                            mOrderDetailBean.getScenic_id());
                }
                break;
            case R.id.tv_order_delete:
                // The delete request is sent only from the confirm listener below.
                CommonDialog dialog =new CommonDialog(this,"确定要删除该订单吗","取消","确定");
                dialog.show();
                dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                    @Override
                    public void onClick() {
                        // The token comes from the Hawk key "token", an empty string when absent;
                        // the dialog opened next is closed in onDeleteOrderSuccess or onFailed.
                        String token = Hawk.get("token","");
                        showDialog();
                        mOrderPresenter.deleteOrder(orderId,userId,token);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        // ret 1 with non-null data fills the screen, ret 1 with null data leaves it unchanged, and
        // any other ret shows the server message.
        super.onGetOrderDetailSuccess(orderDetailBean);
        dismissDialog();
        if (orderDetailBean.getRet() == 1) {
            if (orderDetailBean.getData() != null) {
                mOrderDetailBean = orderDetailBean.getData();
                // Status decides the header text and both button labels; a status outside 0 to 7
                // matches no case and leaves the labels as they were.
                switch (orderDetailBean.getData().getStatus()) {
                    case 0:
                        mTvOrderStatus.setText("待付款");
                        // The Handler is created only in this unpaid branch, which is why
                        // onDestroy checks it for null.
                        if (handler == null) {
                            handler = new Handler();
                        }
                        // expiryTime is read as remaining seconds, with -1 meaning no countdown;
                        // e.g. 125 shows 00:02:05 at once, and mRunnable then counts down by one
                        // each second.
                        time = mOrderDetailBean.getExpiryTime();
                        mTvOrderBuyAgain.setText("去付款");
                        if (time != -1) {
                            showTime();
                            // Removing before posting keeps a single pending tick when the detail
                            // is reloaded through onEvent, so two ticks never run at once.
                            handler.removeCallbacks(mRunnable);
                            handler.postDelayed(mRunnable, 1000);
                        }
                        // Pay type and pay time rows are hidden for unpaid (0) and cancelled (7)
                        // orders and shown for statuses 1 to 6.
                        mLlOrderPayType.setVisibility(View.GONE);
                        mLlOrderPayTime.setVisibility(View.GONE);
                        break;
                    case 1:
                        mTvOrderStatus.setText("待使用");
                        mTvOrderBuyAgain.setText("再次预订");
                        // This text is only an instruction; it matches no case in onViewClicked,
                        // so tapping it does nothing.
                        mTvOrderNextAction.setText("凭身份证或短信到指定窗口取票");
                        mLlOrderPayType.setVisibility(View.VISIBLE);
                        mLlOrderPayTime.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mTvOrderStatus.setText("待评价");
                        mTvOrderNextAction.setText("去评价");
                        mTvOrderBuyAgain.setText("再次预订");
                        mLlOrderPayType.setVisibility(View.VISIBLE);
                        mLlOrderPayTime.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mTvOrderStatus.setText("已完成");
                        mTvOrderBuyAgain.setText("再次预订");
                        mTvOrderNextAction.setText("");
                        mLlOrderPayType.setVisibility(View.VISIBLE);
                        mLlOrderPayTime.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mTvOrderStatus.setText("退款审核中");
                        mTvOrderNextAction.setText("查看退款进度");
                        mTvOrderBuyAgain.setText("再次预订");
                        mLlOrderPayType.setVisibility(View.VISIBLE);
                        mLlOrderPayTime.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        mTvOrderStatus.setText("已退款");
                        mTvOrderNextAction.setText("");
                        mTvOrderBuyAgain.setText("再次预订");
                        mLlOrderPayType.setVisibility(View.VISIBLE);
                        mLlOrderPayTime.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        mTvOrderStatus.setText("已过期");
                        mTvOrderNextAction.setText("不可使用");
                        mTvOrderBuyAgain.setText("再次预订");
                        mLlOrderPayType.setVisibility(View.VISIBLE);
                        mLlOrderPayTime.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        mTvOrderStatus.setText("已取消");
                        mTvOrderNextAction.setText("订单超时未付款");
                        mTvOrderBuyAgain.setText("重新预订");
                        mLlOrderPayType.setVisibility(View.GONE);
                        mLlOrderPayTime.setVisibility(View.GONE);
                        break;
                }
                mTvTicketName.setText(orderDetailBean.getData().getGoods_name());
                mTvTicketDate.setText(orderDetailBean.getData().getOcc_date());
                // The performance and time rows appear only when show_name is non-empty; show_time
                // itself is shown without its own check.
                if (orderDetailBean.getData().getShow_name() == null || orderDetailBean.getData().getShow_name().equals("")) {
                    mLlTicketPerformance.setVisibility(View.GONE);
                    mLlTicketTime.setVisibility(View.GONE);
                } else {
                    mLlTicketPerformance.setVisibility(View.VISIBLE);
                    mLlTicketTime.setVisibility(View.VISIBLE);
                    mTvTicketPerformance.setText(orderDetailBean.getData().getShow_name());
                    mTvTicketTime.setText(orderDetailBean.getData().getShow_time());
                }
                // e.g. amount 2 shows "2张"; the price gets a "￥" prefix in front of the getter's
                // value as Java prints it.
                mTvTicketCount.setText(orderDetailBean.getData().getAmount() + "张");
                mTvTicketTotalPrice.setText("￥" + orderDetailBean.getData().getTotal_price());
                // Only refund_type 0 and 1 have labels; any other value leaves the text the view
                // already held.
                if (orderDetailBean.getData().getRefund_type() == 0) {
                    mTvTicketRefundRule.setText("可退");
                } else if (orderDetailBean.getData().getRefund_type() == 1) {
                    mTvTicketRefundRule.setText("不可退");
                }
                mTvOrderNum.setText(orderDetailBean.getData().getCode());
                mTvReceiverName.setText(orderDetailBean.getData().getLink_name());
                mTvReceiverPhoneNum.setText(orderDetailBean.getData().getLink_mobile());
                // Credential types 0 to 3 each map to a label; other values leave the view
                // unchanged.
                if (orderDetailBean.getData().getCredential_type() == 0) {
                    mTvCertificateType.setText("身份证");
                } else if (orderDetailBean.getData().getCredential_type() == 1) {
                    mTvCertificateType.setText("护照");
                } else if (orderDetailBean.getData().getCredential_type() == 2) {
                    mTvCertificateType.setText("港澳通行证");
                } else if (orderDetailBean.getData().getCredential_type() == 3) {
                    mTvCertificateType.setText("台湾通行证");
                }
                // Pay type 0 and 1 have labels; other values leave the view unchanged.
                if (orderDetailBean.getData().getPay_type() == 0) {
                    mTvOrderPayType.setText("支付宝支付");
                } else if (orderDetailBean.getData().getPay_type() == 1) {
                    mTvOrderPayType.setText("微信支付");
                }
                mTvOrderPayTime.setText(orderDetailBean.getData().getPay_time());
                mTvReceiverCertificateNum.setText(orderDetailBean.getData().getCredential_number());
                if (orderDetailBean.getData().getRemark() == null || orderDetailBean.getData().getRemark().equals("")) {
                    mLlTicketRemarks.setVisibility(View.GONE);
                } else {
                    mLlTicketRemarks.setVisibility(View.VISIBLE);
                    mTvTicketRemarks.setText(orderDetailBean.getData().getRemark());
                }
            }
        } else {
            // Here -10 clears the stored login status, whereas the delete callback shows a login
            // dialog for the same code.
            if (orderDetailBean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(orderDetailBean.getMsg());
        }
    }

    /**
     * Remaining seconds of the payment countdown, shared by showTime and mRunnable.
     */
    private int time;
    /**
     * hour, minute and second are rewritten by each showTime call and read nowhere else.
     */
    private int hour;
    private int minute;
    private int second;
    /**
     * Created in the status 0 branch; null for every other status.
     */
    private Handler handler;
    /**
     * Ticks once a second on handler. It reschedules itself while time stays positive. At zero it
     * shows the cancelled state locally and posts EventCode.UPDATE_ORDER_LIST, without reloading the
     * detail.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            time--;
            // At zero no further tick is posted, and mOrderDetailBean still holds status 0 until a
            // reload replaces it.
            if (time > 0) {
                showTime();
                handler.postDelayed(mRunnable, 1000);
            } else {
                mTvOrderStatus.setText("已取消");
                mTvOrderNextAction.setText("订单超时未付款");
                mTvOrderBuyAgain.setText("重新预订");
                EventBus.getDefault().post(new CommonEvent<Object>(EventCode.UPDATE_ORDER_LIST));
            }
        }
    };

    /**
     * Splits time by integer division into hours, minutes and seconds and pads each value below 10
     * with one zero; e.g. 3725 gives 1, 2 and 5 and shows 01:02:05. Hours are not capped, so 36000
     * shows 10:00:00.
     */
    private void showTime() {
        hour = time / 3600;
        minute = (time - hour * 3600) / 60;
        second = time - hour * 3600 - minute * 60;
        String hourString;
        String minuteString;
        String secondString;
        if (hour < 10 && hour >= 0) {
            hourString = "0" + hour;
        } else {
            hourString = hour + "";
        }
        if (minute < 10 && minute >= 0) {
            minuteString = "0" + minute;
        } else {
            minuteString = minute + "";
        }
        if (second < 10 && second >= 0) {
            secondString = "0" + second;
        } else {
            secondString = second + "";
        }
        mTvOrderNextAction.setText(hourString + ":" + minuteString + ":" + secondString);
    }


    /**
     * ret 1 posts EventCode.UPDATE_ORDER_LIST and closes the screen. -10 asks the user to log in again.
     * Other codes show the server message.
     */
    @Override
    public void onDeleteOrderSuccess(CommonBean bean) {
        // Closes the dialog opened by the delete confirmation before the result is handled.
        super.onDeleteOrderSuccess(bean);
        dismissDialog();
        if (bean.getRet() == 1) {
            ToastUtil.showToast("删除成功");
            // Posted before finish, while this activity is still alive.
            EventBus.getDefault().post(new CommonEvent<Object >(EventCode.UPDATE_ORDER_LIST));
            finish();
        } else if (bean.getRet() == -10) {
            LoginUtil.showLoginDialog(OrderDetailsActivity.this);
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    /**
     * Only EventCode.UPDATE_ORDER_DETAIL reloads the order. The reload opens no loading dialog, so
     * none is pending when its response arrives.
     */
    @Subscribe
    public void onEvent(CommonEvent commonEvent) {
        int code = commonEvent.code;
        switch (code) {
            case EventCode.UPDATE_ORDER_DETAIL:
                mOrderPresenter.getOrderDetail(userId, orderId);
                break;
            default:
                break;

        }
    }

    /**
     * Failure of either request ends here; closing the loading dialog is the only step this class
     * adds.
     */
    @Override
    public void onFailed(Throwable error) {
        super.onFailed(error);
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and removes any pending countdown tick, so neither calls into
        // the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }
    }

}
