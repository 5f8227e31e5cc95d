/*
 * Shows the result of a ticket payment: it fetches the order through the presenter, fills the
 * screen from the reply, then sends the user onward according to the screen that opened it.
 * startAction passes a scenic id, an order id and a from code. initData reads them, shows a dialog
 * and requests the order detail, whose reply lands in onGetOrderDetailSuccess or onFailed. The
 * from code decides where leaving goes: from the confirm flow it returns to the scenic spot detail
 * and closes the booking screens; from the order list or detail it posts EventBus refresh events
 * instead.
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
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ScenicTicketOrderPayResultActivity extends BaseActivity {

    @Inject
    ScenicTicketOrderPresenter mOrderPresenter;

    /**
     * Values for the from extra; ORDER_CONRIRM (2) is also used when the extra is absent.
     */
    public static final int ORDER_CONRIRM   = 2;
    public static final int ORDER_LIST   = 3;
    public static final int ORDER_DETAIL   = 4;

    /**
     * startAction and initData share these extra keys, so renaming one side alone breaks the
     * lookup.
     */
    public static final String SCENIC_ID = "scenic_id";

    public static final String ORDER_ID = "order_id";

    public static final String FROM = "from";
    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    @BindView(R.id.ll_ticket_performance)
    LinearLayout ll_ticket_performance;
    @BindView(R.id.ll_ticket_time)
    LinearLayout ll_ticket_time;
    @BindView(R.id.tv_ticket_performance)
    TextView mTvTicketPerformance;
    @BindView(R.id.tv_ticket_time)
    TextView mTvTicketTime;
    @BindView(R.id.tv_ticket_refund_rule)
    TextView tv_ticket_refund_rule;
    private int userId;
    /**
     * 0 when no extra is given; it is used only to reopen the scenic spot detail.
     */
    private int scenicId;
    private long orderId;
    /**
     * Holds one of the ORDER_* codes and selects the navigation in the click handler and in
     * turnToScenicDetailActivity.
     */
    private int from;

    /**
     * orderId is stored as a long, and initData must read it with getLongExtra to match.
     */
    public static void startAction(Context context, int scenicId, long orderId, int from) {
        Intent starter = new Intent(context, ScenicTicketOrderPayResultActivity.class);
        starter.putExtra(SCENIC_ID,scenicId);
        starter.putExtra(ORDER_ID,orderId);
        starter.putExtra(FROM,from);
        context.startActivity( starter );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_ticket_order_payresult);
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this,this)).build().inject(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("支付结果");
    }

    private void initData() {
        userId = (int) Hawk.get("user_id", 0);
        scenicId = getIntent().getIntExtra(SCENIC_ID,0);
        orderId = getIntent().getLongExtra(ORDER_ID,0);
        // Default 2 equals ORDER_CONRIRM, so a caller that leaves out the extra gets the
        // confirm-flow navigation.
        from = getIntent().getIntExtra(FROM,2);
        // Dismissed in onGetOrderDetailSuccess or onFailed, whichever answers the request.
        showDialog();
        mOrderPresenter.getOrderDetail(userId,orderId);
    }

    @OnClick({R.id.tv_check_order_details,R.id.tv_buy_again})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_again://再次购票
                turnToScenicDetailActivity();
                break;
            case R.id.tv_check_order_details://查看订单详情
                // The order detail is started before this screen finishes, so it becomes the
                // visible screen.
                OrderDetailsActivity.startAction(this,orderId);
                // Only callers from the list or detail screens post the two refresh events, so
                // those screens can reload the order after payment.
                if(from == ORDER_LIST || from == ORDER_DETAIL) {
                    EventBus.getDefault().post(new CommonEvent(EventCode.UPDATE_ORDER_LIST));
                    EventBus.getDefault().post(new CommonEvent(EventCode.UPDATE_ORDER_DETAIL));
                }
                // The confirm, payment and reserve screens are closed with this one, so going back
                // from the order detail does not return into the purchase flow.
                AppManager.finishActivity(ScenicTicketOrderConfirmActivity.class);
                AppManager.finishActivity(ScenicTicketOrderPaymentActivity.class);
                AppManager.finishActivity(ScenicTicketReserveActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailBean bean) {
        super.onGetOrderDetailSuccess(bean);
        dismissDialog();
        // Only ret 1 with non-null data fills the views; ret 1 with null data leaves the screen as
        // laid out.
        if (bean.getRet() == 1){
            if(bean.getData() != null){
                  OrderDetailBean.DataBean dataBean = bean.getData();
                  mTvTicketName.setText(dataBean.getGoods_name());
                  mTvTicketDate.setText(dataBean.getOcc_date());
                  // The empty-string prefix turns the numbers into text, because an int passed to
                  // setText would be read as a resource id.
                  mTvTicketCount.setText(""+dataBean.getAmount());
                  mTvTicketTotalPrice.setText(""+dataBean.getTotal_price());
                  mTvOrderNum.setText(dataBean.getCode());
                  mTvReceiverName.setText(dataBean.getLink_name());
                  mTvReceiverCertificateNum.setText(dataBean.getCredential_number());
                  mTvReceiverPhoneNum.setText(dataBean.getLink_mobile());
                  mTvTicketRemarks.setText(dataBean.getRemark());
                  // refund_type 0 selects the first label, and any other value selects the second.
                  if (dataBean.getRefund_type() == 0){
                      tv_ticket_refund_rule.setText("可退");
                  }else {
                      tv_ticket_refund_rule.setText("不可退");
                  }

                  // A null or empty show name leaves the performance and time rows hidden as laid
                  // out; a name such as "Evening Show" shows both rows with that name and its show
                  // time.
                  if (dataBean.getShow_name() == null || dataBean.getShow_name().equals("")){

                   }else {
                      ll_ticket_performance.setVisibility(View.VISIBLE);
                      ll_ticket_time.setVisibility(View.VISIBLE);
                      mTvTicketPerformance.setText(dataBean.getShow_name());
                      mTvTicketTime.setText(dataBean.getShow_time());
                  }
              }
        }else {
            // ret -10 clears the stored login status; every non-1 result also shows the server
            // message as a toast.
            if(bean.getRet() == -10){
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Dismisses the dialog that initData opened, since no detail callback will follow.
        dismissDialog();
    }

    @Override
    public void onBackClick() {
        turnToScenicDetailActivity();
    }

    @Override
    public void onBackPressed() {
        // System back runs the default handling, then the same routing as the other exits.
        super.onBackPressed();
        turnToScenicDetailActivity();
    }

    /**
     * With from 2 it opens the scenic spot detail for scenicId and closes the confirm, payment,
     * reserve and order detail screens. With 3 or 4 it posts list and detail refresh events. With
     * any other value it only finishes. For example, from=3 posts both events and then finishes.
     */
    private void turnToScenicDetailActivity() {
        if (from == ORDER_CONRIRM){
            ScenicSpotDetailActivity.startAction(this,scenicId);
            AppManager.finishActivity(ScenicTicketOrderConfirmActivity.class);
            AppManager.finishActivity(ScenicTicketOrderPaymentActivity.class);
            AppManager.finishActivity(ScenicTicketReserveActivity.class);
            AppManager.finishActivity(OrderDetailsActivity.class);
        }else if(from == ORDER_LIST || from == ORDER_DETAIL){
            EventBus.getDefault().post(new CommonEvent(EventCode.UPDATE_ORDER_LIST));
            EventBus.getDefault().post(new CommonEvent(EventCode.UPDATE_ORDER_DETAIL));
        }
        finish();
    }
}
