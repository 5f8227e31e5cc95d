/*
 * Refund-progress screen that only sets its title. It loads no data and has no click handlers.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 退款进度
 */

public class RefundScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_schedule);
        // Views are bound after setContentView so tvTitle exists when initView sets it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("退款进度");
    }

    private void initData() {

    }

}
