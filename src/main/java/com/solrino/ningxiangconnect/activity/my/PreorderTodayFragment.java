/*
 * Shows the current user's appointments requested with ShowType "yjyy" in a vertical RecyclerView
 * and reloads them on an "updateTodayList" broadcast. onActivityCreated casts the host to
 * MyPreorderActivity, reads user_guid from Hawk, registers the receiver and calls initData.
 * initData injects mePresenter, builds the adapter over appointmentList and sends the first
 * request. receivePreorderResult refills appointmentList in place and shows a toast when nothing
 * came back, while onFailed only closes the loading dialog. The receiver is unregistered in
 * onDestroy.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.netrequest.PreOrderRequest;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyOpinionResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;
import com.solrino.ningxiangconnect.activity.my.presenter.MeView;
import com.solrino.ningxiangconnect.adapter.MyPreorderTodayAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PreorderTodayFragment extends BaseFragment implements MeView{

    RecyclerView mRecycler;

    @Inject
    MePresenter mePresenter;
    public MyPreorderTodayAdapter mAdapter;
    private LoadinDialog mLoadinDialog;
    /**
     * Set by a cast in onActivityCreated; attaching this fragment to any other activity throws
     * ClassCastException there.
     */
    private MyPreorderActivity myPreorderActivity;
    /**
     * The adapter holds this exact list, so refreshes clear and refill it rather than assign a new
     * list.
     */
    public List<PreorderResult.UserAreaBean.AppointmentListBean> appointmentList =
            new ArrayList<>();
    private String userGuid = "";


    /**
     * 广播接收:收到"updateTodayList"时重新加载预约列表
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("updateTodayList")) {
                getPreorderList();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        mRecycler = (RecyclerView)view.findViewById(R.id.recycler);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myPreorderActivity = (MyPreorderActivity)getActivity();
        // Read before initData runs, because the first request built there carries userGuid.
        userGuid = Hawk.get("user_guid","");

        IntentFilter filter = new IntentFilter();
        filter.addAction("updateTodayList");
        // Registered on the host activity, which is why onDestroy unregisters it from getActivity.
        getActivity().registerReceiver(myReceiver, filter);

        initData();
    }

    /**
     * mePresenter is injected before getPreorderList at the end dereferences it; this fragment is
     * passed to NetModule as the MeView that receives results.
     */
    private void initData() {
        //注入
        DaggerNetComponent.builder()
                .netModule(new NetModule("meview", getContext(), this))
                .build().inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);

        // The adapter receives the casted host activity rather than a plain Context.
        mAdapter = new MyPreorderTodayAdapter(myPreorderActivity,appointmentList);
        mRecycler.setAdapter(mAdapter);

        getPreorderList();
    }

    /**
     * Private here, so reloads come only from initData and the broadcast receiver. Each call opens
     * a loading dialog that the result or failure callback dismisses.
     */
    private Subscription getPreorderList() {
        mLoadinDialog = LoadinDialog.show(getActivity(), "加载中...");

        PreOrderRequest request = new PreOrderRequest();
        PreOrderRequest.ParasBean parasBean = new PreOrderRequest.ParasBean();
        // This ShowType value is the only request field that differs from
        // PreorderHistoryFragment's request, which sends it empty.
        parasBean.ShowType = "yjyy";
        parasBean.UserGuid = userGuid;
        request.setParas(parasBean);

        return mePresenter.getPreorderList(request);
    }

    @Override
    public void receiveMyIssueResult(MyIssueResult myIssueResult) {

    }

    @Override
    public void receiveMyIssueDetailResult(MyIssueDetailResult myIssueDetailResult) {

    }

    @Override
    public void receivePreorderResult(PreorderResult preorderResult) {
        // Dismisses the dialog from the latest getPreorderList, so this callback expects such a
        // call to have run first.
        mLoadinDialog.dismiss();
        PreorderResult.UserAreaBean userAreaBean = preorderResult.getUserArea();
        // Old rows are cleared first, so a null or empty reply leaves the list empty and the toast
        // below explains why.
        appointmentList.clear();
        if(userAreaBean.getAppointmentList()!=null&&userAreaBean.getAppointmentList().size()>0){
            appointmentList.addAll(userAreaBean.getAppointmentList());
        }else {
            showToast("没有数据哦~");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveMyOpinionResult(MyOpinionResult myOpinionResult) {

    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Only the dialog is closed here, so the previous rows stay on screen after a failed
        // reload.
        mLoadinDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the fragment is already detached and getActivity returns null.
        if(getActivity() != null)
            getActivity().unregisterReceiver(myReceiver);
    }
}
