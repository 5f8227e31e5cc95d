/*
 * Refund-request result screen, opened from RefundRequestActivity's refund-request button. It sets
 * its title and loads no data.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 申请退款结果
 */

public class RefundRequestResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_request_result);
        // Binding must come after setContentView and before initView writes tvTitle.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("申请退款结果");
    }

    private void initData() {

    }

    @OnClick(R.id.tv_back_to_order_manage)
    public void onViewClicked() {
        // TODO: 返回到订单管理界面
    }
}
