/*
 * Shows a menu of six rows; each click picks a fixed web address and title and opens it in
 * CommonWebViewActivity. Views are injected by ButterKnife.bind in onCreate, and initView sets the
 * screen title.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 不动产登记
 */
public class RealEstateRegisterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Holds the address chosen by the most recent click. It starts empty, and each case in onClick
     * overwrites it before passing it on, so it is never read before being set.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_estate_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("不动产登记");
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6})
    public void onClick(View view) {
        // Each row id maps to one address and one title, and the final argument 0 is passed
        // unchanged in every case. An id outside the six falls to default and does nothing.
        switch (view.getId()) {
            case R.id.ll1:
                url = "http://nxbdc.nxgt.gov.cn:8089/wx/query/zmcx_input.do";
                CommonWebViewActivity.startAction(this, url, "权证信息核验", 0);
                break;
            case R.id.ll2:
                url = "http://nxbdc.nxgt.gov.cn:8089/wx/query/dyxx_input.do";
                CommonWebViewActivity.startAction(this, url, "抵押信息核验", 0);
                break;
            case R.id.ll3:
                url = "http://nxbdc.nxgt.gov.cn:8089/wx/query/ywcx_input.do";
                CommonWebViewActivity.startAction(this, url, "办理进度查询", 0);
                break;
            case R.id.ll4:
                url = "http://nxbdc.nxgt.gov.cn:8089/wx/query/jfxxcx_input.do";
                CommonWebViewActivity.startAction(this, url, "缴费信息查询", 0);
                break;
            case R.id.ll5:
                url = "http://nxbdc.nxgt.gov.cn:8089/wx/query/wxguide.do";
                CommonWebViewActivity.startAction(this, url, "办事指南", 0);
                break;
            case R.id.ll6:
                url = "http://nxbdc.nxgt.gov.cn:8089/wx/query/jfxm.do";
                CommonWebViewActivity.startAction(this, url, "收费标准", 0);
                break;
            default:
                break;
        }
    }
}
