/*
 * Shows one consultation entry in detail. startAction passes a row id and a type in the intent;
 * initData reads them, shows the complaint title row only for type "31", and requests the entry by
 * row id through the presenter. showHotQuestionDetailInfo fills the question, answer and title
 * from the result. Both it and onFailed close the loading dialog that initData opened.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HotQuestionDetailRequest;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HotQuestionDetailBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;

import javax.inject.Inject;

public class HotQuestionDetailActivity extends BaseActivity {
    @Inject
    GovServicePresenter mGovServicePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_complaint_title)
    LinearLayout ll_complaint_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_complaint_title)
    TextView tv_complaint_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    /**
     * Both fields start empty and are overwritten from the intent extras in initData.
     */
    private String rowGuid = "";
    private String type = "";
    private LoadinDialog mLoadinDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_question);
        ButterKnife.bind(this);

        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        initView();

        initData();
    }

    private void initView() {
        tv_title.setText("咨询、建议与投诉");
    }

    private void initData() {
        rowGuid = getIntent().getStringExtra("rowGuid");
        type = getIntent().getStringExtra("type");

        // type is dereferenced here, so the launching intent must carry a type extra; startAction
        // puts in whatever value it is given.
        if(type.equals("31")){
            ll_complaint_title.setVisibility(View.VISIBLE);
        }else{
            ll_complaint_title.setVisibility(View.GONE);
        }

        HotQuestionDetailRequest detailRequest = new HotQuestionDetailRequest();
        detailRequest.setValidateData("");
        HotQuestionDetailRequest.ParasBean parasBean = new HotQuestionDetailRequest.ParasBean();
        // Only the row id is sent; the type decides only the layout above.
        parasBean.RowGuid = rowGuid;
        detailRequest.setParas(parasBean);
        // Stored before the request so that the result and failure callbacks can dismiss it.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        mGovServicePresenter.loadHotQuestionDetail(detailRequest);
    }

    @Override
    public void showHotQuestionDetailInfo(HotQuestionDetailBean questionDetailBean) {
        super.showHotQuestionDetailInfo(questionDetailBean);
        mLoadinDialog.dismiss();
        // Fields are filled only when both the business code and the return code are "1";
        // otherwise both descriptions are shown as toasts.
        if(questionDetailBean.getBusinessInfo().getCode().equals("1")&&questionDetailBean.getReturnInfo().getCode().equals("1")){
            tv_content.setText(questionDetailBean.getUserArea().getQUESTION());
            tv_answer.setText(questionDetailBean.getUserArea().getANSWER());
            // The title is set even when its row is hidden for types other than "31".
            tv_complaint_title.setText(questionDetailBean.getUserArea().getTitle());
        }else{
            ToastUtil.showToast(questionDetailBean.getBusinessInfo().getDescription());
            ToastUtil.showToast(questionDetailBean.getReturnInfo().getDescription());
        }
    }
    /**
     * Entry point for opening this screen; the extra keys must match the ones initData reads.
     */
    public static void startAction(Context context, String rowGuid, String type) {
        Intent intent = new Intent(context, HotQuestionDetailActivity.class);
        intent.putExtra("rowGuid", rowGuid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        mLoadinDialog.dismiss();
    }
}
