/*
 * Shows reports in a two-column grid with pull-to-refresh and load-more, fetching 20 per page
 * through the injected LifePresenter with customerId 0 and an empty keyword. onActivityCreated
 * injects the presenter and registers on the default EventBus, and only then builds the view,
 * because initView sends the first request. Replies come back through the showReportList and
 * onFailed overrides. These close whichever indicator is running and update the shared page,
 * page_count and reportList state. A posted "refreshReportList" string reloads from page one.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.adapter.AllReportAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.RecyclerViewSpacesItemDecoration;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllReportFragment extends BaseFragment {

    @Inject
    public LifePresenter mLifePresenter;

    @BindView(R.id.linearlayout_search)
    LinearLayout ll_search;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Context mContext;

    /**
     * Stays 0 in this fragment and is passed to every load.
     */
    private int customerId = 0;
    /**
     * Page most recently requested; load-more moves it forward and a failed load-more moves it
     * back.
     */
    private int page = 1;
    /**
     * Total pages from the last successful reply; until one arrives it is 1, so load-more is
     * refused.
     */
    private int page_count = 1;
    /**
     * The adapter is given this same list, so it is changed in place and never reassigned.
     */
    private List<ReportListBean.DataBean.ListBean> reportList = new ArrayList<>();

    private AllReportAdapter mAdapter;

    private LoadinDialog mLoadinDialog;

    public static AllReportFragment newInstance() {
        AllReportFragment mFragment = new AllReportFragment();
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // Injection must come before initView, which calls mLifePresenter at once.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext(), this))
                .build()
                .inject(this);
        // The guard stops a second register call on the same subscriber, which EventBus rejects
        // with an exception, if this callback runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        // The search bar is hidden here, matching the empty keyword every request sends.
        ll_search.setVisibility(View.GONE);
        //1.网格布局，每行2列
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(manager);
        //条目间间距
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dp2px(mContext, 10));
        map.put("top_decoration", DensityUtil.dp2px(mContext, 10));
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);
        mRecyclerView.addItemDecoration(decoration);
        //2.创建适配器
        mAdapter = new AllReportAdapter(mContext, null, reportList, 1);
        mRecyclerView.setAdapter(mAdapter);
        // Only the first load shows this dialog; refresh and load-more rely on the layout's own
        // indicators, though dismiss is still called on each reply.
        mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
        mLifePresenter.loadReportList(customerId, "", page, 20);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes showReportList clear the list before adding the reply.
                page = 1;
                mLifePresenter.loadReportList(customerId, "", page, 20);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increment first, then check: with page_count 3 and page at 3, page becomes 4,
                // exceeds the count, so no request is sent and the spinner is closed.
                page++;
                if (page > page_count) {
                    ToastUtil.showToast("没有更多数据啦~");
                    mSmartRefreshLayout.finishLoadmore();
                } else {
                    mLifePresenter.loadReportList(customerId, "", page, 20);
                }
            }
        });
    }

    @Override
    public void showReportList(ReportListBean bean) {
        super.showReportList(bean);
        mLoadinDialog.dismiss();
        // Whichever indicator is not refreshing gets finishLoadmore, including after the initial
        // load.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
        // Only ret 1 touches the list; any other value just shows the server message and keeps the
        // current items.
        if (bean.getRet() == 1) {
            page_count = bean.getData().getPage_count();
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                // Page 1 replaces the contents and later pages append, so a second page of 20
                // grows the list from 20 to 40.
                if (page == 1) {
                    reportList.clear();
                }
                reportList.addAll(bean.getData().getList());
            } else {
                ToastUtil.showToast("没有数据哦~");
                // An empty or null list clears everything shown, whatever page was asked for.
                reportList.clear();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
            // Undo the increment so the next load-more asks for the same page again; page never
            // drops below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Subscribe
    public void onEvent(String action) {
        if (action.equals("refreshReportList")){
            page = 1;
            mLifePresenter.loadReportList(customerId, "", page, 20);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
