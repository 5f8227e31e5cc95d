/*
 * Runs a three-step online declaration form in one screen, with currentPace choosing what the
 * bottom button does. Creation fills the applicant fields from values stored with Hawk and asks
 * the presenter for a project GUID. The first press checks the applicant and ID fields, shows the
 * upload panel and asks for the material list. The second press checks that each required material
 * has uploads, then submits the applicant info and, if that succeeds, the project. Results come
 * back through the receive* callbacks, and every request after the first carries ProjectGuid.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.bean.RealUploadBean;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitInfoRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.SubmitProjectRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetMaterialListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.InitDeclareResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitInfoResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitProjectResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.OnlineUploadAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetMaterialListRequest;
import com.solrino.ningxiangconnect.netservices.InitDeclareRequest;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.widget.ProgressView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 功能描述:  项目申报页面
 */
public class OnLineDeclareActivity extends BaseActivity {
    @BindView(R.id.ed_applier)
    EditText mEdApplier;
    @BindView(R.id.ll_down_arrow)
    LinearLayout mLlDownArrow;
    @BindView(R.id.ed_id_num)
    EditText mEdIdNum;
    @BindView(R.id.ed_contact)
    EditText mEdContact;
    @BindView(R.id.ed_num)
    EditText mEdNum;
    @BindView(R.id.ed_place)
    EditText mEdPlace;
    @BindView(R.id.ed_extra)
    EditText mEdExtra;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.progress)
    ProgressView mProgress;
    @BindView(R.id.tv_type)
    TextView mType;
    @BindView(R.id.ll_pace_1)
    ScrollView mLlPace1;
    @BindView(R.id.ll_pace_2)
    LinearLayout mLlPace2;
    @BindView(R.id.ll_pace_3)
    LinearLayout mLlPace3;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Set by the Dagger component in onCreate, which runs before initData sends the first request
     * through it.
     */
    @Inject
    GovPresenterNing govPresenterNing;
    private OnlineUploadAdapter mAdapter;
    View mView;
    AlertDialog mDialog;
    /**
     * Taken from the "mTaskGuid" intent extra; getStringExtra gives null when the extra is absent.
     */
    private String mTaskGuid = "";
    /**
     * Stays empty until receiveInitDeclareResult fills it; a first-step button press checks it and
     * retries the init while it is empty.
     */
    private String ProjectGuid = "";
    private String userGuid = "";
    private String realName = "";//账号真实姓名
    private String nickName = "";//账号昵称
    /**
     * This same list instance is passed to the adapter. receiveGetMaterialListResult clears and
     * refills it, and onActivityResult edits its items in place.
     */
    private List<GetMaterialListResult.UserAreaBean.MaterialListBean> dataList = new ArrayList<>();
    private static final int FIRST_PACE = 1;//第一步
    private static final int SECOND_PACE = 2;//第二步
    private static final int THIRD_PACE = 3;//第三步
    /**
     * Moves from 1 to 2 after step-one validation and from 2 to 3 after a successful project
     * submission; the code never sets it lower.
     */
    private int currentPace = 1;//当前步骤

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_online_declare);
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, "", ""))
                .build().inject(this);
        //任务GUID
        mTaskGuid = getIntent().getStringExtra("mTaskGuid");
        // Hawk.get with a default gives "" for an absent key, so these fields are empty strings
        // rather than null.
        userGuid = Hawk.get("user_guid","");
        realName = Hawk.get("real_name", "");
        nickName = Hawk.get("nick_name","");
        initView();
        initData();
    }

    /**
     * Index 0 of the progress view's progress value marks the first of the three labels given to
     * init.
     */
    private void initView() {
        //初始化文本信息
        mTvTitle.setText("在线申报");
        //初始化进度条信息
        mProgress.init(new String[]{"基本信息", "上传资料", "完成"});
        //第一步，设置进度条
        mProgress.progress = 0;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
    }

    /**
     * The applicant and contact fields take the real name, or the nickname when the real name is
     * empty. For example, real_name "" and nick_name "abc" put "abc" in both fields. The dialog
     * shown here is dismissed by receiveInitDeclareResult or onFailed.
     */
    private void initData() {
        mAdapter = new OnlineUploadAdapter(this, dataList);
        mRecycler.setAdapter(mAdapter);
        if (realName == null || realName.equals("")) {
            mEdApplier.setText(nickName);
            mEdContact.setText(nickName);
        } else {
            mEdApplier.setText(realName);
            mEdContact.setText(realName);
        }
        String idCardNum = Hawk.get("id_card_num", "");
        String customerMobile=Hawk.get("customer_mobile","");
        mEdIdNum.setText(idCardNum);
        mEdNum.setText(customerMobile);

        showDialog();
        initDeclare();
    }

    /*第一步：初始化申报，获取项目GUID*/
    private Subscription initDeclare() {
        InitDeclareRequest initDeclareRequest = new InitDeclareRequest();
        InitDeclareRequest.ParasBean bean = new InitDeclareRequest.ParasBean();
        bean.setTaskGuid(mTaskGuid);
        initDeclareRequest.setParas(bean);
        return govPresenterNing.initDeclare(initDeclareRequest);
    }

    @Override
    public void receiveInitDeclareResult(InitDeclareResult result) {
        dismissDialog();
        InitDeclareResult.UserAreaBean userArea = result.getUserArea();
        ProjectGuid = userArea.ProjectGuid;
        mRecycler.requestFocus();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        List<RealUploadBean> realUploadBeen = data.getParcelableArrayListExtra("realUploadBeanList");
        for (int i = 0; i < dataList.size(); i++) {
            GetMaterialListResult.UserAreaBean.MaterialListBean bean = dataList.get(i);
            if (bean.isSelected) {
                bean.uploadSize = realUploadBeen.size();
                bean.realUploadBeanList = (ArrayList<RealUploadBean>) realUploadBeen;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.ll_down_arrow, R.id.bt_login,R.id.bt_order_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order_info:
                if(currentPace==THIRD_PACE){
                    onTurnBack();
                }
                break;
            case R.id.ll_down_arrow:
                // The type picker dialog is built on the first tap and reused on later taps.
                if (mView == null) {
                    mView = LayoutInflater.from(this).inflate(R.layout.items, null);
                    mDialog = new AlertDialog.Builder(this).create();
                    mDialog.setView(mView);
                    mView.findViewById(R.id.person).setOnClickListener(mSelectClickListener);
                    mView.findViewById(R.id.company).setOnClickListener(mSelectClickListener);
                }
                mDialog.show();
                break;
            case R.id.bt_login:
                switch (currentPace) {
                    case FIRST_PACE:
                        //第一步，验证申报者信息
                        /*1.验证用户输入*/
                        SoftKeyboardutil.dissmissSoftkeyboard(this);
                        // If the init reply has not arrived (for example after onFailed), this
                        // press repeats the init instead of advancing, so the user must press
                        // again.
                        if (TextUtils.isEmpty(ProjectGuid)) {
                            showDialog();
                            initDeclare();
                            return;
                        }
                        if (mEdApplier.getText().toString().equals("")) {
                            showToast("请填写申请人");
                            return;
                        } else {
                            //申请人姓名包含表情，给出提示
                            if (JudgeformatUtil.onContainsEmoji(mEdApplier.getText().toString().trim())) {
                                showToast("申请人姓名不能包含表情");
                                return;
                            }
                        }
                        if (mEdIdNum.getText().toString().equals("")) {
                            showToast("请填写证件号码");
                            return;
                        }
                        // currentPace is set before getMaterialList is sent, so its reply fills
                        // the list while the upload panel is showing.
                        mLlPace1.setVisibility(View.GONE);
                        mLlPace2.setVisibility(View.VISIBLE);
                        mBtLogin.setText("提交");
                        mProgress.progress = 1;//第二步
                        mProgress.invalidate();
                        currentPace = SECOND_PACE;
                        getMaterialList();
                        break;
                    case SECOND_PACE:
                        //第二步，提交项目申报信息
                        //必要材料是否全部上传了
                        for (int j = 0; j < dataList.size(); j++) {
                            GetMaterialListResult.UserAreaBean.MaterialListBean bean = dataList.get(j);
                            if(bean.getMaterialInfo().getNecessity().equals("必要") && bean.uploadSize == 0){
                                showToast(bean.getMaterialInfo().getMaterialName()+"是必须上传的材料哦~");
                                return;
                            }
                        }
                        // The dialog stays up through both submissions. It is dismissed on a
                        // failed info result, on the project result, or in onFailed.
                        showDialog();
                        submitInfoFirst();
                        break;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Either choice writes its label to mType, and any click closes the dialog.
     */
    private View.OnClickListener mSelectClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.person:
                    mType.setText("个人");
                    break;
                case R.id.company:
                    mType.setText("企业");
                    break;
            }
            mDialog.dismiss();
        }
    };

    /*第二步：提交项目申报信息*/
    private Subscription submitInfoFirst() {
        SubmitInfoRequest submitInfoRequest = new SubmitInfoRequest();
        SubmitInfoRequest.ParasBean parasBean = new SubmitInfoRequest.ParasBean();
        parasBean.setProjectGuid(ProjectGuid);
        String applerType = ""; //申报者类型：个人为20，企业为10
        String type = mType.getText().toString();
        if (type.equals("个人")) {
            applerType = "20";
        } else if (type.equals("企业")) {
            applerType = "10";
        }
        parasBean.setApplerType(applerType);
        parasBean.setApplerUserGuid("");//申报者用户guid，默认为""
        parasBean.setUserGuid(userGuid);
        parasBean.setApplerName(mEdApplier.getText().toString());//申报者名称
        parasBean.setContactPerson(mEdContact.getText().toString());//联系人
        parasBean.setContactPhone(mEdNum.getText().toString());//联系电话
        parasBean.setCertNum(mEdIdNum.getText().toString());//证件号码
        parasBean.setAddress(mEdPlace.getText().toString());//详细地址
        parasBean.setRemark(mEdExtra.getText().toString());//备注信息
        submitInfoRequest.setParas(parasBean);
        return govPresenterNing.submitInfo(submitInfoRequest);
    }

    /*第二步提交结果*/
    @Override
    public void receiveSubmitInfoResult(SubmitInfoResult result) {
        if (!result.getReturnInfo().getCode().equals("1") || !result.getBusinessInfo().getCode().equals("1")) {
            showToast("提交失败");
            dismissDialog();
            return;
        }
        submitProject();

    }

    /*第三步：提交项目*/
    private Subscription submitProject() {
        SubmitProjectRequest submitProjectRequest = new SubmitProjectRequest();
        SubmitProjectRequest.ParasBean parasBean = new SubmitProjectRequest.ParasBean();
        parasBean.setProjectGuid(ProjectGuid);
        submitProjectRequest.setParas(parasBean);
        return govPresenterNing.submitProject(submitProjectRequest);
    }

    /*请求所有材料信息*/
    private Subscription getMaterialList() {
        GetMaterialListRequest getMaterialListRequest = new GetMaterialListRequest();
        GetMaterialListRequest.ParasBean parasBean = new GetMaterialListRequest.ParasBean();
        parasBean.setProjectGuid(ProjectGuid);
        getMaterialListRequest.setParas(parasBean);
        return govPresenterNing.getMaterialList(getMaterialListRequest);
    }

    /*第三步，提交项目的结果*/
    @Override
    public void receiveSubmitProjectResult(SubmitProjectResult result) {
        dismissDialog();
        if (result.getReturnInfo().getCode().equals("1")) {
            showToast("提交成功");
            mLlPace2.setVisibility(View.GONE);
            mProgress.progress = 2;
            mProgress.invalidate();
            mLlPace3.setVisibility(View.VISIBLE);
            currentPace = THIRD_PACE;
        }
    }

    /*所有的材料信息*/
    @Override
    public void receiveGetMaterialListResult(GetMaterialListResult result) {
        dataList.clear();
        GetMaterialListResult.UserAreaBean userArea = result.getUserArea();
        List<GetMaterialListResult.UserAreaBean.MaterialListBean> list = userArea.getMaterialList();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
            //初始化ArrayList，默认为上传图片数目为0张
            for (int i = 0; i < dataList.size(); i++) {
                ArrayList<RealUploadBean> realUploadBeanList = new ArrayList<>();
                dataList.get(i).realUploadBeanList = realUploadBeanList;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Any request failure hides the dialog and shows a message. currentPace and the visible panel
     * stay as they were.
     */
    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
        showToast("网络请求失败，请重试");
    }

    /**
     * Closes the listed activities through AppManager, then this one.
     */
    private void onTurnBack(){
        AppManager.finishActivity(GovServiceActivity.class);
        AppManager.finishActivity(CityManagerOfficeActivity.class);
        AppManager.finishActivity(GovSearchActivity.class);
        AppManager.finishActivity(AllQCWBListActivity.class);
        AppManager.finishActivity(NetDoWorkActivity.class);
        finish();
    }
}
