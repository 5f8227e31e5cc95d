/*
 * Shows a paged list of scenic spots in a RecyclerView with pull-to-refresh and load-more, and
 * opens a search screen when the search bar is tapped. onCreate injects the presenter with Dagger,
 * binds the views and sets up the toolbar, then asks the presenter for page 1 at 20 items per
 * page. Results come back through the overridden onGetScenicSuccess and onFailed callbacks. Both
 * callbacks end the refresh and load animations. The success callback also rewrites scenicList,
 * the list the adapter was given. The page and pageCount fields hold the paging state that
 * onRefresh, onLoadmore and the callbacks share.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.InformationSearchActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.adapter.ScenicSpotListAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 景点列表
 */
public class ScenicSpotListActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.toolbar_left)
    FrameLayout fl_left;
    @BindView(R.id.et_search)
    EditText et_content;
    @BindView(R.id.iv_spot_location)
    ImageView iv_spot_location;

    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ScenicSpotListAdapter mAdapter;

    /**
     * This is the list handed to the adapter in initData; the callbacks change it in place and
     * then call notifyDataSetChanged instead of setting a new adapter.
     */
    private List<ScenicBean.DataBean.ListBean> scenicList = new ArrayList<>();

    /**
     * The 1-based page most recently requested; the success callback replaces the list only when
     * this is 1.
     */
    private int page = 1;
    /**
     * Starts at 1, so a load-more before any response has updated it moves page to 2, which is
     * greater than 1, and shows the no-more-data toast.
     */
    private int pageCount = 1;//页码总数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot_list);

        // Injection has to come before initData, which calls mScenicSpotPresenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        // Views are bound before initView, which reads the bound fields.
        ButterKnife.bind(this);

        initView();

        initData();
    }

    private void initView() {
        fl_left.setVisibility(View.VISIBLE);
        // Making the field non-focusable stops the keyboard from opening; a tap reaches onClick,
        // which opens the search screen instead.
        et_content.setFocusable(false);
        et_content.setHint("搜索宁乡景点玩乐");
        tv_edit.setVisibility(View.GONE);
        iv_spot_location.setVisibility(View.INVISIBLE);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
    }

    private void initData() {
        mAdapter = new ScenicSpotListAdapter(this, scenicList);
        mRecyclerView.setAdapter(mAdapter);

        showDialog();
        // First request: page 1 with 20 items. The dialog shown here is dismissed in either
        // callback.
        mScenicSpotPresenter.getScenic("", page, 20);
    }

    @Override
    public void onGetScenicSuccess(ScenicBean mScenicBean) {
        super.onGetScenicSuccess(mScenicBean);
        dismissDialog();
        // This null check covers a response that arrives after the bound view fields have been
        // cleared.
        if(mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
        // Only ret == 1 counts as success; any other value empties the list and shows the server's
        // msg.
        if(mScenicBean.getRet() == 1) {
            if(mScenicBean.getData() != null && mScenicBean.getData().getList() != null && mScenicBean.getData().getList().size() > 0){
                pageCount = mScenicBean.getData().getPage_count();
                // On page 1 the old items are replaced; on later pages they are appended. For
                // example, page 2 with 20 items turns 20 rows into 40.
                if(page == 1){
                    scenicList.clear();
                }
                scenicList.addAll(mScenicBean.getData().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast("暂无数据");
                scenicList.clear();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            scenicList.clear();
            mAdapter.notifyDataSetChanged();
            ToastUtil.showToast(mScenicBean.getMsg());
        }
    }

    @OnClick({R.id.ll_search, R.id.et_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
            case R.id.et_search:
                InformationSearchActivity.startAction(this, InformationSearchActivity.SCENIC_SEARCH);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        dismissDialog();
        // A failed load-more leaves page on the page that never arrived; step back so it is
        // requested again.
        if(page > 1) {
            page --;
        }
        // Both animations are ended because the callback cannot tell whether a refresh or a
        // load-more failed.
        if(mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    //load more
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is incremented before the check. For example, with pageCount 3, page goes from 3 to
        // 4, which is greater than 3, so the toast shows and page stays at 4. Later load-mores
        // keep stopping until onRefresh sets page back to 1.
        page ++;
        if(page > pageCount){
            ToastUtil.showToast("没有更多数据啦");
            mSmartRefreshLayout.finishLoadmore();
        } else {
            mScenicSpotPresenter.getScenic("", page, 20);
        }
    }

    //refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the success callback clear the list before adding the fresh
        // first page.
        page = 1;
        mScenicSpotPresenter.getScenic("", page, 20);
    }
}
