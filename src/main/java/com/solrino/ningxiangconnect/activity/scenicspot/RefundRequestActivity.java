/*
 * Refund-request screen whose one action, a click on tv_refund_request, opens
 * RefundRequestResultActivity. The screen only sets its title and loads no other data.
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
 * 申请退款
 */
public class RefundRequestActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_request);
        // Binding must follow setContentView so the views exist. It must also come before
        // initView, which writes to tvTitle and would otherwise find it null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("申请退款");
    }

    private void initData() {

    }

    @OnClick(R.id.tv_refund_request)
    public void onViewClicked() {
        RefundRequestResultActivity.startAction(RefundRequestActivity.this, RefundRequestResultActivity.class);
    }
}
