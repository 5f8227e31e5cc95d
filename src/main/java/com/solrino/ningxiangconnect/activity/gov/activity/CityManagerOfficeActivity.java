/*
 * Shows a paged list of government task items for one query mode, chosen by the codeNameType
 * extra. onCreate reads the extras and injects the presenter. initView then wires pull-to-refresh
 * and load-more, and initData attaches the adapter to the shared taskList and sends the first
 * request. loadData builds one of three request types, each for 20 items at pageIndex. Whichever
 * receive callback runs turns its rows into GovTask objects, appends them (clearing first on page
 * 1), recomputes totalPage and shows the total count. pageIndex, totalPage and taskList are shared
 * by the listeners, loadData and the callbacks.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.bean.GovTask;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.AffairTaskRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.DepartmentTaskRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskListRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AffairsTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DepartmentTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskListResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.CityManagerOfficeAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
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
 * 城市管家事项办理
 */
public class CityManagerOfficeActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it, so initView
     * and the callbacks may only run after that call.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set by the Dagger component built in onCreate; loadData calls it, so injection has to come
     * before initData.
     */
    @Inject
    GovPresenterNing mGovPresenterNing;

    /**
     * mOuguid is sent only by the department branch of loadData, and itemValue only by the other
     * four branches.
     */
    private String mOuguid;//部门编号
    private String codeNameType;//条件
    private LoadinDialog mLoadinDialog;
    private String mTitle;//标题
    private String itemValue;
    private CityManagerOfficeAdapter mAdapter;
    /**
     * pageIndex is the 1-based page to request next. totalPage starts at 1, so a load-more before
     * any response moves pageIndex to 2 and stops with the toast instead of sending a request.
     */
    private int pageIndex = 1;
    private int totalPage = 1;
    /**
     * This same list object is handed to the adapter, so the callbacks change it in place and then
     * notify; assigning a new list here would leave the adapter showing the old one.
     */
    private List<GovTask> taskList = new ArrayList<>();

    /**
     * OUGUID, CODE_NAME_TYPE, ITEM_VALUE and TITLE are the extra keys onCreate reads, so a caller
     * must put its values under these names.
     */
    public static final String OUGUID = "ouguid";
    public static final String PERSON = "P_PERSON";
    public static final String COMPANY = "C_COMPANY";

    public static final String TYPE = "T_TYPE";
    public static final String CODE_NAME_TYPE = "codeNameType";
    public static final String ITEM_VALUE = "itemValue";
    public static final String TITLE = "M_TITLE";
    public static final String IS_APARTMENT = "isApartment";
    public static final String IS_TOPIC = "isTopic";
    public static final String TOPIC_APARTMENT = "topic_apartment";
    public static final String TOPIC_NAME = "topic_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_city_manager_office);
        ButterKnife.bind(this);

        // Injection runs before initView and initData so that mGovPresenterNing is set when the
        // first loadData uses it.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "")).build().inject(CityManagerOfficeActivity.this);
        // getStringExtra yields null for any key the starting Intent did not carry.
        mOuguid = getIntent().getStringExtra(OUGUID);
        codeNameType = getIntent().getStringExtra(CODE_NAME_TYPE);
        itemValue = getIntent().getStringExtra(ITEM_VALUE);
        mTitle = getIntent().getStringExtra(TITLE);
        initView();
        initData();
    }

    private void initView() {
        // mTvTitle is not declared here, so it comes from the BaseActivity hierarchy.
        mTvTitle.setText(mTitle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the receive callback clear taskList, so a refresh
                // replaces the rows instead of appending to them.
                pageIndex = 1;
                loadData();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before the check. For example, with totalPage 3 and
                // pageIndex 3, it becomes 4, which is greater than 3, so only the toast is shown
                // and the indicator is closed without a request.
                pageIndex++;
                if (pageIndex > totalPage) {
                    ToastUtil.showToast("没有更多数据");
                    mSmartRefreshLayout.finishLoadmore();
                } else {
                    loadData();
                }
            }
        });
    }

    private void initData() {
        // The adapter holds a reference to taskList, which is why the callbacks only need
        // notifyDataSetChanged after changing it.
        mAdapter = new CityManagerOfficeAdapter(this, taskList, 141);
        mRecycler.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // A new dialog is shown for every request and stored in mLoadinDialog; each receive
        // callback and onFailed dismisses the most recent one.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        // This local string shadows the int field and carries the page number in the string form
        // that the request beans take.
        String pageIndex = Integer.toString(this.pageIndex);

        // The department branch sends mOuguid. Two branches call getTaskList with a lifecycle
        // field, and two call getAffairsTaskByZT; these four pairs differ by ApplyerType "20" or
        // "10".
        switch (codeNameType) {
            case "根据部门获取":
                DepartmentTaskRequest departmentTaskRequest = new DepartmentTaskRequest();
                DepartmentTaskRequest.ParasBean departmentParasBean = new DepartmentTaskRequest.ParasBean();
                departmentParasBean.setOUGuid(mOuguid);
                departmentParasBean.setCurrentPageIndex(pageIndex);
                // The page size "20" must stay in step with the divisor 20 used by the receive
                // callbacks to compute totalPage.
                departmentParasBean.setPageSize("20");
                departmentTaskRequest.setParas(departmentParasBean);
                mGovPresenterNing.getDepartmentTaskList(departmentTaskRequest);
                break;

            case "针对个人生命周期的分类":
                TaskListRequest taskListRequest1 = new TaskListRequest();
                TaskListRequest.ParasBean paasBean1 = new TaskListRequest.ParasBean();
                paasBean1.setApplyerType("20");
                paasBean1.setLIFECYCLE_FORPERSION(itemValue);
                paasBean1.setCurrentPageIndex(pageIndex);
                paasBean1.setPageSize("20");
                taskListRequest1.setParas(paasBean1);
                mGovPresenterNing.getTaskList(taskListRequest1);
                break;
            case "针对个人的事项主题分类":
                AffairTaskRequest affairTaskRequest = new AffairTaskRequest();
                AffairTaskRequest.ParasBean paasBean = new AffairTaskRequest.ParasBean();
                paasBean.setApplyerType("20");
                paasBean.setItemValue(itemValue);
                paasBean.setCurrentPageIndex(pageIndex);
                paasBean.setPageSize("20");
                affairTaskRequest.setParas(paasBean);
                mGovPresenterNing.getAffairsTaskByZT(affairTaskRequest);
                break;
            case "针对企业的事项主题分类":
                AffairTaskRequest affairTaskRequest1 = new AffairTaskRequest();
                AffairTaskRequest.ParasBean paasBean2 = new AffairTaskRequest.ParasBean();
                paasBean2.setApplyerType("10");
                paasBean2.setItemValue(itemValue);
                paasBean2.setCurrentPageIndex(pageIndex);
                paasBean2.setPageSize("20");
                affairTaskRequest1.setParas(paasBean2);
                mGovPresenterNing.getAffairsTaskByZT(affairTaskRequest1);
                break;
            case "针对企业生命周期的分类":
                TaskListRequest taskListRequest2 = new TaskListRequest();
                TaskListRequest.ParasBean paasBean3 = new TaskListRequest.ParasBean();
                paasBean3.setApplyerType("10");
                paasBean3.setLIFECYCLE_FORCOMPANY(itemValue);
                paasBean3.setCurrentPageIndex(pageIndex);
                paasBean3.setPageSize("20");
                taskListRequest2.setParas(paasBean3);
                mGovPresenterNing.getTaskList(taskListRequest2);
                break;
        }
    }

    @Override
    public void receiveAffairsTaskList(AffairsTaskListResult affairsTaskListResult) {
        mLoadinDialog.dismiss();
        // Whichever indicator is active is closed; for the first load from initData neither is
        // active, so finishLoadmore is called.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }

        AffairsTaskListResult.UserAreaBean userArea = affairsTaskListResult.getUserArea();
        // Despite its name, totalCount holds the number of full pages. For example, "45" gives 45
        // / 20 = 2 with remainder 5, so totalPage is 3; "40" gives exactly 2; "0" gives 0.
        int totalCount = Integer.parseInt(userArea.getTotalCount()) / 20;
        if (Integer.parseInt(userArea.getTotalCount()) % 20 == 0) {
            totalPage = totalCount;
        } else {
            totalPage = totalCount + 1;
        }
        ll_count.setVisibility(View.VISIBLE);
        // The total is shown as the raw string from the response, not as the parsed number.
        tvNum.setText(userArea.getTotalCount());

        List<AffairsTaskListResult.UserAreaBean.ListBean> list = userArea.getList();
        // Clearing only on page 1 is what makes refresh replace the rows while load-more appends
        // to them.
        if (pageIndex == 1) taskList.clear();
        // An empty page adds no rows; it shows a toast and refreshes the adapter.
        if (list.size() == 0) {
            showToast("没有数据啦~");
            mAdapter.notifyDataSetChanged();
        } else {
            // Each row's info is copied into a GovTask: name, department name, guid, charge flag
            // and the two phone numbers.
            for (AffairsTaskListResult.UserAreaBean.ListBean listBean:list) {
                AffairsTaskListResult.UserAreaBean.ListBean.InfoBean info = listBean.getInfo();
                GovTask govTask = new GovTask();
                govTask.setTaskName(info.getName());
                govTask.setOUName(info.getOUName());
                govTask.setTaskGuid(info.getGuid());
                govTask.setCHARGE_FLAG(info.getCharge_flag());
                govTask.setLINK_TEL(info.getLink_tel());
                govTask.setSUPERVISE_TEL(info.getSupervise_tel());
                taskList.add(govTask);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void receiveDepartmentTaskList(DepartmentTaskListResult departmentTaskListResult) {
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }

        DepartmentTaskListResult.UserAreaBean userArea = departmentTaskListResult.getUserArea();
        int totalCount = Integer.parseInt(userArea.getTotalCount()) / 20;
        if (Integer.parseInt(userArea.getTotalCount()) % 20 == 0) {
            totalPage = totalCount;
        } else {
            totalPage = totalCount + 1;
        }
        ll_count.setVisibility(View.VISIBLE);
        tvNum.setText(userArea.getTotalCount());

        List<DepartmentTaskListResult.UserAreaBean.ListBean> list = userArea.getList();
        if (pageIndex == 1) taskList.clear();
        if (list.size() == 0) {
            showToast("没有数据啦~");
            mAdapter.notifyDataSetChanged();
        } else {
            for (DepartmentTaskListResult.UserAreaBean.ListBean listBean:list) {
                DepartmentTaskListResult.UserAreaBean.ListBean.InfoBean info = listBean.getInfo();
                GovTask govTask = new GovTask();
                govTask.setTaskName(info.getName());
                govTask.setOUName(info.getOUName());
                govTask.setTaskGuid(info.getGuid());
                govTask.setCHARGE_FLAG(info.getCharge_flag());
                govTask.setLINK_TEL(info.getLink_tel());
                govTask.setSUPERVISE_TEL(info.getSupervise_tel());
                taskList.add(govTask);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void receiveTaskList(TaskListResult taskListResult) {
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }

        TaskListResult.UserAreaBean userArea = taskListResult.getUserArea();
        int totalCount = Integer.parseInt(userArea.getTotalCount()) / 20;
        if (Integer.parseInt(userArea.getTotalCount()) % 20 == 0) {
            totalPage = totalCount;
        } else {
            totalPage = totalCount + 1;
        }
        ll_count.setVisibility(View.VISIBLE);
        tvNum.setText(userArea.getTotalCount());

        List<TaskListResult.UserAreaBean.TaskListBean> list = userArea.getTaskList();
        if (pageIndex == 1) taskList.clear();
        if (list.size() == 0) {
            showToast("没有数据啦~");
            mAdapter.notifyDataSetChanged();
        } else {
            for (TaskListResult.UserAreaBean.TaskListBean listBean:list) {
                TaskListResult.UserAreaBean.TaskListBean.TaskInfoBean taskInfo = listBean.getTaskInfo();
                GovTask govTask = new GovTask();
                govTask.setTaskName(taskInfo.getTaskName());
                govTask.setOUName(taskInfo.getOUName());
                govTask.setTaskGuid(taskInfo.getTaskGuid());
                govTask.setCHARGE_FLAG(taskInfo.getCHARGE_FLAG());
                govTask.setLINK_TEL(taskInfo.getLINK_TEL());
                govTask.setSUPERVISE_TEL(taskInfo.getSUPERVISE_TEL());
                taskList.add(govTask);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // This closes the dialog and the indicators; a failed load-more steps pageIndex back so
        // the same page is requested again. taskList and totalPage keep their current values.
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
            if (pageIndex > 1) pageIndex--;
        }
    }
}
