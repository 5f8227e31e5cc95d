/*
 * Shows the appointments fetched for the current user in a vertical RecyclerView and reloads them
 * whenever an "updateHistoryList" broadcast arrives. onCreateView inflates the layout and finds
 * the RecyclerView. onActivityCreated registers the receiver, reads user_guid from Hawk and calls
 * initData, which injects mePresenter, attaches the adapter to appointmentList and sends the first
 * request. Results come back through the MeView callbacks: receivePreorderResult refills
 * appointmentList in place, onFailed reports the error, and both dismiss the loading dialog opened
 * by getPreorderList. The receiver stays registered on the host activity until onDestroy.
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
import com.solrino.ningxiangconnect.adapter.MyPreorderHistoryAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PreorderHistoryFragment extends BaseFragment implements MeView{

    RecyclerView mRecycler;

    @Inject
    MePresenter mePresenter;
    private LoadinDialog mLoadinDialog;
    private MyPreorderHistoryAdapter mAdapter;
    /**
     * Filled from Hawk under "user_guid" in onActivityCreated, before any request puts it into the
     * request body.
     */
    private String userGuid = "";

    /**
     * The adapter is built over this same list object, so the list must be cleared and refilled in
     * place, never replaced, for notifyDataSetChanged to show the new rows.
     */
    public List<PreorderResult.UserAreaBean.AppointmentListBean> appointmentList =
            new ArrayList<>();

    /**
     * 广播接收:收到"updateHistoryList"时重新加载预约列表
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The receiver is registered only for this action, so this check matches every
            // broadcast delivered to it.
            if (action.equals("updateHistoryList")) {
                getPreorderList();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is ignored; this fragment returns its own inflated
        // fragment_recycler layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        mRecycler = (RecyclerView)view.findViewById(R.id.recycler);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered on the host activity, not on the fragment, so onDestroy has to unregister it
        // from that same activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateHistoryList");
        getActivity().registerReceiver(myReceiver, filter);

        // Read before initData because initData sends the first request, which carries userGuid.
        userGuid = Hawk.get("user_guid","");

        initData();
    }

    /**
     * Injection has to happen first, because getPreorderList at the end dereferences mePresenter.
     * NetModule receives this fragment as the MeView that gets the results.
     */
    private void initData() {
        //注入
        DaggerNetComponent.builder()
                .netModule(new NetModule("meview", getContext(), this))
                .build().inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);

        mAdapter = new MyPreorderHistoryAdapter(getActivity(),appointmentList);
        mRecycler.setAdapter(mAdapter);

        getPreorderList();
    }

    /**
     * Public so other code can trigger a reload. Each call opens a new loading dialog, sends an
     * empty ShowType with the cached UserGuid, and returns the presenter's Subscription, which no
     * caller in this class keeps.
     */
    public Subscription getPreorderList() {
        mLoadinDialog = LoadinDialog.show(getActivity(), "加载中...");
        PreOrderRequest request = new PreOrderRequest();
        PreOrderRequest.ParasBean parasBean = new PreOrderRequest.ParasBean();
        parasBean.ShowType = "";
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
        // Dismisses the dialog opened by the latest getPreorderList, so this callback expects such
        // a call to have run first.
        mLoadinDialog.dismiss();
        PreorderResult.UserAreaBean userAreaBean = preorderResult.getUserArea();
        // Cleared before refilling, so a null or empty reply empties the screen instead of keeping
        // old rows. For example, a load of 3 items followed by an empty reply shows 0 rows.
        appointmentList.clear();
        if(userAreaBean.getAppointmentList()!=null&&userAreaBean.getAppointmentList().size()>0){
            appointmentList.addAll(userAreaBean.getAppointmentList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveMyOpinionResult(MyOpinionResult myOpinionResult) {

    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // The dialog is dismissed on failure too, so a failed request does not leave it on screen.
        mLoadinDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity returns null once the fragment is detached, and in that case unregistering
        // is skipped.
        if(getActivity() != null)
            getActivity().unregisterReceiver(myReceiver);
    }
}
