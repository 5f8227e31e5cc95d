/*
 * Shows the full details of one order chosen in the order list, in three sections the user can
 * expand and collapse. onCreate binds every view and click handler in initView before fillData
 * writes text into them, so that order of calls must hold. fillData reads the order from the
 * Parcelable "OrderInfo" extra and the caller's settings from the Serializable "orderRQ" extra;
 * the settings only style the title bar. After start-up, the only state that changes is the three
 * expanded flags, each flipped by its own toggle.
 */
package com.fendatec.android.pay;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendatec.android.pay.bean.OrderInfo;
import com.fendatec.android.pay.bean.Rsp;
import com.fendatec.android.pay.utlis.ActivityUtils;
import com.fendatec.android.pay.utlis.AppLog;

public class OrderInfoActivity extends Activity {


    TextView bussinessNameText;
    TextView bussinessMoneyText;
    Button backButton;
    TextView stateText;
    TextView subjectText;
    TextView updateTimeText;
    TextView payTypeText;
    TextView amountText;
    TextView refundAmountText;
    TextView outTradeNoText;
    TextView platTradeNoText;
    TextView thirdTradeNoText;
    TextView channelTradeNoText;
    TextView merchantNameText;
    TextView merchantCodeText;
    TextView storeNameText;
    TextView storeCodeText;
    TextView operatorNameText;
    TextView operatorIdText;
    TextView institutionText;
    TextView remarkText;

    TextView basicInfoToggle;
    TextView orderInfoToggle;
    TextView otherInfoToggle;
    LinearLayout basicInfoLayout;
    LinearLayout orderInfoLayout;
    LinearLayout merchantLayout;

    /**
     * Each flag starts false, so the first tap on its toggle sets its section VISIBLE and the next
     * sets it GONE. A flag must change together with its section's visibility, or the two fall out
     * of step.
     */
    boolean basicInfoExpanded;
    boolean orderInfoExpanded;
    boolean otherInfoExpanded;

    /**
     * Both are set in fillData from the extras that OrderActivity puts under the same keys.
     */
    OrderInfo orderInfo;
    Rsp.OrderSelect orderSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_orderinfo);
        ActivityUtils.setupWindow(this);
        initView();
        fillData();
    }

    private void initView() {
        bussinessNameText = (TextView) findViewById(R.id.show_bussiness_name);
        bussinessMoneyText = (TextView) findViewById(R.id.show_bussiness_money);
        stateText = (TextView) findViewById(R.id.show_statestr);
        subjectText = (TextView) findViewById(R.id.pay_sub);
        updateTimeText = (TextView) findViewById(R.id.up_time);
        payTypeText = (TextView) findViewById(R.id.pay_type);
        amountText = (TextView) findViewById(R.id.pay_amount);
        refundAmountText = (TextView) findViewById(R.id.pay_tuikuan);
        outTradeNoText = (TextView) findViewById(R.id.pay_shddh);
        platTradeNoText = (TextView) findViewById(R.id.pay_ptddh);
        thirdTradeNoText = (TextView) findViewById(R.id.pay_dsflsh);
        channelTradeNoText = (TextView) findViewById(R.id.pay_zfblsh);
        merchantNameText = (TextView) findViewById(R.id.pay_shmc);
        merchantCodeText = (TextView) findViewById(R.id.pay_shbh);
        storeNameText = (TextView) findViewById(R.id.pay_mdmc);
        storeCodeText = (TextView) findViewById(R.id.pay_mdbh);
        operatorNameText = (TextView) findViewById(R.id.pay_czyxm);
        operatorIdText = (TextView) findViewById(R.id.pay_czyid);
        institutionText = (TextView) findViewById(R.id.pay_sstd);
        remarkText = (TextView) findViewById(R.id.bzxx);
        backButton = (Button) findViewById(R.id.back);

        basicInfoLayout = (LinearLayout) findViewById(R.id.show_jjxq);
        orderInfoLayout = (LinearLayout) findViewById(R.id.show_ddxq);
        // The section that the "other info" toggle shows and hides is this merchantLayout.
        merchantLayout = (LinearLayout) findViewById(R.id.show_shmc);
        basicInfoToggle = (TextView) findViewById(R.id.jjxq_click);
        orderInfoToggle = (TextView) findViewById(R.id.ddxq_click);
        otherInfoToggle = (TextView) findViewById(R.id.qtxx_click);
        basicInfoToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basicInfoExpanded) {
                    basicInfoLayout.setVisibility(View.GONE);
                    basicInfoExpanded = false;
                } else {
                    basicInfoLayout.setVisibility(View.VISIBLE);
                    basicInfoExpanded = true;
                }
            }
        });
        orderInfoToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfoExpanded) {
                    orderInfoLayout.setVisibility(View.GONE);
                    orderInfoExpanded = false;
                } else {
                    orderInfoLayout.setVisibility(View.VISIBLE);
                    orderInfoExpanded = true;
                }
            }
        });
        otherInfoToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherInfoExpanded) {
                    merchantLayout.setVisibility(View.GONE);
                    otherInfoExpanded = false;
                } else {
                    merchantLayout.setVisibility(View.VISIBLE);
                    otherInfoExpanded = true;
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void fillData() {
        orderInfo = getIntent().getParcelableExtra("OrderInfo");
        orderSelect = (Rsp.OrderSelect) getIntent().getSerializableExtra("orderRQ");

        // Styled like the list screen, but here the text comes from getTitleInfoStr and the bar is
        // R.id.title. Empty values keep the layout's defaults.
        String title_bgColor = orderSelect.getTitleBgColor();
        String title_textColor = orderSelect.getTitleTextColor();
        String title_str = orderSelect.getTitleInfoStr();
        if (!TextUtils.isEmpty(title_bgColor) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View title = findViewById(R.id.title);
            title.setBackgroundColor(Color.parseColor(title_bgColor));
        }
        TextView title_name = (TextView) findViewById(R.id.tob_title_text);
        if (!TextUtils.isEmpty(title_textColor)) {
            title_name.setTextColor(Color.parseColor(title_textColor));
        }
        if (!TextUtils.isEmpty(title_str)) {
            title_name.setText(title_str);
        }

        // A missing order closes the screen before any order field is written. The title has
        // already been styled by this point.
        if (orderInfo == null) {
            AppLog.e("用户信息缺失，无法查询");
            finish();
            return;
        }
        // The header name is overwritten only when present; the merchant name row below is set
        // even when it is empty.
        if (!TextUtils.isEmpty(orderInfo.getMerchantFullName())) {
            bussinessNameText.setText(orderInfo.getMerchantFullName());
        }
        // The header shows the amount after a leading " - ", e.g. an amount of 12.50 shows " -
        // 12.50".
        bussinessMoneyText.setText(" - " + orderInfo.getAmount());
        // The remaining fields are copied one to one from the order into their views, with no
        // formatting.
        stateText.setText(orderInfo.getStateDesc());
        subjectText.setText(orderInfo.getSubject());
        updateTimeText.setText(orderInfo.getUpdateTime());
        payTypeText.setText(orderInfo.getProductCodeDesc());
        amountText.setText(orderInfo.getAmount());
        refundAmountText.setText(orderInfo.getRefundAmount());
        outTradeNoText.setText(orderInfo.getOutTradeNo());
        platTradeNoText.setText(orderInfo.getPlatTradeNo());
        thirdTradeNoText.setText(orderInfo.getThirdTradeNo());
        channelTradeNoText.setText(orderInfo.getChannelTradeNo());
        merchantNameText.setText(orderInfo.getMerchantFullName());
        merchantCodeText.setText(orderInfo.getMerchantCode());
        storeNameText.setText(orderInfo.getStoreFullName());
        storeCodeText.setText(orderInfo.getStoreCode());
        operatorNameText.setText(orderInfo.getOperatorName());
        operatorIdText.setText(orderInfo.getOperatorId());
        institutionText.setText(orderInfo.getInstitutionName());
        remarkText.setText(orderInfo.getAttach());
    }

}
