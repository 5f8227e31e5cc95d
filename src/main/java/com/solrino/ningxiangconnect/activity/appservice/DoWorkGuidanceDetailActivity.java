/*
 * Shows the details of one task, picked by the taskGuid extra, and lets the user call its phone
 * numbers, open its material list or view its guide image. onCreate injects GovPresenterNing and
 * requests the details, and receiveTaskDetailResult fills the text views and keeps the material
 * list and image attachment guid. Viewing the image runs in two steps: beginDownLoad asks for a
 * download URL, and receiveGetDownLoadUrlResult opens it. Because the URL is cached in theImgUrl,
 * the fetch happens only once. downLoadForInfoFra decides whether that URL goes to
 * PhotoWatchActivity or to a generic view intent.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskDetailRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetDownLoadUrlRequest;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class DoWorkGuidanceDetailActivity extends  BaseActivity{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_task_code)
    TextView tv_task_code;
    @BindView(R.id.tv_ou)
    TextView tv_ou;
    @BindView(R.id.tv_task_property)
    TextView tv_task_property;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;
    @BindView(R.id.tv_is_charge)
    TextView tv_is_charge;
    @BindView(R.id.ll_window_call)
    LinearLayout ll_window_tel;
    @BindView(R.id.tv_window_tel)
    TextView tv_window_tel;
    @BindView(R.id.ll_complaint_call)
    LinearLayout ll_complaint_call;
    @BindView(R.id.tv_complaint_tel)
    TextView tv_complaint_tel;
    @BindView(R.id.tv_condition)
    TextView tv_condition;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.ll_material)
    LinearLayout ll_material;
    @BindView(R.id.ll_look)
    LinearLayout ll_look;

    private String taskGuid;
    /**
     * Attachment guid of the guide image, taken from TaskOutImgAttachGuid; it stays empty until
     * the details arrive.
     */
    private String imgUrl = "";
    /**
     * An empty string means no URL has been fetched yet, which onClick checks before deciding
     * whether to fetch.
     */
    private String theImgUrl = "";    //已下载的图片地址
    /**
     * Set in onClick just before a fetch and cleared when the URL arrives; while it is false, a
     * received URL is handed to an ACTION_VIEW intent instead.
     */
    public boolean downLoadForInfoFra;  //下载完成后直接查看图片
    /**
     * Replaced with each successful detail response and passed to DeclareMateialActivity when the
     * material row is tapped.
     */
    private List<TaskDetailResult.UserAreaBean.MatericalListBean> materialList = new ArrayList<>();
    @Inject
    GovPresenterNing mGovPresenterNing;
    private LoadinDialog mLoadinDialog;

    /**
     * The extra key must match the getStringExtra call in onCreate.
     */
    public static void startAction(Context context, String taskGuid){
        Intent intent = new Intent(context, DoWorkGuidanceDetailActivity.class);
        intent.putExtra("taskGuid", taskGuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_work_guidance_detail);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, "", ""))
                .build()
                .inject(this);
        mGovPresenterNing.setFromTag("NetDoWorkActivity");
        taskGuid = getIntent().getStringExtra("taskGuid");

        initView();
    }

    private void initView() {
        tv_title.setText("事项详情");
        loadTaskDetail();
    }

    /**
     * Shows the loading dialog, then sends a request whose only parameter is taskGuid, and returns
     * the presenter's Subscription.
     */
    public Subscription loadTaskDetail() {
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        TaskDetailRequest taskDetailRequest = new TaskDetailRequest();
        TaskDetailRequest.ParasBean parasBean = new TaskDetailRequest.ParasBean();
        parasBean.setTaskGuid(taskGuid);
        taskDetailRequest.setParas(parasBean);

        return mGovPresenterNing.getTaskDetail(taskDetailRequest);
    }

    @Override
    public void receiveTaskDetailResult(TaskDetailResult taskDetailResult) {
        mLoadinDialog.dismiss();
        // Both codes must equal the string "1". Otherwise the views keep their layout text, and
        // only the dialog is dismissed.
        if (taskDetailResult.getBusinessInfo().getCode().equals("1") && taskDetailResult.getReturnInfo().getCode().equals("1")) {
            tv_task_name.setText(taskDetailResult.getUserArea().TaskName);
            tv_task_code.setText(taskDetailResult.getUserArea().Item_ID);
            tv_ou.setText(taskDetailResult.getUserArea().OUName);
            tv_time_limit.setText(taskDetailResult.getUserArea().PROMISE_DAY);
            tv_is_charge.setText(taskDetailResult.getUserArea().CHARGE_FLAG);
            tv_window_tel.setText(taskDetailResult.getUserArea().LINK_TEL);
            tv_complaint_tel.setText(taskDetailResult.getUserArea().SUPERVISE_TEL);
            tv_condition.setText(taskDetailResult.getUserArea().CONDITION);
            imgUrl = taskDetailResult.getUserArea().TaskOutImgAttachGuid;
            // Clearing first keeps a repeated response from doubling the list.
            materialList.clear();
            materialList.addAll(taskDetailResult.getUserArea().MatericalList);
        }
    }

    @OnClick({R.id.tv_window_tel, R.id.ll_window_call, R.id.tv_complaint_tel, R.id.ll_complaint_call, R.id.ll_material, R.id.tv_img, R.id.ll_look})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_window_tel:
            case R.id.ll_window_call:
                // Dials whatever text the view shows, so before the details load it uses the
                // layout's text.
                CallPhoneUtil.callPhone(this, tv_window_tel.getText().toString());
                break;
            case R.id.tv_complaint_tel:
            case R.id.ll_complaint_call:
                CallPhoneUtil.callPhone(this, tv_complaint_tel.getText().toString());
                break;
            case R.id.ll_material:
                DeclareMateialActivity.startAction(this, materialList);
                break;
            case R.id.tv_img:
            case R.id.ll_look:
                // Once a fetch succeeds, theImgUrl holds the URL, so every later tap skips the
                // request.
                if(theImgUrl.equals("")){//第一次查看要先下载
                    downLoadForInfoFra = true;
                    beginDownLoad(imgUrl);
                }else {
                    PhotoWatchActivity.startAction(this, theImgUrl, 1);
                }
                break;
        }
    }

    /**
     * Uses BaseActivity's showDialog rather than mLoadinDialog; receiveGetDownLoadUrlResult closes
     * it with dismissDialog.
     */
    public Subscription beginDownLoad(String attachGuid) {
        showDialog();
        GetDownLoadUrlRequest downLoadUrlRequest = new GetDownLoadUrlRequest();
        GetDownLoadUrlRequest.ParasBean parasBean = new GetDownLoadUrlRequest.ParasBean();
        parasBean.setAttachGuid(attachGuid);
        downLoadUrlRequest.setParas(parasBean);
        return mGovPresenterNing.getDownLoadUrl(downLoadUrlRequest);
    }

    @Override
    public void onFailed(Throwable ex) {
        super.onFailed(ex);
        mLoadinDialog.dismiss();
    }

    @Override
    public void receiveGetDownLoadUrlResult(ResponseBody responseBody){
        dismissDialog();
        JSONObject jsonObject;
        // A body that cannot be read or parsed as JSON is only logged, and the method returns.
        try {
            String result = responseBody.string();
            jsonObject = new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject returnInfo = jsonObject.optJSONObject("ReturnInfo");
            JSONObject businessInfo = jsonObject.optJSONObject("BusinessInfo");
            // Both codes must be the integer 1. Otherwise a code of 0 in ReturnInfo, checked
            // first, or else in BusinessInfo shows that section's Description, and any other code
            // is ignored. A missing key raises JSONException, which is caught below.
            if(returnInfo.getInt("Code") == 1 && businessInfo.getInt("Code") == 1) {
                JSONObject info = jsonObject.optJSONObject("UserArea");
                String url = info.getString("AttachURL");
                // The flag is reset before use, so a later fetch without it takes the ACTION_VIEW
                // branch.
                if(downLoadForInfoFra){
                    downLoadForInfoFra = false;
                    finishDownLoad(url);
                }else {
                    // Hands the URL to whichever installed app handles viewing it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }else if (returnInfo.getInt("Code") == 0){
                showToast(returnInfo.getString("Description"));
            }else if (businessInfo.getInt("Code") == 0){
                showToast(businessInfo.getString("Description"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caching the URL here makes later taps in onClick open the viewer straight away.
     */
    public void finishDownLoad(String attachURL) {
        theImgUrl = attachURL;
        PhotoWatchActivity.startAction(this, theImgUrl, 1);
    }
}
