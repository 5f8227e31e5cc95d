/*
 * Shows a vertical list of hospital entries. onCreate binds the views, injects the presenter and
 * sets up the RecyclerView, then opens a loading dialog and asks the presenter for data. The
 * result arrives in showHospital, which refills the list behind the adapter, or else in onFailed.
 * Both close the dialog that initData opened.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.adapter.HospitalAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.widget.LoadinDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：医院介绍Activity
 */

public class HospitalActivity extends BaseActivity{
    @Inject
    public ServicePresenter mServicePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private HospitalAdapter mHospitalAdapter;
    private LoadinDialog mLoadinDialog;
    /**
     * Backing list handed to the adapter in initData; it is never reassigned, only cleared and
     * refilled in place.
     */
    private List<HospitalBean.DataBean> hospitalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital);
        // Views must be bound before initView touches them, and injection must finish before
        // initData calls mServicePresenter.
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        initView();

        initData();
    }

    private void initView() {
        tv_title.setText("医院介绍");

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    private void initData() {
        mHospitalAdapter = new HospitalAdapter(this, hospitalList);
        mRecyclerView.setAdapter(mHospitalAdapter);

        // The dialog is stored before the request goes out so that showHospital and onFailed can
        // dismiss it.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        mServicePresenter.loadHospitalInfo();
    }

    @Override
    public void showHospital(HospitalBean hospitalBean) {
        super.showHospital(hospitalBean);
        // Dismissed before the null check so that a null result still closes the dialog.
        mLoadinDialog.dismiss();
        if (hospitalBean == null) {
            return;
        }

        hospitalList.clear();

        // A null or empty data list leaves hospitalList empty and skips the adapter refresh.
        if (hospitalBean.getData() != null && hospitalBean.getData().size() > 0) {
            hospitalList.addAll(hospitalBean.getData());
            mHospitalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        mLoadinDialog.dismiss();
    }
}
