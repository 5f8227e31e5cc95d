/*
 * Lists the signed-in user's projects in a vertical RecyclerView and opens a search screen from
 * the toolbar icon. onCreate binds the views and reads the user id that Hawk stores under
 * "user_guid", with an empty string if it is absent. It then injects the presenter and loads the
 * list. The adapter wraps progressList, which the result callback shares: each result clears the
 * list, refills it and notifies the adapter. Each request shows a loading dialog, and either the
 * result callback or the failure callback dismisses it.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MyProgressActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @Inject
    MePresenter mePresenter;
    private MyProgressAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter keeps showing the old rows.
     */
    private List<MyProgressResult.UserAreaBean.ProjectListBean> progressList = new ArrayList<>();
    private String userGuid = "";
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_iv)
    ImageView img_search;
    private LoadinDialog mLoadinDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_progress);
        ButterKnife.bind(this);
        userGuid = Hawk.get("user_guid", "");
        initView();
        initData();
    }

    private void initView() {
        mTvTitle.setText("我的办件");
        // Injection must run before initData, because searchProgress calls mePresenter.
        DaggerNetComponent.builder().netModule(new NetModule("meview",this,this)).build().inject(this);
        fl_right.setVisibility(View.VISIBLE);
        img_search.setImageResource(R.mipmap.search_icon);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
    }

    private void initData() {
        mAdapter = new MyProgressAdapter(this, progressList);
        mRecycler.setAdapter(mAdapter);
        searchProgress("");
    }

    private Subscription searchProgress(String search) {
        // Each call overwrites mLoadinDialog, so the callbacks dismiss only the most recent
        // dialog.
        mLoadinDialog=LoadinDialog.show(this,"加载中...");
        MyProgressRequest request=new MyProgressRequest();
        MyProgressRequest.ParasBean bean=new MyProgressRequest.ParasBean();
        // The request asks only for page "1" with a page size of "500" and ProjectStatus "0", all
        // passed as strings. Rows beyond the first 500 are never requested.
        bean.CurrentPageIndex = "1";
        bean.PageSize = "500";
        bean.Search = search;
        bean.UserGuid = userGuid;
        bean.ProjectStatus = "0";
        request.setParas(bean);
        // initData ignores the returned Subscription.
        return mePresenter.searchProgress(request);
    }

    /**
     * 接收进度查询的结果
     */
    @Override
    public void receiveMyProgressResult(MyProgressResult result) {
        // The list is cleared first so that each result replaces the rows rather than appending to
        // them. When ProjectList is empty, a toast is shown, and the adapter is still notified so
        // that old rows disappear.
        mLoadinDialog.dismiss();
        progressList.clear();
        MyProgressResult.UserAreaBean userArea = result.getUserArea();
        if (userArea.ProjectList.size() == 0) {
            showToast("没有查到相关信息哦~");
        }else {
            progressList.addAll(userArea.ProjectList);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(Throwable e) {
        // A failure only closes the dialog, and the list keeps whatever rows it already had.
        mLoadinDialog.dismiss();
    }

    @OnClick({R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right://右上角icon
                MyProgressSearchActivity.startAction(this, MyProgressSearchActivity.class);
                break;
            default:
        }
    }
}
