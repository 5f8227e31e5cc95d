/*
 * Shows one appointment's details, loaded on create from ids and flags passed in the Intent, and
 * lets the user cancel it or call getYuyueNum. isHistory picks the request's ShowType and whether
 * the cancel button is made visible, and canBtnEnable decides whether btn_getnum can be pressed.
 * The status text and its colour come from the Intent rather than from the reply. A cancel reply
 * broadcasts two refresh actions and closes the screen, while getYuyueNum replies only show a
 * toast.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.netrequest.CancelPreorderRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.GetYuyueNumRequest;
import com.solrino.ningxiangconnect.activity.my.netrequest.PreOrderDetailRequest;
import com.solrino.ningxiangconnect.activity.my.netresult.CancelPreorderResult;
import com.solrino.ningxiangconnect.activity.my.netresult.GetYuyueNumResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderDetailResult;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;

import javax.inject.Inject;

import rx.Subscription;

public class MyPreorderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_apartment)
    TextView mTvApartment;
    @BindView(R.id.tv_taskname)
    TextView mTvTaskname;
    @BindView(R.id.tv_win)
    TextView mTvWin;
    @BindView(R.id.textView41)
    TextView mTextView41;
    @BindView(R.id.tv_serial_num)
    TextView mTvSerialNum;
    @BindView(R.id.tv_wait_num)
    TextView mTvWaitNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id_num)
    TextView mTvIdNum;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.btn_cancel_preorder)
    Button mBtnCancelPreorder;
    @BindView(R.id.btn_getnum)
    Button mBtnGetnum;
    /**
     * Read from the Intent in onCreate; getStringExtra returns null for a missing extra, which
     * replaces the empty-string starting values.
     */
    private String appiontmentGuid;
    private String taskGuid = "";
    /**
     * Both flags default to false when their extra is absent.
     */
    private boolean isHistory;
    private boolean canBtnEnable;
    /**
     * Status display text, shown as-is and used to pick its colour.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preorder_detail);
        ButterKnife.bind(this);
        DaggerNetComponent
                .builder()
                .netModule(new NetModule("meview", this, this))
                .build()
                .inject(this);
        mTvTitle.setText("预约详情");
        appiontmentGuid = getIntent().getStringExtra("appiontmentGuid");
        taskGuid = getIntent().getStringExtra("taskGuid");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        canBtnEnable = getIntent().getBooleanExtra("canBtnEnable", false);
        status = getIntent().getStringExtra("status");
        getPreOrderDetail();
    }


    /**
     * Requests the detail by YuyueGuid and QueueGuid. History sends an empty ShowType; otherwise
     * "yjyy" is sent and the cancel button is made visible, which is the only place it is shown.
     */
    private Subscription getPreOrderDetail() {
        showDialog();
        PreOrderDetailRequest request = new PreOrderDetailRequest();
        PreOrderDetailRequest.ParasBean paras = new PreOrderDetailRequest.ParasBean();
        paras.YuyueGuid = appiontmentGuid;
        paras.QueueGuid = taskGuid;
        if (isHistory) {
            paras.ShowType = "";
        } else {
            paras.ShowType = "yjyy";
            mBtnCancelPreorder.setVisibility(View.VISIBLE);
        }
        request.setParas(paras);
        return mePresenter.getPreOrderDetail(request);
    }

    @Override
    public void receivePreorderDetailResult(PreorderDetailResult result) {
        dismissDialog();
        PreorderDetailResult.UserAreaBean userArea = result.getUserArea();
        mTvApartment.setText(userArea.Ouname);
        mTvTaskname.setText(userArea.Task);
        mTvWin.setText(userArea.Window);
        mTvSerialNum.setText(userArea.SeriesNumber);
        mTvWaitNum.setText(userArea.WaitNumber);
        mTvName.setText(userArea.UserName);
        mTvIdNum.setText(userArea.cid);
        mTvPhoneNum.setText(userArea.mobile);
        mTvStatus.setText(status);
        // Picks a colour for the four known status strings, for example 0xFF12CD54 for "已取号"; any
        // other status keeps the layout's colour.
        switch (status) {
            case "未取号":
                mTvStatus.setTextColor(0xFFFF3555);
                break;
            case "已取消":
                mTvStatus.setTextColor(0xFF069FF8);
                break;
            case "已取号":
                mTvStatus.setTextColor(0xFF12CD54);
                break;
            case "已过号":
                mTvStatus.setTextColor(0xFFC6C6C6);
                break;
        }
        // btn_getnum is shown whenever details arrive. With canBtnEnable false it is disabled and
        // gets the grey shape; with true it is enabled and gets the selector background.
        mBtnGetnum.setVisibility(View.VISIBLE);
        if (!canBtnEnable) {
            mBtnGetnum.setEnabled(false);
            mBtnGetnum.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
        } else {
            mBtnGetnum.setEnabled(true);
            mBtnGetnum.setBackgroundResource(R.drawable.selector_radius_btn);
        }


    }

    @OnClick({R.id.btn_cancel_preorder, R.id.btn_getnum})
    public void onClick(View view) {
        // Each button starts its request and shows the dialog until the reply or onFailed closes
        // it.
        switch (view.getId()) {
            case R.id.btn_cancel_preorder:
                cancelPreOrder();
                break;
            case R.id.btn_getnum:
                getYuyueNum();
                break;
        }
    }


    /**
     * Cancels by AppointmentGuid only.
     */
    private Subscription cancelPreOrder() {
        showDialog();
        CancelPreorderRequest request = new CancelPreorderRequest();
        CancelPreorderRequest.ParasBean paras = new CancelPreorderRequest.ParasBean();
        paras.AppointmentGuid = appiontmentGuid;
        request.setParas(paras);
        return mePresenter.cancelPreOrder(request);
    }

    @Override
    public void receiveCancelPreorderResult(CancelPreorderResult result) {
        dismissDialog();
        // Ask the today and history lists to refresh before closing
        Intent i = new Intent();
        // A receiver gets these only if its filter lists the exact action string; both broadcasts
        // go out before finish closes the screen.
        i.setAction("updateTodayList");
        sendBroadcast(i);
        Intent i2 = new Intent();
        i2.setAction("updateHistoryList");
        sendBroadcast(i2);
        finish();
    }

    /**
     * Same request as the list screen's getYuyueNum, with Type "5", but here the reply only drives
     * a toast.
     */
    public Subscription getYuyueNum() {
        showDialog();
        GetYuyueNumRequest request = new GetYuyueNumRequest();
        GetYuyueNumRequest.ParasBean paras = new GetYuyueNumRequest.ParasBean();
        paras.AppointmentGuid = appiontmentGuid;
        paras.Type = "5";
        request.setParas(paras);
        return mePresenter.getYuyueNum(request);
    }

    @Override
    public void receiveGetYuyueNumResult(GetYuyueNumResult result) {
        dismissDialog();
        // Statuses "0", "1" and "2" each toast Content after a fixed prefix; no list refresh
        // happens even on "1", and other values show nothing.
        switch (result.getUserArea().Status) {
            case "0":
                showToast("已经预约过该事项" + result.getUserArea().Content);
                break;
            case "1":
                showToast("预约成功" + result.getUserArea().Content);
                break;
            case "2":
                showToast("预约失败" + result.getUserArea().Content);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
    }

    /**
     * Set from the component built in onCreate.
     */
    @Inject
    MePresenter mePresenter;
}
