/*
 * Shows the cable TV payment menu: it sets the title and opens TVPaySearchActivity from either of
 * two rows, each with its own code.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 有线电视缴费
 */
public class TelevisionPaymentActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_television_payment);
        // Must follow setContentView so the views exist; tvTitle stays null until this call.
        ButterKnife.bind(this);
        tvTitle.setText("有线电视缴费");
    }


    @OnClick({R.id.ll_tv_pay_recharge, R.id.ll_tv_pay_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tv_pay_recharge://充值缴费
                // Both rows open the same screen; only the number passed, 180 or 181, differs.
                TVPaySearchActivity.startAction(this, 180);
                break;
            case R.id.ll_tv_pay_product:
                TVPaySearchActivity.startAction(this, 181);
                break;
        }
    }
}
