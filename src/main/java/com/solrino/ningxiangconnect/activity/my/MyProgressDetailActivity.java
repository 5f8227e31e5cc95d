/*
 * Shows one project's progress details, fetched with the project id passed in the launching Intent
 * under "ProjectGuid". onCreate binds the views, injects the presenter, limits the condition text
 * to three lines and starts the request. The presenter then calls receiveGetProgressDetailResult,
 * which fills each text view from the result. Tapping the expand row toggles isExpand, which
 * switches the condition text between three lines and an effectively unlimited height and changes
 * the arrow icon and label to match.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetProgressDetailResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetProgressDetailRequest;

import javax.inject.Inject;

import rx.Subscription;

public class MyProgressDetailActivity extends BaseActivity {

    @Inject
    GovPresenterNing mGovPresenterNing;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_pre_examine)
    TextView mTvPreExamine;
    @BindView(R.id.tv_partment)
    TextView mTvPartment;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_solve_condition)
    TextView mTvSolveCondition;
    @BindView(R.id.iv_expand)
    ImageView mIvExpand;
    @BindView(R.id.ll_expand)
    LinearLayout mLlExpand;
    @BindView(R.id.tv_material)
    TextView mTvMaterial;
    @BindView(R.id.textView31)
    TextView mTv;
    private String projectID;
    /**
     * The flag starts false to match the three-line limit set in onCreate. onClick flips it before
     * reading it.
     */
    private boolean isExpand=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_progress_detail);
        ButterKnife.bind(this);
        // Injection must come before getProgressDetail, which uses mGovPresenterNing.
        DaggerNetComponent.builder().netModule(new NetModule(this,this,"","")).build().inject(this);
        mTvTitle.setText("进度详情");
        mTvSolveCondition.setMaxLines(3);
        // This is null if the extra is absent, and it is passed to the request without a check.
        projectID = getIntent().getStringExtra("ProjectGuid");
        getProgressDetail();
    }

    @OnClick(R.id.ll_expand)
    public void onClick() {
        // For example, the first tap sets isExpand to true, so the else branch raises the limit to
        // 5000 lines. A second tap sets it back to 3.
        isExpand=!isExpand;
        if(!isExpand){
            mIvExpand.setImageResource(R.drawable.ic_down_arrow);
            mTv.setText("展开");
            mTvSolveCondition.setMaxLines(3);
        }else {
            mIvExpand.setImageResource(R.drawable.ic_up2);
            mTv.setText("收起");
            // A limit of 5000 lines works as no practical cap on the condition text.
            mTvSolveCondition.setMaxLines(5000);
        }
    }

    public Subscription getProgressDetail(){
        // The dialog opened here is closed by dismissDialog in receiveGetProgressDetailResult.
        showDialog();
        GetProgressDetailRequest request=new GetProgressDetailRequest();
        GetProgressDetailRequest.ParasBean bean=new GetProgressDetailRequest.ParasBean();
        bean.setProjectGuid(projectID);
        request.setParas(bean);
        return mGovPresenterNing.getProgressDetail(request);
    }

    @Override
    public void receiveGetProgressDetailResult(GetProgressDetailResult result) {
        dismissDialog();
        // Every value is read through a getter except TaskName, which is read directly as a field.
        GetProgressDetailResult.UserAreaBean userArea=result.getUserArea();
        mTvStatus.setText(userArea.getStatus());
        mTvPreExamine.setText(userArea.TaskName);
        mTvPartment.setText(userArea.getOUName());
        mTvTime.setText(userArea.getPROMISE_DAY());
        mTvPlace.setText(userArea.getAddress());
        mTvCharge.setText(userArea.getCHARGE_FLAG());
        mTvApplyTime.setText(userArea.getApplyDate());
        mTvSolveCondition.setText(userArea.getCONDITION());
        // MaterialCount arrives as text. A value above 0 shows "已提交", while 0 or a negative value
        // shows "未提交". A missing or non-numeric value is treated as 0.
        int materialCount;
        try {
            // For example, "2" parses to 2 and shows 已提交, "-1" parses and shows 未提交, and "abc"
            // throws and falls back to 0.
            materialCount = Integer.parseInt(userArea.getMaterialCount());
        } catch (NumberFormatException e) {
            materialCount = 0;
        }
        mTvMaterial.setText(materialCount>0?"已提交":"未提交");
    }
}
