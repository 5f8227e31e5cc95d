/*
 * A search screen for the user's case items. Typing toggles a clear icon, and tapping the search
 * label hides the keyboard, shows a loading dialog and asks the injected presenter for matching
 * items. The answer comes back through the receiveMyProgressResult override, which refills
 * progressList in place. The adapter holds that same list, so notifyDataSetChanged is enough to
 * redraw it. onCreate must bind views and inject the presenter before initView and before any
 * click, because both use those fields.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.netrequest.MyProgressRequest;
import com.solrino.ningxiangconnect.activity.my.netresult.MyProgressResult;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;
import com.solrino.ningxiangconnect.adapter.MyProgressAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * title: 我的箱-我的办件-搜索界面
 */

public class MyProgressSearchActivity extends BaseActivity {


    @BindView(R.id.toolbar_left) FrameLayout fl_back;
    @BindView(R.id.ll_history) LinearLayout ll_history;
    @BindView(R.id.tv_edit) TextView tv_search;
    @BindView(R.id.img_delete) ImageView img_delete;
    @BindView(R.id.et_search) EditText et_content;
    @BindView(R.id.recyclerview) RecyclerView mRecycler;

    @Inject
    MePresenter mePresenter;
    private MyProgressAdapter mAdapter;
    private LoadinDialog mLoadinDialog;
    /**
     * The adapter is given this exact list object in initData. Results must therefore be applied
     * with clear/addAll on it and never by assigning a new list, or the adapter would keep showing
     * the old one.
     */
    private List<MyProgressResult.UserAreaBean.ProjectListBean> progressList = new ArrayList<>();

    /**
     * Starts empty and is replaced in onCreate by the "user_guid" value from Hawk, or "" when
     * nothing is stored. Every search request sends it.
     */
    private String userGuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_search);
        ButterKnife.bind(this);
        // Injection fills mePresenter. searchProgress dereferences it, so this must run before the
        // user can tap search.
        NetComponent mNetComponent = DaggerNetComponent.builder().netModule(new NetModule("meview", this, this)).build();
        mNetComponent.inject(this);
        userGuid = Hawk.get("user_guid","");
        initView();
        initData();
    }


    private void initView() {
        fl_back.setVisibility(View.VISIBLE);
        et_content.setHint("请输入办件编号/姓名/企业名称");
        tv_search.setText("搜索");
        // The layout is a shared search layout. The hint and button text are set here, and its
        // history panel is hidden because this screen does not use it.
        ll_history.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the raw text without trimming, so input of only spaces still shows the
                // delete icon, even though the search click rejects it as empty.
                if (et_content.getText().toString().equals("")) {
                    img_delete.setVisibility(View.GONE);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        mAdapter = new MyProgressAdapter(this,progressList);
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Builds a single request for page "1" with PageSize "500", so up to 500 matches arrive at
     * once with no further paging. ProjectStatus is fixed at "0", and the user's guid goes with
     * the query.
     */
    private Subscription searchProgress(String content) {
        MyProgressRequest request = new MyProgressRequest();
        MyProgressRequest.ParasBean bean = new MyProgressRequest.ParasBean();
        bean.CurrentPageIndex = "1";
        bean.PageSize = "500";
        bean.Search = content;
        bean.UserGuid = userGuid;
        bean.ProjectStatus = "0";
        request.setParas(bean);
        return mePresenter.searchProgress(request);
    }

    @Override
    public void receiveMyProgressResult(MyProgressResult result) {
        // Cleared before the result is checked, so a search that finds nothing also wipes the
        // previous results from the list.
        progressList.clear();
        // The dialog is created only in the search click, so it may be null or already closed;
        // both cases are skipped.
        if(mLoadinDialog!=null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }

        MyProgressResult.UserAreaBean areaBean = result.getUserArea();
        if(areaBean.ProjectList.size()==0) {
            showToast("没有查到相关信息哦~");
        }else {
            progressList.addAll(areaBean.ProjectList);
        }
        mAdapter.notifyDataSetChanged();
        // Moves focus from the input field to the list once the results are shown.
        mRecycler.requestFocus();
    }

    @OnClick({R.id.img_delete,R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete://清空输入框
                et_content.setText("");
                break;

            case R.id.tv_edit://点击搜索
                // Trimmed before the check, so blank or space-only input shows a toast and sends
                // no request.
                if(et_content.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入搜索内容");
                }else {
                    SoftKeyboardutil.dissmissSoftkeyboard(this);
                    mLoadinDialog = LoadinDialog.show(this,"加载中...");
                    // Sends the trimmed text. The reply arrives later in receiveMyProgressResult,
                    // which also closes the loading dialog opened just above.
                    searchProgress(et_content.getText().toString().trim());
                }
                break;

        }

    }
}
