/*
 * Shows an unpaid scenic-ticket order, counts down its payment window and pays it through the
 * Alipay SDK. initData reads the OrderConfirmModel and an origin code from the Intent and asks the
 * presenter to check the order. The check's reply enables the pay button and starts a
 * once-per-second countdown, which sends the user to the order details when it runs out. A pay tap
 * runs verifyOrder, then payOrder, then the SDK on a worker thread; the result comes back through
 * mHandler and opens either the result screen or the order details. Each presenter callback closes
 * the loading dialog that the matching request opened.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.CheckOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.PayOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicVerifyOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.alipay.PayResult;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.model.OrderConfirmModel;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import javax.inject.Inject;

public class ScenicTicketOrderPaymentActivity extends BaseActivity {

    /**
     * Origin codes passed in the from extra. Only ORDER_CONRIRM changes what leaving this screen
     * does, and the value is handed on to the result screen.
     */
    public static final int ORDER_CONRIRM = 2;
    public static final int ORDER_LIST = 3;
    public static final int ORDER_DETAIL = 4;
    /**
     * Message.what tag for Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_payment_time_remain)
    TextView tvPaymentTimeRemain;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.cb_pay_wx)
    CheckBox cbPayWx;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    /**
     * Shows the order total on the commit button; initData writes the price into it.
     */
    @BindView(R.id.tv_order_payment_commit)
    TextView mTvOrderPaymentPrice;

    @BindView(R.id.rl_order_payment_commit)
    RelativeLayout rl_order_payment_commit;

    /**
     * Null when the Intent lacks orderModel; then no order check runs and the pay button stays
     * disabled.
     */
    private OrderConfirmModel mOrderConfirmModel;
    /**
     * Stays ORDER_CONRIRM until initData reads the extra, which falls back to the same value.
     */
    private int from = ORDER_CONRIRM;

    @Inject
    ScenicTicketOrderPresenter orderPresenter;

    /**
     * The model travels as a Serializable extra under the key orderModel and is read back by that
     * key in initData, so the key strings must match.
     */
    public static void startAction(Context context, OrderConfirmModel orderModel, int from) {
        Intent intent = new Intent(context, ScenicTicketOrderPaymentActivity.class);
        intent.putExtra("orderModel", orderModel);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_ticket_order_payment);
        // Views are bound before initView and initData so those calls find non-null fields.
        ButterKnife.bind(this);
        // Injection has to finish before initData, which calls the presenter straight away.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("订单支付");
        // The button starts disabled and only a successful order check with data and time left
        // enables it. That check is sent only with a non-null mOrderConfirmModel, so the commit
        // case can rely on the model.
        rl_order_payment_commit.setEnabled(false);
    }

    private void initData() {
        from = getIntent().getIntExtra("from", ORDER_CONRIRM);
        mOrderConfirmModel = (OrderConfirmModel) getIntent().getSerializableExtra("orderModel");
        if (mOrderConfirmModel != null) {
            mTvOrderPaymentPrice.setText("￥" + mOrderConfirmModel.totalPrice);
            tvOrderPrice.setText("￥" + mOrderConfirmModel.totalPrice);
            tvOrderDesc.setText(mOrderConfirmModel.ticketName);

            // The dialog opened here is closed by onCheckOrderStatusSuccess or onFailed.
            showDialog();
            orderPresenter.checkOrder(mOrderConfirmModel.orderId);
        }
    }

    @OnClick({R.id.rl_order_payment_commit, R.id.ll_wx_pay, R.id.ll_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two pay rows act like radio buttons: tapping one checks it and unchecks the
            // other, and tapping a row that is already checked changes nothing.
            case R.id.ll_alipay:
                if (!cbAlipay.isChecked()) {
                    cbAlipay.setChecked(true);
                    if (cbPayWx.isChecked()) {
                        cbPayWx.setChecked(false);
                    }
                }
                break;
            case R.id.ll_wx_pay:
                if (!cbPayWx.isChecked()) {
                    cbPayWx.setChecked(true);
                    if (cbAlipay.isChecked()) {
                        cbAlipay.setChecked(false);
                    }
                }
                break;
            case R.id.rl_order_payment_commit:
                showDialog();

                String verifyDate;
                // A performance time, when present, is what the order is verified against; for
                // example, showTime null or "" falls back to the visit date.
                if (mOrderConfirmModel.showTime == null || mOrderConfirmModel.showTime.equals("")) {
                    verifyDate = mOrderConfirmModel.date;
                } else {
                    verifyDate = mOrderConfirmModel.showTime;
                }
                // Starts the chain: onVerifyOrderSuccess sends payOrder, and onPayOrderSuccess
                // then launches Alipay.
                orderPresenter.verifyOrder(mOrderConfirmModel.certificateNumber,
                        mOrderConfirmModel.certificationTypeCode,
                        mOrderConfirmModel.goodsCode,
                        mOrderConfirmModel.receiverPhoneNumber,
                        mOrderConfirmModel.receiverName,
                        verifyDate,
                        mOrderConfirmModel.amount);

                break;
        }
    }

    @Override
    public void onPayOrderSuccess(PayOrderBean bean) {
        super.onPayOrderSuccess(bean);
        dismissDialog();
        // ret 1 carries the order string handed to the SDK. Any other ret shows the server
        // message, and -10 also clears the stored login.
        if (bean.getRet() == 1) {
            String alipayOrderInfo = bean.getData().getOrderInfo();
            alipay(alipayOrderInfo);
        } else {
            if (bean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    /**
     * payV2 blocks until the payment UI closes, so it runs on a new thread. The result map is
     * passed back as a Message to be handled on the main thread.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ScenicTicketOrderPaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The field initializer runs on the main thread, so this Handler uses the main looper and
     * handleMessage may touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Passes scenicId, orderId and the original from code to the result
                        // screen, then closes this screen.
                        ScenicTicketOrderPayResultActivity.startAction(
                                ScenicTicketOrderPaymentActivity.this,
                                mOrderConfirmModel.scenicId,
                                mOrderConfirmModel.orderId,
                                from);
                        finish();
                    } else {
                        // Any other status disables the pay button and sends the user to the order
                        // details.
                        showToast("支付失败");
                        rl_order_payment_commit.setEnabled(false);
                        rl_order_payment_commit.setBackgroundResource(R.color.light_text2);
                        turnToOrderDetail();
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void wxPay() {
        final IWXAPI wxApi = NingApplication.instance.getmWxApi();
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // ---创建传递微信支付请求参数参数
                PayReq req = new PayReq();

                wxApi.sendReq(req);
            }
        }).start();
    }

    /**
     * On ret 1 the verified order is paid by orderId. The dialog is closed and reopened so that
     * one stays up across both requests.
     */
    @Override
    public void onVerifyOrderSuccess(ScenicVerifyOrderBean bean) {
        dismissDialog();
        if (bean.getRet() == 1) {
            showDialog();
            orderPresenter.payOrder(mOrderConfirmModel.orderId, 0);
        } else {
            if (bean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }


    /**
     * time holds the seconds remaining; hour, minute and second are scratch values that showTime
     * rewrites.
     */
    private int time, hour, minute, second;

    @Override
    public void onCheckOrderStatusSuccess(CheckOrderBean bean) {
        super.onCheckOrderStatusSuccess(bean);
        dismissDialog();

        // The button ends disabled and grey in three cases: no data, no time left, or a ret other
        // than 1.
        if (bean.getRet() == 1) {
            if (bean.getData() != null) {
                rl_order_payment_commit.setEnabled(true);
                rl_order_payment_commit.setBackgroundResource(R.color.color_ff6600);

                // getExpiryTime is treated as seconds left, since showTime splits it by 3600 and
                // 60.
                time = bean.getData().getExpiryTime();
                if (time > 0) {
                    // The first value is drawn at once and the next tick is posted one second
                    // later. removeCallbacks clears any tick still queued on this handler before
                    // posting.
                    handler = new Handler();
                    showTime();
                    handler.removeCallbacks(mRunnable);
                    handler.postDelayed(mRunnable, 1000);
                } else {
                    tvPaymentTimeRemain.setText("00:00:00");

                    rl_order_payment_commit.setEnabled(false);
                    rl_order_payment_commit.setBackgroundResource(R.color.light_text2);
                }

            } else {
                rl_order_payment_commit.setEnabled(false);
                rl_order_payment_commit.setBackgroundResource(R.color.light_text2);
            }

        } else {
            if (bean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());

            rl_order_payment_commit.setEnabled(false);
            rl_order_payment_commit.setBackgroundResource(R.color.light_text2);
        }
    }

    private Handler handler;
    /**
     * Each run takes one second off time. With time 2, the first run shows 00:00:01 and the next
     * reaches 0, which disables paying and leaves for the order details without showing 00:00:00.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 倒计时
            time--;
            if (time > 0) {
                showTime();
                // 每秒执行一次
                handler.postDelayed(mRunnable, 1000);
            } else {
                rl_order_payment_commit.setEnabled(false);
                rl_order_payment_commit.setBackgroundResource(R.color.light_text2);
                turnToOrderDetail();
            }

        }
    };

    /**
     * Splits seconds into zero-padded h:m:s. For 3725: hour 1, minute (3725 - 3600) / 60 = 2,
     * second 5, shown as 01:02:05. Hours above 99 print all their digits.
     */
    private void showTime() {
        hour = time / 3600;
        minute = (time - hour * 3600) / 60;
        second = time - hour * 3600 - minute * 60;

        String hourText, minuteText, secondText;

        hourText = hour < 10 && hour >= 0 ? "0" + hour : "" + hour;
        minuteText = minute < 10 && minute >= 0 ? "0" + minute : "" + minute;
        secondText = second < 10 && second >= 0 ? "0" + second : "" + second;
        tvPaymentTimeRemain.setText(hourText + ":" + minuteText + ":" + secondText);
    }

    /**
     * Opens the order details and closes the reserve and confirm screens through AppManager, so
     * going back from the details does not return into the booking flow.
     */
    private void turnToOrderDetail() {
        OrderDetailsActivity.startAction(
                ScenicTicketOrderPaymentActivity.this,
                mOrderConfirmModel.orderId);

        AppManager.finishActivity(ScenicTicketOrderConfirmActivity.class);
        AppManager.finishActivity(ScenicTicketReserveActivity.class);
        finish();
    }

    /**
     * The title-bar back and the system back both go through the confirmation dialog instead of
     * closing the screen at once.
     */
    @Override
    public void onBackClick() {
        rollback();
    }

    @Override
    public void onBackPressed() {
        rollback();
    }

    private void rollback() {
        CommonDialog commonDialog = new CommonDialog(this, "尚未完成支付，可在【我的】模块->\"订单管理\"中\"待支付\"订单继续支付。", "取消", "确定");
        commonDialog.show();
        commonDialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
            @Override
            public void onClick() {
                // Only when the screen was reached from order confirmation does leaving open the
                // order details and clear the booking screens; from any other origin the screen
                // just closes.
                if (from == ORDER_CONRIRM) {
                    OrderDetailsActivity.startAction(ScenicTicketOrderPaymentActivity.this, mOrderConfirmModel.orderId);

                    AppManager.finishActivity(ScenicTicketReserveActivity.class);
                    AppManager.finishActivity(ScenicTicketOrderConfirmActivity.class);
                }
                finish();
            }
        });
    }


    /**
     * Closes the loading dialog the failed request opened, so the screen stays usable.
     */
    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        dismissDialog();
    }

    /**
     * Stops the countdown so a pending tick cannot run turnToOrderDetail after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }

}
