/*
 * Lets the user search service guidance items by name, with paging and a history of past search
 * terms. A search starts from the search button or a history tag. Either way the term is moved to
 * the front of the history, page resets to 1, and searchGuidance sends a paged TaskListRequest to
 * the injected presenter. The result comes back through showGuidanceList or onFailed. These
 * rebuild searchList, which the adapter shares, and close whichever loading indicator is open. The
 * history list lives in memory, is read from Hawk under "guidance_search" at start, and is written
 * back when cleared and in onDestroy.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.core.utils.DensityUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskListRequest;
import com.solrino.ningxiangconnect.adapter.DoWorkGuidanceAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Receives server replies through the overridden showGuidanceList and onFailed callbacks rather
 * than through the Subscription that searchGuidance returns.
 */
public class DoWorkGuidanceSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    FrameLayout fl_back;  //返回
    @BindView(R.id.et_search)
    EditText et_content;  //搜索内容
    @BindView(R.id.tv_edit)
    TextView tv_search;  //搜索
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.flowTagGroup)
    FlowTagGroup mFlowTagGroup;  //历史搜索标签
    @BindView(R.id.ll_history)
    LinearLayout ll_history;  //历史搜索布局
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private DoWorkGuidanceAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so results are cleared and added in place and
     * then announced with notifyDataSetChanged; reassigning it would detach the adapter.
     */
    private List<DoWorkGuidanceBean.UserAreaBean.HotTaskListBean> searchList = new ArrayList<>();
    private LoadinDialog mLoadinDialog;
    /**
     * Null until the Dagger injection in onCreate runs; every search goes through it.
     */
    @Inject
    GovServicePresenter mGovServicePresenter;
    /**
     * Most recent term first, with no duplicates; stays null when Hawk has nothing stored and
     * nothing has been searched yet.
     */
    private List<String> historyList; //历史搜索列表
    /**
     * One-based page index sent to the server; page_count comes from the last successful reply.
     * Because page_count starts at 1, a load-more before any search pushes page to 2 and stops at
     * once.
     */
    private int page = 1;  //第几页
    private int page_count = 1;  //总页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance_search);
        ButterKnife.bind(this);
        // Injection happens after ButterKnife binds the views and before initView, whose listeners
        // call searchGuidance and so need the presenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        initView();
    }

    private void initView() {

        fl_back.setVisibility(View.VISIBLE);
        tv_search.setText("搜索");
        et_content.setText("");
        et_content.setHint("请输入事项名称");
        et_content.setHintTextColor(Color.parseColor("#999999"));
        et_content.setTextColor(Color.parseColor("#333333"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new DoWorkGuidanceAdapter(this, searchList);
        mRecyclerView.setAdapter(mAdapter);
        // The default of null means a first launch leaves historyList null, which
        // initHistorySearchData and saveHistorySearch both handle.
        historyList = (List<String>) Hawk.get("guidance_search",null);  //获取历史记录
        initHistorySearchData();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes showGuidanceList replace the list instead of appending
                // to it.
                page = 1;
                searchGuidance(et_content.getText().toString().trim());
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the bound check and is not rolled back. With
                // page_count 3 and page 3, it becomes 4 and a toast shows; a later refresh or
                // search sets it back to 1.
                page++;
                if (page > page_count) {
                    ToastUtil.showToast("没有更多数据~");
                    mSmartRefreshLayout.finishLoadmore();
                } else {
                    searchGuidance(et_content.getText().toString().trim());
                }
            }
        });

    }

    /**
     * Always searches the current page field. The page size of "20" must stay in step with the
     * divisor 20 used in showGuidanceList to compute page_count.
     */
    private Subscription searchGuidance(String content) {
        TaskListRequest request = new TaskListRequest();
        TaskListRequest.ParasBean paraBean = new TaskListRequest.ParasBean();
        paraBean.setCurrentPageIndex(page + "");
        paraBean.setPageSize("20");
        paraBean.setTaskName(content);
        request.setParas(paraBean);
        return mGovServicePresenter.searchGuidance(request);
    }

    @Override
    public void showGuidanceList(DoWorkGuidanceBean guidanceBean) {
        super.showGuidanceList(guidanceBean);
        // The loading dialog is only created for explicit searches from the button or a tag;
        // pull-to-refresh and load-more rely on the layout's own indicators, finished just below.
        if (mLoadinDialog != null) {
            mLoadinDialog.dismiss();
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }
        // Success requires both the transport code and the business code to equal "1"; any other
        // pair falls to the else branch, which shows both descriptions.
        if (guidanceBean.getReturnInfo().getCode().equals("1") && guidanceBean.getBusinessInfo().getCode().equals("1")) {
            DoWorkGuidanceBean.UserAreaBean areaBean = guidanceBean.getUserArea();
            // The number of pages is rounded up from totalCount: 45 gives 45 / 20 = 2 with
            // remainder 5, so page_count is 3. A totalCount of 40 gives exactly 2, and 0 gives 0.
            int i = Integer.parseInt(areaBean.getTotalCount()) / 20;  //数据总数除以每页显示的总数
            if (Integer.parseInt(areaBean.getTotalCount()) % 20 == 0) {
                page_count = i;
            } else {
                page_count = i + 1;
            }
            // A non-empty page hides the history section and shows the list. Page 1 replaces the
            // old results; later pages append to them.
            if (guidanceBean.getUserArea().getTaskList() != null && guidanceBean.getUserArea().getTaskList().size() > 0) {
                if (page == 1) {  //加载第一页时集合先清空
                    searchList.clear();
                }
                ll_history.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                searchList.addAll(guidanceBean.getUserArea().getTaskList());
            } else {
                searchList.clear();
                ToastUtil.showToast("暂无数据");
                mSmartRefreshLayout.setVisibility(View.GONE);
                if (historyList != null && historyList.size() > 0) {
                    initHistorySearchData();
                }
            }
        } else {
            searchList.clear();
            ToastUtil.showToast(guidanceBean.getReturnInfo().getDescription());
            ToastUtil.showToast(guidanceBean.getBusinessInfo().getDescription());
        }
        // Runs on every branch, so the RecyclerView always matches searchList after a reply.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * ButterKnife routes clicks on the search button and the clear-history icon here, through the
     * activity's view binding.
     */
    @OnClick({R.id.tv_edit, R.id.img_remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                //搜索
                if (et_content.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入搜索内容");
                    return;
                }
                // The term is saved to memory only; the tag row is not redrawn here and shows the
                // new order the next time initHistorySearchData runs.
                saveHistorySearch(et_content.getText().toString().trim());  //保存历史记录
                mLoadinDialog = LoadinDialog.show(DoWorkGuidanceSearchActivity.this, "加载中...");
                page = 1;
                searchGuidance(et_content.getText().toString().trim());
                break;
            case R.id.img_remove:
                //删除历史记录
                historyList.clear();
                Hawk.put("guidance_search", historyList);  //保存历史记录
                initHistorySearchData();
                break;
        }
    }

    //初始化历史搜索数据
    private void initHistorySearchData() {
        // The section is hidden when there is no history, and the method stops before touching the
        // tag group.
        if (historyList == null || historyList.size() <= 0) {
            ll_history.setVisibility(View.GONE); //如果没有历史记录则隐藏布局
            return;
        }
        // The old tags are removed first, because this method runs again after a clear or an empty
        // result and would otherwise add duplicate tags.
        mFlowTagGroup.removeAllViews();  //移除所有的视图
        ll_history.setVisibility(View.VISIBLE);
        // One params object, with 10dp right and top margins, is shared by every tag, so all tags
        // get the same spacing in the flow layout.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(this, 10);  //控制间隔
        layoutParams.topMargin = DensityUtil.dp2px(this, 10);  //控制间隔
        for (int i = 0; i < historyList.size(); i++) {
            final TextView myTextView = new TextView(this);
            myTextView.setText(historyList.get(i));
            myTextView.setTextColor(Color.parseColor("#666666"));
            myTextView.setBackgroundResource(R.drawable.shape_f6f7f9);
            myTextView.setPadding(DensityUtil.dp2px(this, 10),DensityUtil.dp2px(this, 6),DensityUtil.dp2px(this, 10),DensityUtil.dp2px(this, 6));
            //添加进FlowTagGroup布局
            this.mFlowTagGroup.addView(myTextView, layoutParams);
            // Tapping a tag puts its text in the search box, moves it to the front of the history,
            // and runs a fresh page-1 search with the loading dialog.
            myTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    et_content.setText(myTextView.getText().toString().trim());
                    saveHistorySearch(myTextView.getText().toString().trim());  //保存历史记录
                    mLoadinDialog = LoadinDialog.show(DoWorkGuidanceSearchActivity.this, "加载中...");
                    page = 1;
                    searchGuidance(myTextView.getText().toString().trim());
                }
            });
        }
    }

    //保存历史记录
    private void saveHistorySearch(String content) {
        // Moves the term to the front without duplicates and with no size cap. For example, [a, b,
        // c] plus b gives [b, a, c], and plus d gives [d, a, b, c]. The list is only written to
        // storage on clear or in onDestroy.
        if (historyList == null) {
            historyList = new ArrayList<>();
            historyList.add(0, content);  //在集合第一位添加
        } else {
            if (!historyList.contains(content)) { //不包含需要添加
                historyList.add(0, content);
            } else {
                historyList.remove(content);
                historyList.add(0, content);
            }

        }
    }

    /**
     * On a failed request the indicators are closed and the results are emptied, so stale rows
     * from an earlier search don't stay on screen.
     */
    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mLoadinDialog != null) {
            mLoadinDialog.dismiss();
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }
        searchList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // History changes made by searches reach Hawk storage only here; a null list is written as
        // is.
        super.onDestroy();
        Hawk.put("guidance_search", historyList);  //保存历史记录
    }
}
