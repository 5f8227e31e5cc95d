/*
 * Shows a checkout screen with one selectable payment method and hands a signed payment request to
 * the WeChat SDK. The launching intent's "type" extra picks the flow. Type 1 reads a Rsp.Cashier
 * and signs a PaymentOrderRQ with the cashier key when the pay button is pressed; when ApiClient
 * answers, it builds a PayReq and sends it at once. Type 2 reads a Rsp.Order, requests the order
 * pay data during onCreate, and keeps the resulting PayReq until the button is pressed. Both flows
 * share payReq, the loading dialog, selectedPayPosition and isCancelled, which the back button
 * sets so that late responses launch nothing.
 */
package com.fendatec.android.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.fendatec.android.pay.adapter.BaseRecyclerAdapter;
import com.fendatec.android.pay.adapter.ItemViewHolder;
import com.fendatec.android.pay.bean.OrderDetailItemList;
import com.fendatec.android.pay.bean.OrderDetailList;
import com.fendatec.android.pay.bean.OrderPayRP;
import com.fendatec.android.pay.bean.OrderPayRQ;
import com.fendatec.android.pay.bean.PayTypeRP;
import com.fendatec.android.pay.bean.PaymentOrderRP;
import com.fendatec.android.pay.bean.PaymentOrderRQ;
import com.fendatec.android.pay.bean.PreposeUnifyPayOrderDetail;
import com.fendatec.android.pay.bean.Rsp;
import com.fendatec.android.pay.bean.Wxrsp;
import com.fendatec.android.pay.callback.PayCallback;
import com.fendatec.android.pay.callback.SafeClickListener;
import com.fendatec.android.pay.httpapi.ApiClient;
import com.fendatec.android.pay.httpapi.ApiRequest;
import com.fendatec.android.pay.utlis.ActivityUtils;
import com.fendatec.android.pay.utlis.AmountUtils;
import com.fendatec.android.pay.utlis.AppLog;
import com.fendatec.android.pay.utlis.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 支付页面处理逻辑
 */
public class PayActivity extends Activity implements IWXAPIEventHandler {

    //loading弹出框
    LoadingDialog loadingDialog;
    //返回按钮
    Button backButton;
    //微信支付
    private IWXAPI wxApi;
    //支付信息
    PayReq payReq;
    //返回数据对象
    Rsp.Cashier cashier;
    /**
     * Filled only in the type 2 flow; its key field signs the OrderPayRQ.
     */
    Rsp.Order order;
    //金额
    TextView amountView;
    //支付方式适配器
    private PayTypeAdapter payTypeAdapter;
    //商品名称
    TextView nameView;
    //recyclerView 控件
    private RecyclerView recyclerView;
    //传递过来的类型参数： 1,2
    int payType = 0;

    /**
     * Rows handed to payTypeAdapter in onCreate; it is cleared first and then gets exactly one
     * WeChat row.
     */
    private List<PayTypeRP> payTypes = new ArrayList<>();

    /**
     * Callback for the type 1 flow. ApiClient.requestPaymentOrder delivers a PaymentOrderRP to
     * onSuccess, which continues in handlePaymentOrder. onError closes the loading dialog and
     * shows the exception message.
     */
    ApiRequest paymentOrderCallback = new ApiRequest<>(new PayCallback() {

        @Override
        public void onSuccess(Object data) {
            // The cast assumes this callback is only passed to requestPaymentOrder; any other
            // response type would throw ClassCastException here.
            handlePaymentOrder((PaymentOrderRP) data);
        }

        @Override
        public void onError(Throwable e) {
            dismissDialog(loadingDialog);
            showToast(e.getMessage());
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete() {

        }


    }, PayActivity.this);
    /**
     * 支付按钮
     */
    Button payButton;

    /**
     * Turns the type 1 response into a WeChat call. The credential is a JSON string that Gson maps
     * onto Wxrsp, whose fields are copied one to one into a new PayReq. The app id comes from
     * AppConfig rather than from the credential, unlike handleOrderPay. Unless the user has backed
     * out, the request is sent and the activity closes without waiting for the payment result.
     */
    private void handlePaymentOrder(PaymentOrderRP rp) {
        dismissDialog(loadingDialog);
        //封装订单参数，发起支付请求
        AppLog.d("PaymentOrderRP 1111= " + rp.toString());
        Gson gson = new Gson();
        Wxrsp wxrsp = gson.fromJson(rp.getCredential(), Wxrsp.class);

        AppLog.d("发起请求微信支付" + wxrsp.toString());

        payReq = new PayReq();
        payReq.appId = AppConfig.APP_ID;
        payReq.partnerId = wxrsp.partnerId;
        payReq.prepayId = wxrsp.prepayId;
        payReq.nonceStr = wxrsp.nonceStr;
        payReq.timeStamp = wxrsp.timeStamp;
        payReq.packageValue = wxrsp.packageStr;
        payReq.signType = wxrsp.sign_type;
        payReq.sign = wxrsp.sign;
        // A response that arrives after the back button was pressed stops here, so no WeChat
        // screen opens for a page the user already left.
        if (isCancelled) {
            return;
        }

        // Lets the SDK process the current intent, with this activity as the event handler, before
        // the pay request goes out.
        wxApi.handleIntent(getIntent(), PayActivity.this);
        wxApi.sendReq(payReq);
        finish();
    }

    /**
     * Callback for the type 2 flow, issued from onCreate; success goes to handleOrderPay, and
     * failure closes the dialog and shows the error text.
     */
    ApiRequest orderPayCallback = new ApiRequest<>(new PayCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(Object data) {
            handleOrderPay((OrderPayRP) data);
        }

        @Override
        public void onError(Throwable e) {
            dismissDialog(loadingDialog);
            showToast(e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    }, PayActivity.this);


    ArrayList<OrderDetailItemList> orderDetailItems = new ArrayList();
    ArrayList<OrderDetailList> orderDetailList = new ArrayList();

    /**
     * 微信订单返回结果处理
     *
     * @param rp 订单支付返回数据
     */
    private void handleOrderPay(OrderPayRP rp) {
        // Fills the screen from the type 2 response and prepares payReq without sending it; the
        // pay button sends it later. A null rp only closes the dialog. An empty detail list shows
        // a retry toast and leaves payReq null, which the pay button then reports.
        dismissDialog(loadingDialog);
        if (rp != null) {
            if (rp.getOrderDetailList() != null && rp.getOrderDetailList().size() > 0) {
                // Only the first detail supplies the displayed name; the amount shown is the
                // response total, not that detail's amount.
                PreposeUnifyPayOrderDetail orderDetail = rp.getOrderDetailList().get(0);
                nameView.setText(orderDetail.getUnitName());
                amountView.setText(AmountUtils.formatAmount(rp.getAmount()));
                Gson gson = new Gson();
                AppLog.d("TAG", "Credential = >" + rp.getCredential());
                // Here the app id is taken from the credential itself, not from AppConfig.
                Wxrsp wxrsp = gson.fromJson(rp.getCredential(), Wxrsp.class);

                payReq = new PayReq();
                payReq.appId = wxrsp.appId;
                payReq.partnerId = wxrsp.partnerId;
                payReq.prepayId = wxrsp.prepayId;
                payReq.nonceStr = wxrsp.nonceStr;
                payReq.timeStamp = wxrsp.timeStamp;
                payReq.packageValue = wxrsp.packageStr;
                payReq.signType = wxrsp.sign_type;
                payReq.sign = wxrsp.sign;


            } else {
                showToast("数据异常，请退出重试");
            }

        }
    }

    /**
     * Set only by the back button and never reset; it is checked before the type 1 request is sent
     * and again before its PayReq goes to WeChat.
     */
    boolean isCancelled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.pay);
        ActivityUtils.initStatusBar(this);

        //loading 对话框初始化
        loadingDialog = createLoadingDialog(R.layout.dialog_loading, 0.3f, 0.3f);

        //pay_type page init
        payTypes.clear();

        // The only pay type row, so position 0 is the one value selectedPayPosition takes when
        // something is chosen.
        payTypes.add(new PayTypeRP("微信", R.drawable.icon_wx, "1", "亿万用户的选择,更快更安全", ""));

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        payTypeAdapter = new PayTypeAdapter(payTypes, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(payTypeAdapter);
        nameView = (TextView) findViewById(R.id.name);
        amountView = (TextView) findViewById(R.id.amont);
        payButton = (Button) findViewById(R.id.appay_btn);

        // The IWXAPI is read from WxApiHolder's static field, so it must be set up there before
        // this activity starts, or the later handleIntent and sendReq calls fail.
        wxApi = WxApiHolder.wxApi;//微信支付

        // Tapping a row toggles it. A selected row is deselected and selectedPayPosition is reset
        // to -1; otherwise the row is selected and its position is recorded, so with one row, taps
        // alternate between 0 and -1. The button background switches between btn_shape and
        // btn_un_shape to match, and notifyDataSetChanged redraws the check icons.
        payTypeAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemViewHolder holder, boolean isLongClick) {

                ///点击 || 再次点击屏蔽
                if (payTypeAdapter.getDatas().get(position).isSelect()) {
                    //在次点击
                    selectedPayPosition = -1;
                    payTypeAdapter.getDatas().get(position).setSelect(false);
                    payButton.setBackgroundResource(R.drawable.btn_un_shape);

                } else {
                    selectedPayPosition = position;
                    payTypeAdapter.getDatas().get(position).setSelect(true);
                    payButton.setBackgroundResource(R.drawable.btn_shape);
                }
                payTypeAdapter.notifyDataSetChanged();
            }
        });

        //返回按钮
        backButton = (Button) findViewById(R.id.back);
        //返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {

            // Closes the dialog and marks the flow cancelled before finishing, so pending
            // responses send nothing to WeChat.
            @Override
            public void onClick(View view) {
                dismissDialog(loadingDialog);
                isCancelled = true;
                finish();
            }
        });
        // Below KitKat, payType keeps 0 and the switch closes the screen. requireNonNull throws
        // when the intent has no extras, and a missing "type" extra fails when it is unboxed to
        // int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            payType = (int) Objects.requireNonNull(getIntent().getExtras()).get("type");
        }
        switch (payType) {
            case 1:
                // A missing cashier extra ends the screen before the pay button gets a listener.
                cashier = (Rsp.Cashier) getIntent().getSerializableExtra("cashier");

                if (cashier == null) {
                    AppLog.e("获取支付信息失败!!!");
                    finish();
                    return;
                }
                nameView.setText(cashier.getSubject());
                amountView.setText(AmountUtils.formatAmount(cashier.getAmount()));
                payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A press with no selection only shows a toast. With a selection, a
                        // PaymentOrderRQ is built from the cashier fields plus AppConfig.APP_ID,
                        // signed with the cashier key and sent, with the loading dialog shown
                        // until a callback closes it.
                        if (selectedPayPosition >= 0) {


                            orderDetailItems.clear();
                            orderDetailList.clear();
                            double unitPrice = Math.random() * 100;
                            double amount = Math.random() * 3;
                            String dateString = formatCurtDate(null);

                            PaymentOrderRQ paymentOrderRQ = new PaymentOrderRQ(cashier.getUser_id(),
                                    cashier.getApp_id(),
                                    cashier.getMerchant_code(),
                                    cashier.getStore_code(),
                                    cashier.getOperator_id(),
                                    cashier.getOut_trade_no(),
                                    cashier.getChannel(),
                                    cashier.getProduct(),
                                    cashier.getClient_ip(),
                                    cashier.getAmount(),
                                    cashier.getSubject(),
                                    cashier.getBody(),
                                    cashier.getDescription(),
                                    cashier.getNotify_url(),
                                    cashier.getTime_start(),
                                    cashier.getTime_expire(),
                                    AppConfig.APP_ID,
                                    cashier.getSign_type());


                            showDialog(loadingDialog);
                            // getSign receives the filled request and the key, so every request
                            // field must already be set before this line.
                            paymentOrderRQ.setSign(paymentOrderRQ.getSign(paymentOrderRQ, cashier.getKey()));

                            // A press after backing out sends nothing.
                            if (isCancelled) {
                                return;
                            }
                            ApiClient.requestPaymentOrder(paymentOrderCallback, paymentOrderRQ);
                        } else {
                            Toast.makeText(PayActivity.this, "请先选择支付方式", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 2:

                // Unlike case 1, the order pay request goes out while the screen opens, and the
                // pay button only sends the PayReq that handleOrderPay stored.
                order = (Rsp.Order) getIntent().getSerializableExtra("order");

                OrderPayRQ rq = new OrderPayRQ(order.getOrderUuid(), "", order.getPayType(),
                        order.getPayChannel(), order.getProduct(), order.getExtra(), order.getAppCode());

                showDialog(loadingDialog);
                rq.setSign(rq.getSign(rq, order.key));
                ApiClient.requestOrderPay(orderPayCallback, rq);
                // SafeClickListener routes presses to onSafeClick or onFastClick; onFastClick is
                // empty, so presses routed there are dropped.
                payButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // A selection with no payReq means the order pay response failed or has
                        // not arrived yet, so the user is asked to retry instead of sending a null
                        // request.
                        if (selectedPayPosition >= 0 && payReq == null) {
                            showToast("数据异常，请退出重试");
                            return;
                        }
                        if (selectedPayPosition >= 0) { //微信支付

                            // Same send as in handlePaymentOrder, without the isCancelled check,
                            // and the screen then closes.
                            wxApi.handleIntent(getIntent(), PayActivity.this);
                            wxApi.sendReq(payReq);
                            finish();


                        } else {
                            showToast("请选择支付方式");
                        }
                    }

                    @Override
                    protected void onFastClick(View v) {
                    }
                });

                break;
            // Any type other than 1 or 2, including the 0 left below KitKat, is logged and closes
            // the screen.
            default:
                Log.e("PayError", "payType未知异常，未知链接跳转");
                finish();
                break;
        }

    }

    /**
     * Index of the chosen row in payTypes, or -1 when none; both pay button listeners read it.
     */
    int selectedPayPosition = -1;


    /**
     * 格式化当前时间
     *
     * @param dateFormat 时间格式，为 null 时使用 yyyy-MM-dd HH:mm:ss
     * @return 格式化后的当前时间
     */
    public String formatCurtDate(String dateFormat) {
        SimpleDateFormat Format = new SimpleDateFormat();
        // Null falls back to year-month-day plus 24-hour time with seconds; any other value must
        // be a valid SimpleDateFormat pattern, or applyPattern throws IllegalArgumentException.
        if (dateFormat == null) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        Format.applyPattern(dateFormat);
        return Format.format(new Date());
    }


    /**
     * 得到自定义的dialog
     *
     * @param dialogResId 对话框布局
     * @param widthScale  宽度占屏幕宽度的比例，0 为自适应
     * @param heightScale 高度占屏幕宽度的比例，0 为自适应
     * @return 对话框
     */

    protected LoadingDialog createLoadingDialog(@LayoutRes int dialogResId, float widthScale, float heightScale) {
        // Both sizes are fractions of the screen width, so equal scales give a square: on a screen
        // 1080 pixels wide, 0.3 and 0.3 become 324 by 324. A scale of 0 keeps WRAP_CONTENT, and
        // the cast truncates any fraction of a pixel.
        int dialogWidth = widthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (getResources().getDisplayMetrics().widthPixels * widthScale);
        int dialogHeight = heightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (getResources().getDisplayMetrics().widthPixels * heightScale);

        // Built non-cancelable; the code closes it through dismissDialog on responses, errors and
        // the back button.
        return new LoadingDialog.Builder(this)
                .setLayout(dialogResId)
                .setCancelable(false)
                .setSize(dialogWidth, dialogHeight)
                .setCancelable(false).build();
    }

    /**
     * 显示对话框
     */
    protected void showDialog(Dialog loadDialog) {
        // Skips null and already-shown dialogs, so a repeated call does not show it twice.
        if (null != loadDialog && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    protected void dismissDialog(Dialog loadDialog) {
        // Ignores null or hidden dialogs, so callbacks can call it without checking state first.
        if (null != loadDialog && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls, such as the one before sendReq, see this newest
        // intent.
        setIntent(intent);
        // The SDK parses the intent and reports back through onReq or onResp on this activity.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only logs the response and shows its raw text as a toast; it does not change the screen or
     * any flags.
     */
    @Override
    public void onResp(BaseResp baseResp) {

        AppLog.d("base=====> + " + baseResp.toString());

        Toast.makeText(PayActivity.this, baseResp.toString(), Toast.LENGTH_SHORT).show();

    }



    /**
     * imgId is a drawable resource id and color is a color resource id; both are resolved through
     * ContextCompat before tinting.
     */
    public void setButtonImgStyle(ImageButton imageButton, int imgId, int color) {
        Drawable backImg = ContextCompat.getDrawable(this, imgId);
        backImg = tintDrawable(backImg, ContextCompat.getColor(this, color));
        imageButton.setImageDrawable(backImg);
    }

    private Drawable tintDrawable(Drawable drawable, int colors) {
        // Wrapping lets the tint work on older platforms, and mutate keeps the tint off other
        // drawables loaded from the same resource.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
