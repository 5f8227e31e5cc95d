/*
 * Shows the details of one government service item whose task id arrives as the "listGuid" intent
 * extra. onCreate binds the views, injects the presenter and requests the detail; the presenter
 * then calls back receiveTaskDetailResult, which fills the text views and keeps the department
 * name, item name and attachment id. Tapping the progress text or icon requests a download URL for
 * that attachment and opens it in PhotoWatchActivity when both result codes are 1. The phone views
 * dial the shown number. The toolbar text opens the confirm screen only when the login and
 * authentication flags read in onResume allow it.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskDetailRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetDownLoadUrlRequest;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.widget.ExpandTextView;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class GovAppointDetailActivity  extends BaseActivity {

    /**
     * Assigned by the DaggerNetComponent injection in onCreate and null until then.
     */
    @Inject
    GovPresenterNing mGovPresenterNing;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.toolbar_left)
    FrameLayout toolbarLeft;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.tv_accept)
    ExpandTextView tvAccept;
    @BindView(R.id.tv_declare)
    ExpandTextView tvDeclare;
    @BindView(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @BindView(R.id.iv_phone_call)
    ImageView ivPhoneCall;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    /**
     * Task id taken from the launching intent. It is sent in the detail request and forwarded as
     * the "taskguid" extra.
     */
    private String listGuid;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.tv_ischarge)
    TextView tvIsCharge;
    /**
     * Copied from the detail result and forwarded as extras to the confirm screen; both stay null
     * until the result arrives.
     */
    private String whichApatment;
    private String whichThing;
    /**
     * Re-read on every onResume, so returning from LoginActivity picks up a new login without
     * recreating the activity.
     */
    private boolean isLogin;
    String attchGuid;
    /**
     * Starts as an empty string so that the equals call in onClick is false, rather than throwing,
     * before any value is read.
     */
    private String isAuthentication = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_appoint_detail);
        ButterKnife.bind(this);
        // Injection has to finish before getTaskDetail below, which dereferences
        // mGovPresenterNing.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this,this,"",""))
                .build()
                .inject(this);
        // Read before getTaskDetail because the request carries it. A missing extra leaves it
        // null.
        listGuid = getIntent().getStringExtra("listGuid");
        initView();
        getTaskDetail();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hawk returns the given default (false, or an empty string) when the key was never
        // stored.
        isLogin = Hawk.get("isLogin", false);
        isAuthentication = Hawk.get("is_authentication", "");
    }

    /**
     * The progress dialog shown here is dismissed in receiveTaskDetailResult once the presenter
     * delivers the result.
     */
    public Subscription getTaskDetail() {
        mGovPresenterNing.setFromTag("NetDoWorkActivity");
        showDialog();
        TaskDetailRequest  mTaskDetailRequest = new TaskDetailRequest ();
        TaskDetailRequest.ParasBean paras= new TaskDetailRequest.ParasBean();
        paras.setTaskGuid(listGuid);
        mTaskDetailRequest.setParas(paras);
        return mGovPresenterNing.getTaskDetail(mTaskDetailRequest);
    }

    @Override
    public void receiveTaskDetailResult(TaskDetailResult result) {
        dismissDialog();
        // Every displayed value comes from getUserArea(). The office and task names are also kept
        // for the appointment extras.
        String taskName = result.getUserArea().TaskName;
        String itemNum = result.getUserArea().Item_ID;
        String ouName = result.getUserArea().OUName;
        String phone = result.getUserArea().LINK_TEL;
        String date = result.getUserArea().PROMISE_DAY;
        String condition = result.getUserArea().CONDITION;
        String isChage = result.getUserArea().CHARGE_FLAG;
        String imgGuid = result.getUserArea().TaskOutImgAttachGuid;

        tvHead.setText(taskName);
        tvOffice.setText(ouName);
        whichApatment = ouName;
        whichThing = taskName;
        tvNum.setText(itemNum);
        tvDate.setText(date);//承诺办结时间
        tvPhoneCall.setText(phone);
        tvIsCharge.setText(isChage);
        attchGuid = imgGuid;
        tvWhere.setText(result.getUserArea().WindowName);
        //拼接展示材料
        List<TaskDetailResult.UserAreaBean.MatericalListBean> list = result.getUserArea().MatericalList;
        // For materials named A and B the loop builds "1、A\n2、B\n"; an empty list leaves an empty
        // string, which clears tvDeclare.
        String s = "";
        for (int i =0;i<list.size();i++){
            s = s+(i+1)+"、"+list.get(i).MatericalInfo.MatericalName+'\n';
        }
        tvDeclare.setText(s);
        tvAccept.setText(condition);
    }


    /**
     * 开始下载
     *
     * @param attachGuid
     */
    public Subscription beginDownLoad(String attachGuid) {
        // attachGuid is set only by the last detail result, so before that arrives it is null.
        showDialog();
        // The dialog shown above is dismissed in receiveGetDownLoadUrlResult. The request carries
        // only the attachment id.
        GetDownLoadUrlRequest mGetDownLoadUrlRequest = new GetDownLoadUrlRequest();
        GetDownLoadUrlRequest.ParasBean paras = new GetDownLoadUrlRequest.ParasBean();
        paras.setAttachGuid(attachGuid);
        mGetDownLoadUrlRequest.setParas(paras);
        return mGovPresenterNing.getDownLoadUrl(mGetDownLoadUrlRequest);
    }

    @Override
    public void receiveGetDownLoadUrlResult(ResponseBody responseBody) {
        // The dialog is dismissed first so that it also closes when reading or parsing fails
        // below.
        dismissDialog();
        JSONObject reply;
        try {
            // The body can be read only once. A read or parse failure is logged and the method
            // returns without a toast.
            String json = responseBody.string();
            reply = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject returnInfo = reply.optJSONObject("ReturnInfo");
            JSONObject businessInfo = reply.optJSONObject("BusinessInfo");
            // Success needs both codes to equal 1. Otherwise a ReturnInfo code of 0 is reported
            // first. For example, ReturnInfo 1 with BusinessInfo 0 shows the BusinessInfo
            // description, and any other mix shows nothing.
            if (returnInfo.getInt("Code") == 1 && businessInfo.getInt("Code") == 1) {
                JSONObject userArea = reply.optJSONObject("UserArea");

                String attachURL = userArea.getString("AttachURL");
                PhotoWatchActivity.startAction(this, attachURL,
                        1);//查看地址
            } else if (returnInfo.getInt("Code") == 0) {
                showToast(returnInfo.getString("Description"));
            } else if (businessInfo.getInt("Code") == 0) {
                showToast(businessInfo.getString("Description"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mTvTitle.setText("办事预约");
        // The right toolbar container and its text are hidden by default in this layout path, so
        // both are made visible for the appointment entry.
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText("预约");
        toolbarRightText.setText("预约");

    }
    /**
     * The phone number dialled is the text that receiveTaskDetailResult placed in tvPhoneCall, so
     * it is empty if the detail has not arrived.
     */
    @OnClick({R.id.tv_phone_call, R.id.iv_phone_call, R.id.tv_progress, R.id.iv_progress, R.id.toolbar_right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_progress:
            case R.id.iv_progress:
                beginDownLoad(attchGuid);

                break;
            case R.id.tv_phone_call:
            case R.id.iv_phone_call:
                CallPhoneUtil.callPhone(this,tvPhoneCall.getText().toString());

                break;
            case R.id.toolbar_right_text:
                // For example, logged in with authentication "1" opens the confirm screen, logged
                // in with "0" shows a toast, and not logged in shows the login dialog whatever the
                // authentication is.
                if (isLogin){
                    if (isAuthentication.equals("1")){
                        //进入预约验证界面
                        Intent intent = GovAppointConfirmActivity.newIntent(this,GovAppointConfirmActivity.class);
                        intent.putExtra("whichApatment",whichApatment);
                        intent.putExtra("whichThing",whichThing);
                        intent.putExtra("taskguid",listGuid);
                        startActivity(intent);
                    }else {
                        showToast("您还没实名认证哦~");

                    }
                }else {
                    showLoginDialog();
                }
                break;
        }

    }

    /**
     * The positive button opens LoginActivity; after returning, onResume re-reads isLogin. The
     * negative handler is empty, so that button only closes the dialog.
     */
    private void showLoginDialog() {
        new AlertDialog.Builder(this).setMessage("您还未登录哦！").setPositiveButton("去登录",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(LoginActivity.newIntent(GovAppointDetailActivity.this,LoginActivity.class));
                    }
                }
        ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }
}
