/*
 * Shows a paged, pull-to-refresh list of guidance tasks fetched through GovServicePresenter, 20
 * rows per request. onCreate binds the views and injects the presenter. initView then wires the
 * refresh and load-more listeners, and initData attaches the adapter and sends the first request.
 * Responses arrive in the overridden showGuidanceList callback, which derives totalPage from the
 * server's total count and turns each item into a GovTask in the list the adapter shows. onFailed
 * rolls pageIndex back. pageIndex and totalPage are the state shared between the listeners,
 * loadGuidanceList and both callbacks.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.bean.GovTask;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.DoWorkGuidanceRequest;
import com.solrino.ningxiangconnect.adapter.CityManagerOfficeAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Responses to the loadGuidance request are handled in the showGuidanceList and onFailed overrides
 * below.
 */
public class DoWorkGuidanceActivity extends BaseActivity {

    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_iv)
    ImageView img_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    @Inject
    GovServicePresenter mGovServicePresenter;
    private LoadinDialog mLoadinDialog;
    /**
     * One-based page sent with the next request: reset to 1 on refresh, raised by one on
     * load-more, lowered by one when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Starts at 1 so that a load-more before the first response only shows the no-more toast;
     * afterwards it is set from the server's total count.
     */
    private int totalPage = 1;
    /**
     * Adapter data: cleared when page 1 arrives, appended for later pages, and changed in place
     * rather than reassigned, with notifyDataSetChanged after each change.
     */
    private List<GovTask> hotTaskList = new ArrayList<>();

    private CityManagerOfficeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_word_guidance);
        ButterKnife.bind(this);
        // Injection has to run before initData, because initData calls mGovServicePresenter
        // through loadGuidanceList.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("办事指南");
        fl_right.setVisibility(View.VISIBLE);
        img_search.setImageResource(R.mipmap.search_icon);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes showGuidanceList clear the old rows before adding the
                // fresh ones.
                pageIndex = 1;
                loadGuidanceList();
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The index is raised before the check. With totalPage 3 and pageIndex 3 it
                // becomes 4, which is greater than 3, so no request is sent and the load-more
                // spinner is closed at once.
                pageIndex = pageIndex + 1;
                if (pageIndex <= totalPage) {
                    loadGuidanceList();
                } else {
                    ToastUtil.showToast("没有更多数据");
                    mSmartRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void loadGuidanceList() {
        DoWorkGuidanceRequest request = new DoWorkGuidanceRequest();
        request.setValidateData("");
        DoWorkGuidanceRequest.ParasBean paras = new DoWorkGuidanceRequest.ParasBean();
        // The server takes both values as strings, and the page size of 20 must match the divisor
        // 20 used in showGuidanceList.
        paras.CurrentPageIndex = "" + pageIndex;
        paras.PageSize = "20";
        request.setParas(paras);
        mGovServicePresenter.loadGuidance(request);
    }

    private void initData() {
        mAdapter = new CityManagerOfficeAdapter(this, hotTaskList, 140);
        mRecycler.setAdapter(mAdapter);

        // The loading dialog is shown for the first load only; showGuidanceList and onFailed
        // dismiss it on every response.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        loadGuidanceList();
    }

    @OnClick({R.id.toolbar_right})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_right) {//搜索
            DoWorkGuidanceSearchActivity.startAction(this, DoWorkGuidanceSearchActivity.class);
        }
    }

    @Override
    public void showGuidanceList(DoWorkGuidanceBean bean) {
        super.showGuidanceList(bean);
        mLoadinDialog.dismiss();
        // Closes whichever gesture started the request; the initial load is not a refresh, so it
        // ends with finishLoadmore.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
        DoWorkGuidanceBean.UserAreaBean userAreaBean = bean.getUserArea();
        String totalCount = userAreaBean.getTotalCount();
        List<DoWorkGuidanceBean.UserAreaBean.HotTaskListBean> hotTaskList = userAreaBean.getHotTaskList();
        // Computes the page count as the total divided by 20, rounded up, so totalCount must be a
        // decimal integer string. For 45 this gives 45 / 20 = 2 with remainder 5, so 3 pages; 40
        // gives exactly 2; "0" gives 0.
        if (!TextUtils.isEmpty(totalCount)) {
            int pageCount = Integer.parseInt(userAreaBean.getTotalCount()) / 20;
            if (Integer.parseInt(userAreaBean.getTotalCount()) % 20 == 0) {
                totalPage = pageCount;
            } else {
                totalPage = pageCount + 1;
            }
        } else {
            // Without a total, only one page is assumed, and the count shown is the number of rows
            // in this response.
            totalPage = 1;
            totalCount = "" + hotTaskList.size();
        }
        // The count row is hidden, but tvNum is still filled in.
        ll_count.setVisibility(View.GONE);     //办事指南不显示事项总数
        tvNum.setText(totalCount);
        // The local hotTaskList holds the server beans; this.hotTaskList is the adapter's list of
        // GovTask rows.
        if (pageIndex == 1) {
            this.hotTaskList.clear();
        }

        // An empty page adds no rows, but the adapter is still notified since page 1 cleared the list.
        if (hotTaskList.size() == 0) {
            showToast("没有数据啦~");
            mAdapter.notifyDataSetChanged();
        } else {
            // Copies only the fields the list needs from each item's TaskInfo into a new GovTask
            // row.
            for (DoWorkGuidanceBean.UserAreaBean.HotTaskListBean hotTaskListBean : hotTaskList) {
                DoWorkGuidanceBean.UserAreaBean.HotTaskListBean.TaskInfoBean taskInfoBean = hotTaskListBean.getTaskInfo();
                GovTask task = new GovTask();
                task.setTaskName(taskInfoBean.getTaskName());
                task.setOUName(taskInfoBean.getOUName());
                task.setTaskGuid(taskInfoBean.getTaskGuid());
                task.setCHARGE_FLAG(taskInfoBean.getCHARGE_FLAG());
                task.setLINK_TEL(taskInfoBean.getLINK_TEL());
                task.setSUPERVISE_TEL(taskInfoBean.getSUPERVISE_TEL());
                this.hotTaskList.add(task);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        mLoadinDialog.dismiss();
        // A failed load-more steps back one page, so the next load-more asks for the same page.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
    }


}
