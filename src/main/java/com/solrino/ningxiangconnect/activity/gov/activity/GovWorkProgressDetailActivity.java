/*
 * Shows the details of one work item whose id arrives in the launching intent under "ProjectGuid".
 * onCreate binds the views, injects the presenter, then sends the detail request. The presenter
 * answers through the receiveGetProgressDetailResult callback, which closes the progress dialog
 * and fills the text views. The condition text starts collapsed at three lines, and tapping the
 * expand row toggles between that and an effectively unlimited line count.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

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

public class GovWorkProgressDetailActivity extends BaseActivity {

    @Inject
    GovPresenterNing mGovPresenterNing;

    /**
     * Null when the intent carries no "ProjectGuid" extra; it is sent as-is in the request.
     */
    private String projectID;

    @BindView(R.id.tv_status)
    TextView mTvStatus;//状态
    @BindView(R.id.tv_pre_examine)
    TextView mTvPreExamine;//前置审批单位
    @BindView(R.id.tv_partment)
    TextView mTvPartment;//办结部门
    @BindView(R.id.tv_time)
    TextView mTvTime;//承诺期限
    @BindView(R.id.tv_place)
    TextView mTvPlace;//地点
    @BindView(R.id.tv_charge)
    TextView mTvCharge;//收费情况
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;//申请时间
    @BindView(R.id.tv_solve_condition)
    TextView mTvSolveCondition;//办理情形
    @BindView(R.id.iv_expand)
    ImageView mIvExpand;//收展开的箭头
    @BindView(R.id.ll_expand)
    LinearLayout mLlExpand;//收展开的布局
    @BindView(R.id.tv_material)
    TextView mTvMaterial;//材料情况
    @BindView(R.id.textView31)
    TextView mTv;//收展

    /**
     * false matches the three-line limit set in onCreate; onClick flips the flag before choosing
     * the new state.
     */
    private boolean isExpand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_work_progress_detail);
        // Views must be bound before the title and line limit are set below, and injection must
        // finish before getProgressDetail uses the presenter.
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", ""))
                .build().inject(this);
        mTvTitle.setText("详情");
        mTvSolveCondition.setMaxLines(3);
        projectID = getIntent().getStringExtra("ProjectGuid");
        getProgressDetail();
    }

    @OnClick(R.id.ll_expand)
    public void onClick() {
        // Example: from the start state the first tap sets isExpand to true, which shows the up
        // arrow, "收起" and up to 5000 lines; a second tap returns to three lines.
        isExpand = !isExpand;
        if(!isExpand){
            mIvExpand.setImageResource(R.drawable.ic_blue_arrow_down);
            mTv.setText("展开");
            mTvSolveCondition.setMaxLines(3);
        }else {
            mIvExpand.setImageResource(R.drawable.ic_blue_arrow_up);
            mTv.setText("收起");
            mTvSolveCondition.setMaxLines(5000);
        }
    }


    /**
     * Opens the progress dialog before calling the presenter, and receiveGetProgressDetailResult
     * closes it when the result comes back. onCreate ignores the returned Subscription.
     */
    public Subscription getProgressDetail() {
        showDialog();
        GetProgressDetailRequest getProgressDetailRequest = new GetProgressDetailRequest();
        GetProgressDetailRequest.ParasBean paras= new GetProgressDetailRequest.ParasBean();
        paras.setProjectGuid(projectID);
        getProgressDetailRequest.setParas(paras);
        return mGovPresenterNing.getProgressDetail(getProgressDetailRequest);
    }

    @Override
    public void receiveGetProgressDetailResult(GetProgressDetailResult result) {
        dismissDialog();
        GetProgressDetailResult.UserAreaBean bean = result.getUserArea();
        mTvStatus.setText(bean.getStatus());//状态
        mTvPreExamine.setText(bean.TaskName);//前置审批单位
        mTvPartment.setText(bean.getOUName());//办结部门
        mTvTime.setText(bean.getPROMISE_DAY());//承诺期限
        mTvCharge.setText(bean.getCHARGE_FLAG());//收费情况
        mTvApplyTime.setText(bean.getApplyDate());//申请时间
        mTvSolveCondition.setText(bean.getCONDITION());//办理情形
        // A missing or non-numeric MaterialCount is treated as zero. Any
        // count above zero shows "已提交", and zero or a negative count shows "未提交".
        int i;
        try {
            i = Integer.parseInt(bean.getMaterialCount());
        } catch (NumberFormatException e) {
            i = 0;
        }
        mTvMaterial.setText(i>0? "已提交":"未提交");//材料情况
    }

}
