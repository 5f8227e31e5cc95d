/*
 * Shows a scenic-ticket order summary from an OrderConfirmModel extra and, when the pay button is
 * tapped, submits it through the injected presenter. startAction packs the model under the
 * "orderModel" key. onCreate binds the views, then injects, then fills the views from that model.
 * onViewClicked sends the save request while a dialog is shown. The presenter's reply arrives in
 * onSaveOrderSuccess or onFailed, and both dismiss the dialog; on success the model takes the
 * server's order id and code and goes on to the payment screen.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.SaveOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.OrderConfirmModel;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class ScenicTicketOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set by the injector in onCreate and null before that call, so nothing may use it earlier.
     */
    @Inject
    ScenicTicketOrderPresenter orderPresenter;
    @BindView(R.id.tv_ticket_name)
    TextView mTvTicketName;
    @BindView(R.id.tv_ticket_date)
    TextView mTvTicketDate;
    @BindView(R.id.tv_ticket_count)
    TextView mTvTicketCount;
    @BindView(R.id.tv_ticket_total_price)
    TextView mTvTicketTotalPrice;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_certificate_type)
    TextView mTvReceiverCertificateType;
    @BindView(R.id.tv_receiver_certificate_num)
    TextView mTvReceiverCertificateNum;
    @BindView(R.id.tv_receiver_phone_num)
    TextView mTvReceiverPhoneNum;
    @BindView(R.id.tv_ticket_remarks)
    TextView mTvTicketRemarks;
    @BindView(R.id.tv_ticket_refund_rule)
    TextView mTvRefundRule;

    /**
     * A second view showing the same totalPrice text as mTvTicketTotalPrice.
     */
    @BindView(R.id.tv_reserve_price_sum)
    TextView mTvPriceSum;

    /**
     * initData makes this row and ll_ticket_time visible only when ticketType is 2.
     */
    @BindView(R.id.ll_ticket_performance)
    LinearLayout ll_ticket_performance;
    @BindView(R.id.ll_ticket_time)
    LinearLayout ll_ticket_time;
    @BindView(R.id.tv_ticket_performance)
    TextView mTvTicketPerformance;
    @BindView(R.id.tv_ticket_time)
    TextView mTvTicketTime;

    /**
     * Read once in initData from the intent extra; onSaveOrderSuccess later writes the server's
     * orderId and orderNumber into it before passing it on.
     */
    private OrderConfirmModel mOrderConfirmModel;
    /**
     * Read from Hawk in initData; it is 0 when no "user_id" is stored.
     */
    private int userId;

    /**
     * The "orderModel" key must match the one initData reads back with getSerializableExtra.
     */
    public static void startAction(Context context, OrderConfirmModel orderModel) {
        Intent starter = new Intent(context, ScenicTicketOrderConfirmActivity.class);
        starter.putExtra( "orderModel",orderModel);
        context.startActivity( starter );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_ticket_order_confirm);
        // Views are bound and the presenter injected before initView and initData, which use the
        // bound views and set up the state the pay click needs.
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this,this)).build().inject(this);
       initView();
       initData();
    }

    private void initView() {
        tvTitle.setText("订单确认");
    }

    private void initData() {
        userId = (int) Hawk.get("user_id", 0);
        // This is null when the activity was started without the extra; then every view keeps its
        // layout text.
        mOrderConfirmModel = ( OrderConfirmModel ) getIntent().getSerializableExtra("orderModel");
        if(mOrderConfirmModel != null){
                mTvTicketName.setText(mOrderConfirmModel.ticketName);
                mTvTicketDate.setText(mOrderConfirmModel.date);
                // The empty-string prefix turns the int amount into text, because passing an int
                // to setText would be read as a string resource id.
                mTvTicketCount.setText(""+mOrderConfirmModel.amount);
                mTvTicketTotalPrice.setText(mOrderConfirmModel.totalPrice);
                mTvOrderNum.setText(mOrderConfirmModel.orderNumber);
                mTvReceiverName.setText(mOrderConfirmModel.receiverName);
                mTvReceiverCertificateType.setText(mOrderConfirmModel.certificateType);
                mTvReceiverCertificateNum.setText(mOrderConfirmModel.certificateNumber);
                mTvReceiverPhoneNum.setText(mOrderConfirmModel.receiverPhoneNumber);
                mTvTicketRemarks.setText(mOrderConfirmModel.remark);
                mTvPriceSum.setText(mOrderConfirmModel.totalPrice);
                // refundType 0 selects the first label, and every other value selects the second.
                if (mOrderConfirmModel.refundType == 0){
                    mTvRefundRule.setText("可退");
                }else {
                    mTvRefundRule.setText("不可退");
                }
                // Type 1 leaves the performance and time rows as laid out; type 2 shows both rows
                // and fills them with showName and showTime.
                if (mOrderConfirmModel.ticketType == 1 ){

                }else if (mOrderConfirmModel.ticketType == 2){
                    ll_ticket_performance.setVisibility(View.VISIBLE);
                    ll_ticket_time.setVisibility(View.VISIBLE);
                    mTvTicketPerformance.setText(mOrderConfirmModel.showName);
                    mTvTicketTime.setText(mOrderConfirmModel.showTime);
                }
            }
    }

    @OnClick(R.id.tv_order_pay)
    public void onViewClicked() {
        // The dialog stays up until onSaveOrderSuccess or onFailed dismisses it.
        showDialog();
        // Both branches send the same fields except the seventh argument: type 1 sends the visit
        // date and type 2 sends showTime there. The remark is read back from its view and trimmed,
        // so "  early  " is sent as "early".
        if (mOrderConfirmModel.ticketType == 1 ){
            orderPresenter.saveOrder(userId,mOrderConfirmModel.certificateNumber,mOrderConfirmModel.certificationTypeCode,mOrderConfirmModel.goodsCode,mOrderConfirmModel.receiverPhoneNumber,mOrderConfirmModel.receiverName,mOrderConfirmModel.date,mOrderConfirmModel.showName,mOrderConfirmModel.amount,mTvTicketRemarks.getText().toString().trim());
        }else if (mOrderConfirmModel.ticketType == 2){
            orderPresenter.saveOrder(userId,mOrderConfirmModel.certificateNumber,mOrderConfirmModel.certificationTypeCode,mOrderConfirmModel.goodsCode,mOrderConfirmModel.receiverPhoneNumber,mOrderConfirmModel.receiverName,mOrderConfirmModel.showTime,mOrderConfirmModel.showName,mOrderConfirmModel.amount,mTvTicketRemarks.getText().toString().trim());
        }

    }

    @Override
    public void onSaveOrderSuccess(SaveOrderBean bean) {
        super.onSaveOrderSuccess(bean);
        dismissDialog();
        // A ret of 1 means the order was saved and data holds the new order's id and code.
        if (bean.getRet() == 1){
            // The server's id and code overwrite the model's values, so the payment screen works
            // with the saved order.
            mOrderConfirmModel.orderId = bean.getData().getOrderId();
            mOrderConfirmModel.orderNumber = bean.getData().getOrderCode();
            ScenicTicketOrderPaymentActivity.startAction(this,mOrderConfirmModel,ScenicTicketOrderPaymentActivity.ORDER_CONRIRM);
        }else {
            // ret -10 clears the stored login status; the server message is shown as a toast for
            // every non-1 result.
            if(bean.getRet() == -10){
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // Without this dismissal the dialog from onViewClicked would stay on screen after a failed
        // request.
        super.onFailed(e);
        dismissDialog();
    }
}
