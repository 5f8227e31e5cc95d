/*
 * Shows queue statistics for a service hall, one department at a time. initData shows a loading
 * dialog and asks GovServicePresenter for the department list; showQueueOuInfo stores it in
 * ouList, selects the first entry and calls loadQueueInfo, and showHallQueueData refills
 * queueInfoList for the adapter. The department picker and the toolbar refresh button both call
 * loadQueueInfo with a department guid kept in mOuGuid. Each of the two presenter requests is
 * preceded by opening mLoadinDialog, which both result handlers and onFailed dismiss.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallOuRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HallQueueInfoRequest;
import com.solrino.ningxiangconnect.adapter.HallQueueAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HallQueueBean;
import com.solrino.ningxiangconnect.bean.QueueOuBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog2;
import com.solrino.ningxiangconnect.dialog.GovDepartmentDialog;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.util.WeekUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HallQueueActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_dep)
    LinearLayout ll_select_dep;
    @BindView(R.id.tv_ou_name)
    TextView tv_ou_name;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_iv)
    ImageView img_refresh;
    /**
     * Departments from the last showQueueOuInfo, cleared and refilled there and read by the
     * picker.
     */
    private List<QueueOuBean.UserAreaBean.JsonQueueOuInfoBean> ouList=new ArrayList<>();
    /**
     * Passed to mHallQueueAdapter in initView, then cleared and refilled in place, followed by
     * notifyDataSetChanged when rows arrive.
     */
    private List<HallQueueBean.UserAreaBean.JsonQueueInfoBean> queueInfoList=new ArrayList<>();
    private GovDepartmentDialog govDepartmentDialog;
    @Inject
    GovServicePresenter mGovServicePresenter;
    private HallQueueAdapter mHallQueueAdapter;
    private RotateAnimation rotateAnimation;
    /**
     * Empty until a department list arrives or the user picks one; reused by the refresh button.
     */
    private String mOuGuid="";
    private LoadinDialog mLoadinDialog;
    /**
     * Set by the refresh button so the next showHallQueueData shows a success toast once and
     * clears it.
     */
    private boolean refresh;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_queue);
        ButterKnife.bind(this);
        // Dagger fills mGovServicePresenter here, which must happen before initData uses it.
        DaggerNetComponent.builder().netModule(new NetModule(this,this)).build().inject(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("叫号统计");
        fl_right.setVisibility(View.VISIBLE);
        img_refresh.setImageResource(R.mipmap.ic_refresh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHallQueueAdapter = new HallQueueAdapter(HallQueueActivity.this, queueInfoList);
        mRecyclerView.setAdapter(mHallQueueAdapter);
        // Builds the rotation up front so the refresh click only has to start it.
        refreshAnimaion();

    }

    private void initData() {
        HallOuRequest hallOuRequest=new HallOuRequest();
        hallOuRequest.setValidateData("VALIDATE_DATA_PLACEHOLDER");
        hallOuRequest.setParas(new HallOuRequest.ParasBean());
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        mGovServicePresenter.loadQueueOuInfo(hallOuRequest);
    }
    @OnClick({R.id.ll_select_dep, R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_dep:
                showDepartmentDialog();
                break;
            case R.id.toolbar_right:
                // Reloads with the current mOuGuid, which is still empty if no department list has
                // arrived yet.
                refresh = true;
                img_refresh.startAnimation(rotateAnimation);
                loadQueueInfo(mOuGuid);
                break;
            default:
                break;
        }
    }

    private void showDepartmentDialog() {
        // The picker opens only with at least one department, so with none the click does nothing;
        // a selection updates mOuGuid and the label before reloading, so a later refresh uses it.
        if (ouList!=null&&ouList.size()>0) {
            govDepartmentDialog = new GovDepartmentDialog(this, ouList);
            govDepartmentDialog.show();
            govDepartmentDialog.setOnDialogClickListener(new GovDepartmentDialog.OnDialogClickListener() {
                @Override public void loadData(String item, String ouGuid) {
                    mOuGuid=ouGuid;
                    tv_ou_name.setText(item);
                    loadQueueInfo(ouGuid);
                }
            });
        }
    }

    @Override public void showQueueOuInfo(QueueOuBean queueOuBean) {
        super.showQueueOuInfo(queueOuBean);
        mLoadinDialog.dismiss();
        // Cleared before any check, so an unusable response leaves the picker with nothing to
        // show. Only the presence of the two info parts is tested here, not their codes.
        ouList.clear();
        if (queueOuBean.getReturnInfo() != null && queueOuBean.getBusinessInfo() != null) {
            if (queueOuBean.getUserArea()!=null&&queueOuBean.getUserArea().getJsonQueueOuInfo()!=null&&queueOuBean.getUserArea().getJsonQueueOuInfo().size()>0) {
                ouList.addAll(queueOuBean.getUserArea().getJsonQueueOuInfo());
                tv_ou_name.setText(ouList.get(0).getOuName());
                mOuGuid=ouList.get(0).getOuGuid();
                // Example: with two departments, the first one's name is shown, its guid stored
                // and its queue loaded; the second is reached only through the picker.
                loadQueueInfo(ouList.get(0).getOuGuid());
            } else {
                showNoDataMessage();
            }

        } else {
            // With either part missing, each present part's description is toasted; with both
            // missing, nothing is shown.
            if (queueOuBean.getReturnInfo() != null) {
                ToastUtil.showToast(queueOuBean.getReturnInfo().getDescription());
            }
            if (queueOuBean.getBusinessInfo() != null) {
                ToastUtil.showToast(queueOuBean.getBusinessInfo().getDescription());
            }
        }

    }

    @Override public void showHallQueueData(HallQueueBean hallQueueBean) {
        super.showHallQueueData(hallQueueBean);
        mLoadinDialog.dismiss();
        queueInfoList.clear();
        // Stops the refresh spin; the refresh flag and toast are handled before the response is
        // checked, so the success toast appears even when the checks below fail.
        img_refresh.setAnimation(null);
        if (refresh) {
            ToastUtil.showToast("刷新成功");
            refresh = false;
        }
        if (hallQueueBean.getReturnInfo() != null && hallQueueBean.getBusinessInfo() != null) {
            // Both codes must equal "1"; a missing user area or an empty queue list then gives the
            // no-data message, while any other code pair toasts both descriptions in turn.
            if (hallQueueBean.getReturnInfo().getCode().equals("1") && hallQueueBean.getBusinessInfo().getCode().equals("1")) {
                if (hallQueueBean.getUserArea() != null) {
                    if (hallQueueBean.getUserArea().getJsonQueueInfo()!=null&&hallQueueBean.getUserArea().getJsonQueueInfo().size()>0) {
                        queueInfoList.addAll(hallQueueBean.getUserArea().getJsonQueueInfo());
                        mHallQueueAdapter.notifyDataSetChanged();
                    }else{
                        showNoDataMessage();
                    }
                } else {
                    showNoDataMessage();
                }

            } else {
                ToastUtil.showToast(hallQueueBean.getReturnInfo().getDescription());
                ToastUtil.showToast(hallQueueBean.getBusinessInfo().getDescription());
            }
        } else {
            showNoDataMessage();
        }
    }
    public void loadQueueInfo(String ouGuid){
        // Reached from the department load, the picker and the refresh button; each call opens a
        // new loading dialog before the presenter request.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        HallQueueInfoRequest request=new HallQueueInfoRequest();
        request.setValidateData("VALIDATE_DATA_PLACEHOLDER");
        HallQueueInfoRequest.ParasBean parasBean=new HallQueueInfoRequest.ParasBean();
        parasBean.OuGuid=ouGuid;
        request.setParas(parasBean);
        mGovServicePresenter.loadHallQueue(request);
    }

    private void showNoDataMessage() {
        // The current time is passed as a decimal millisecond string; when WeekUtil.isWeekend
        // returns true a CommonDialog2 is shown, otherwise a toast, and an exception from the
        // check is printed and shows nothing.
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());

        try {
            if (WeekUtil.isWeekend(currentTimeMillis)) {
                new CommonDialog2(this, "非工作时间暂无排队统计信息", "").show();
            } else {
                ToastUtil.showToast("暂无数据");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // Closes the dialog opened for whichever request failed.
        mLoadinDialog.dismiss();
    }
    private void refreshAnimaion(){
        // A full turn about the view's center every 200 ms; 100000 repeats last about 20000 s, so
        // it keeps spinning until showHallQueueData clears it, and setFillAfter keeps the last
        // angle.
        rotateAnimation = new RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatCount(100000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
    }
}
