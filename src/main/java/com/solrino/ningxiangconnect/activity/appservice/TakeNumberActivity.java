/*
 * Lets a user take a queue number for a service through a chain of presenter requests, each
 * answered by an overridden callback. Start-up loads the department list, selects the first
 * department and fills the RecyclerView with its tasks; picking another department in the dialog
 * reloads the tasks. loadQueueInfo then fetches the queue counts, showHallQueueData finds the
 * waiting count for the chosen task and asks for confirmation, and doOfferNum sends the
 * take-number request, whose result opens TakeNumberResultActivity. The fields mOuGuid, taskGuid,
 * taskName and waitNum carry state between these steps, so each step relies on the previous one
 * having set them.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallOuRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallQueueInfoRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TakeNumRequest;
import com.solrino.ningxiangconnect.adapter.TakeNumberAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HallQueueBean;
import com.solrino.ningxiangconnect.bean.QueueOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumBean;
import com.solrino.ningxiangconnect.bean.TakeNumOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumTaskBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.dialog.CommonDialog2;
import com.solrino.ningxiangconnect.dialog.GovDepartmentDialog;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.util.WeekUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 手机取号Activity
 */

public class TakeNumberActivity extends BaseActivity {

    /**
     * Set by the Dagger injection in onCreate. Every network call on this screen goes through it,
     * and each answer comes back through one of the overridden show callbacks or onFailed.
     */
    @Inject
    GovServicePresenter mGovServicePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_ou_name)
    TextView tv_ou_name;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private TakeNumberAdapter mAdapter;
    /**
     * Filled from the first successful department response. Until it has entries, tapping the
     * department selector does nothing.
     */
    private List<QueueOuBean.UserAreaBean.JsonQueueOuInfoBean> ouList = new ArrayList<>();
    private List<HallQueueBean.UserAreaBean.JsonQueueInfoBean> queueInfoList = new ArrayList<>();
    /**
     * The adapter holds this same list instance. It is therefore cleared and refilled in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<TakeNumTaskBean.UserAreaBean.JsonQNoYewuInfoBean> taskList = new ArrayList<>();
    private String idCardNum = "";
    private String phoneNum = "";
    /**
     * Set by the last loadQueueInfo call. The confirm dialog sends taskGuid with the take-number
     * request, and the result screen shows taskName.
     */
    private String taskName = "";
    private String taskGuid = "";
    private LoadinDialog mLoadinDialog;
    /**
     * Department used for queue lookups. At start it is the first returned department; after that
     * it is whichever one the dialog picks.
     */
    private String mOuGuid = "";
    /**
     * Passed from showHallQueueData to showTipDialog. It is 0 when the task is not found in the
     * queue data.
     */
    private int waitNum;
    private GovDepartmentDialog govDepartmentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_queue);
        ButterKnife.bind(this);
        // Injection has to finish before initData runs, because initData calls the presenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("手机取号");
        // The phone number and ID card number are read once here and sent unchanged with every
        // take-number request. Both default to empty strings.
        phoneNum = Hawk.get("customer_mobile", "");
        idCardNum = Hawk.get("id_card_num", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new TakeNumberAdapter(this, taskList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        HallOuRequest mHallOURequest = new HallOuRequest();
        mHallOURequest.setValidateData("EpointNxQNoInfo8");
        HallOuRequest.ParasBean bean = new HallOuRequest.ParasBean();
        mHallOURequest.setParas(bean);
        // Closed by showTakeNumOuInfo when the response arrives, or by onFailed on error.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        mGovServicePresenter.loadTakeNumOuInfo(mHallOURequest);
    }

    @OnClick({R.id.ll_select_dep})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_dep:
                showDepartmentDialog();
                break;
        }
    }

    private void showDepartmentDialog() {
        // Before the department response arrives, or when it held no departments, the tap is
        // ignored.
        if (ouList == null || ouList.size() <= 0) {
            return;
        }
        govDepartmentDialog = new GovDepartmentDialog(this, ouList);
        govDepartmentDialog.show();
        govDepartmentDialog.setOnDialogClickListener(new GovDepartmentDialog.OnDialogClickListener() {

            @Override
            public void loadData(String ouName, String ouGuid) {
                // The chosen department replaces mOuGuid so that later queue lookups use it, and
                // its task list is requested right away.
                mOuGuid = ouGuid;
                tv_ou_name.setText(ouName);
                loadTaskInfo(ouGuid);
            }
        });
    }

    @Override
    public void showTakeNumOuInfo(TakeNumOuBean ouBean) {
        super.showTakeNumOuInfo(ouBean);
        mLoadinDialog.dismiss();
        // Both the business code and the return code must be "1". Otherwise the callback only
        // closes the loading dialog, and the department label stays unset.
        if (ouBean.getBusinessInfo().getCode().equals("1") && ouBean.getReturnInfo().getCode().equals("1")) {
            // With no departments returned, showNoDataMessage chooses between the closed-hours
            // dialog and the "暂无数据" toast.
            if (ouBean.getUserArea() != null && ouBean.getUserArea().getJsonQNoOuInfo() != null && ouBean.getUserArea().getJsonQNoOuInfo().size() > 0) {
                // The first department becomes the default selection. Its tasks are requested only
                // after the whole list has been copied.
                tv_ou_name.setText(ouBean.getUserArea().getJsonQNoOuInfo().get(0).getOuName());
                mOuGuid = ouBean.getUserArea().getJsonQNoOuInfo().get(0).getOuGuid();
                // Each entry is converted to the bean type the department dialog takes. Only the
                // name and the GUID are carried over.
                for (int i = 0; i < ouBean.getUserArea().getJsonQNoOuInfo().size(); i++) {
                    QueueOuBean.UserAreaBean.JsonQueueOuInfoBean queueOuBean = new QueueOuBean.UserAreaBean.JsonQueueOuInfoBean();
                    queueOuBean.setOuName(ouBean.getUserArea().getJsonQNoOuInfo().get(i).getOuName());
                    queueOuBean.setOuGuid(ouBean.getUserArea().getJsonQNoOuInfo().get(i).getOuGuid());
                    ouList.add(queueOuBean);
                }
                loadTaskInfo(ouBean.getUserArea().getJsonQNoOuInfo().get(0).getOuGuid());
            } else {
                showNoDataMessage();
            }
        }
    }

    @Override
    public void showTakeNumTask(TakeNumTaskBean taskBean) {
        super.showTakeNumTask(taskBean);
        // The list is cleared before the codes are checked, so the adapter is notified whatever
        // the codes are.
        taskList.clear();
        // If either code is not "1", the list stays empty and no message is shown.
        if (taskBean.getReturnInfo().getCode().equals("1") && taskBean.getBusinessInfo().getCode().equals("1")) {
            if (taskBean.getUserArea() != null && taskBean.getUserArea().getJsonQNoYewuInfo().size() > 0) {
                taskList.addAll(taskBean.getUserArea().getJsonQNoYewuInfo());
            } else {
                showNoDataMessage();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows no loading dialog of its own. The task list for the given department arrives later in
     * showTakeNumTask.
     */
    public void loadTaskInfo(String ouGuid) {
        HallQueueInfoRequest mHallQueueInfoRequest = new HallQueueInfoRequest();
        mHallQueueInfoRequest.setValidateData("EpointNxQNoInfo8");
        HallQueueInfoRequest.ParasBean bean = new HallQueueInfoRequest.ParasBean();
        bean.OuGuid = ouGuid;
        mHallQueueInfoRequest.setParas(bean);
        mGovServicePresenter.loadTakeNumTask(mHallQueueInfoRequest);
    }

    @Override
    public void showHallQueueData(HallQueueBean hallQueueBean) {
        // Answer to loadQueueInfo. The loading dialog is closed first, whatever the outcome.
        super.showHallQueueData(hallQueueBean);
        mLoadinDialog.dismiss();
        queueInfoList.clear();
        // A missing return or business info object ends with a toast before any code is read.
        if (hallQueueBean.getReturnInfo() == null || hallQueueBean.getBusinessInfo() == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        if (hallQueueBean.getReturnInfo().getCode().equals("1") && hallQueueBean.getBusinessInfo().getCode().equals("1")) {
            // If the user area is absent, the method ends without any dialog or message.
            if (hallQueueBean.getUserArea() != null) {
                if (hallQueueBean.getUserArea().getJsonQueueInfo() != null && hallQueueBean.getUserArea().getJsonQueueInfo().size() > 0) {
                    // Exactly one dialog appears. For queue entries [A waiting 3, B waiting 5] and
                    // taskName B, index 0 does not match and is not the last entry; index 1
                    // matches, so waitNum becomes 5 and the loop breaks. For taskName C, index 1
                    // does not match but is the last entry, so waitNum becomes 0.
                    for (int i = 0; i < hallQueueBean.getUserArea().getJsonQueueInfo().size(); i++) {
                        if (hallQueueBean.getUserArea().getJsonQueueInfo().get(i).getTaskTypeName().equals(taskName)) {
                            waitNum = hallQueueBean.getUserArea().getJsonQueueInfo().get(i).getWaitNum();
                            showTipDialog();
                            break;
                        }
                        if (i == hallQueueBean.getUserArea().getJsonQueueInfo().size() - 1) {
                            waitNum = 0;
                            showTipDialog();
                        }
                    }
                } else {
                    waitNum = 0;
                    showTipDialog();
                }
            }
        } else {
            // The return description and the business description are shown as two toasts, one
            // after the other.
            ToastUtil.showToast(hallQueueBean.getReturnInfo().getDescription());
            ToastUtil.showToast(hallQueueBean.getBusinessInfo().getDescription());
        }
    }

    /**
     * The confirm action reads the taskGuid field at the moment of the tap, so the number is taken
     * for the task last passed to loadQueueInfo.
     */
    private void showTipDialog() {
        CommonDialog dialog = new CommonDialog(this, "当前排队人数是【" + waitNum + "】人，是否立即取号", "不了，再等等", "取号");
        dialog.show();
        dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
            @Override
            public void onClick() {
                doOfferNum(taskGuid);
            }
        });
    }

    /**
     * Public, and not called anywhere in this class. It stores the task for the later dialog and
     * result screen, then queries the queue of the current department mOuGuid.
     */
    public void loadQueueInfo(String taskGuid, String taskName) {
        this.taskName = taskName;
        this.taskGuid = taskGuid;
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        HallQueueInfoRequest mHallQueueInfoRequest = new HallQueueInfoRequest();
        // This request uses a different validate string from the department, task and take-number
        // requests.
        mHallQueueInfoRequest.setValidateData("EpointNxQueueInfo8");
        HallQueueInfoRequest.ParasBean bean = new HallQueueInfoRequest.ParasBean();
        bean.OuGuid = mOuGuid;
        mHallQueueInfoRequest.setParas(bean);
        mGovServicePresenter.loadHallQueue(mHallQueueInfoRequest);
    }

    /**
     * 立即取号
     */
    public void doOfferNum(String taskguid) {
        // Closed in showTakeNumResult or in onFailed.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        TakeNumRequest mTakeNumRequest = new TakeNumRequest();
        mTakeNumRequest.setValidateData("EpointNxQNoInfo8");
        TakeNumRequest.ParasBean bean = new TakeNumRequest.ParasBean();
        bean.taskguid = taskguid;
        bean.identitycardnum = idCardNum;
        bean.phonenum = phoneNum;
        mTakeNumRequest.setParas(bean);
        mGovServicePresenter.takeNum(mTakeNumRequest);
    }

    @Override
    public void showTakeNumResult(TakeNumBean takeNumBean) {
        super.showTakeNumResult(takeNumBean);
        mLoadinDialog.dismiss();
        if (takeNumBean.getBusinessInfo().getCode().equals("1") && takeNumBean.getReturnInfo().getCode().equals("1")) {
            // A response with both codes "1" can still carry the no-window text in its window
            // field. In that case the user stays on this screen and only sees a dialog.
            if (takeNumBean.getUserArea().getHandlewindowno().equals("该业务无办理窗口")) {
                CommonDialog2 dialog = new CommonDialog2(this, "该业务无办理窗口", "确定");
                dialog.show();
            } else {
                // taskName comes from the last loadQueueInfo call.
                TakeNumberResultActivity.startAction(this, takeNumBean.getUserArea(), taskName);
            }
        } else {
            ToastUtil.showToast(takeNumBean.getBusinessInfo().getDescription());
            ToastUtil.showToast(takeNumBean.getReturnInfo().getDescription());
        }
    }

    /**
     * 判断是否是非工作日
     */

    private void showNoDataMessage() {
        // The current time in milliseconds is passed to the weekend check as a decimal string. Any
        // exception from that check is printed and swallowed, so neither the dialog nor the toast
        // appears.
        String time = String.valueOf(System.currentTimeMillis());
        try {
            boolean weekend = WeekUtil.isWeekend(time);
            if (weekend) {
                CommonDialog2 dialog = new CommonDialog2(this, "非工作时间不能取号", "");
                dialog.show();
            } else {
                ToastUtil.showToast("暂无数据");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Closes whichever loading dialog was shown last, so it covers a failure in any of the
        // requests.
        mLoadinDialog.dismiss();
    }
}
