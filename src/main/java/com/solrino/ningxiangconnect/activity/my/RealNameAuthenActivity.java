/*
 * Shows a page titled 身份认证 with three authentication options and reacts to taps on them. Only the
 * ID-card row opens another screen, IdCardAuthenActivity; the other two rows just show a toast.
 * ButterKnife binds the views in onCreate, right after setContentView, so tv_title can be set
 * immediately.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.setting.IdCardAuthenActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.util.ToastUtil;

public class RealNameAuthenActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_idcard_authen)
    LinearLayout ll_idcard_authen;

    /**
     * The field keeps the spelling ll_alilpay_authen, and the binding class refers to it by that
     * name.
     */
    @BindView(R.id.ll_alipay_authen)
    LinearLayout ll_alilpay_authen;

    @BindView(R.id.ll_window_authen)
    LinearLayout ll_window_authen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authen);
        // bind has to follow setContentView, because the lookups search the content view that was
        // just set.
        ButterKnife.bind(this);
        tv_title.setText("身份认证");
    }

    /**
     * One handler serves all three rows and picks the action by the tapped view's id; any other id
     * falls through and does nothing.
     */
    @OnClick({R.id.ll_idcard_authen,R.id.ll_alipay_authen,R.id.ll_window_authen})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_idcard_authen:
                IdCardAuthenActivity.startAction(RealNameAuthenActivity.this);
                break;

            case R.id.ll_alipay_authen:
                ToastUtil.showToast("正在建设...");
                break;

            case R.id.ll_window_authen:
                ToastUtil.showToast("请在市民之家窗口认证");
                break;
        }
    }
}
