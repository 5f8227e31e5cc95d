/*
 * Shows a paged task list and opens a detail screen when a row is tapped. Requests go through the
 * injected GovPresenterNing with a page index and a fixed page size of 20. Each response arrives
 * in receiveBJMTaskResult, which recomputes pageCount and either replaces or extends taskList.
 * Pull-to-refresh resets page to 1 and load-more advances it, while onFailed steps it back after a
 * failed load-more. Injection in onCreate must come before initData, which uses the presenter at
 * once.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.adapter.QCWBListAdapter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.BJMTaskRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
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

public class AllQCWBListActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {


    @Inject
    GovPresenterNing govPresenterNing;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private Context mContext;

    private QCWBListAdapter adapter;
    /**
     * This is the same list instance the adapter was given. It is only cleared or appended to in
     * place and never reassigned, with the adapter notified afterwards.
     */
    private List<BJMTaskResult.UserAreaBean.TaskListBean> taskList = new ArrayList<>();
    /**
     * One-based index of the page most recently requested, sent as currentPageIndex.
     */
    private int page = 1;
    /**
     * Starts at 1, so a load-more before any response moves page to 2, finds 2 > 1 and stops with
     * the toast.
     */
    private int pageCount = 1;//分页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_qcwblist);
        ButterKnife.bind(this);

        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, "", ""))
                .build()
                .inject(this);
        mContext = this;
        initView();
        initData();

    }

    private void initView() {


        tvTitle.setText("全程网办");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        adapter = new QCWBListAdapter(AllQCWBListActivity.this,taskList);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                BJMTaskResult.UserAreaBean.TaskListBean bean = (BJMTaskResult.UserAreaBean.TaskListBean) adapterView.getAdapter().getItem(i);
                if (bean != null) {
                    Intent intent = null;

                    // Value 160 opens NetDoWorkActivity with the task GUID under "taskGuid". Value
                    // 161 opens GovAppointDetailActivity with the same GUID under "listGuid". Any
                    // other value leaves intent null, so nothing starts.
                    switch (NingApplication.instance.govWorkActionType) {
                        case 160:
                            intent  = new Intent(NetDoWorkActivity.newIntent(mContext,NetDoWorkActivity.class));
                            intent.putExtra("taskGuid",bean.getTaskInfo().getTaskGuid());
                            break;
                        case 161:
                            intent = GovAppointDetailActivity.newIntent(mContext,GovAppointDetailActivity.class);
                            intent.putExtra("listGuid",bean.getTaskInfo().getTaskGuid());
                            break;
                    }
                    if (intent != null) {
                        mContext.startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * First load of page 1; unlike loadData, it shows the progress dialog that the response or
     * failure callback dismisses.
     */
    private void initData() {
        showDialog();
        BJMTaskRequestBean bjmTaskRequestBean = new BJMTaskRequestBean();
        BJMTaskRequestBean.ParasBean parasBean = new BJMTaskRequestBean.ParasBean();
        parasBean.setCurrentPageIndex(page+"");
        parasBean.setPageSize(20+"");
        bjmTaskRequestBean.setParas(parasBean);
        govPresenterNing.getBJMTaskList(bjmTaskRequestBean);
    }

    @Override
    public void receiveBJMTaskResult(BJMTaskResult result) {
        dismissDialog();
        // A response ends whichever gesture started it: the refresh if one is running, otherwise
        // the load-more. That branch is also taken after the first load, when neither gesture is
        // active.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {//否则 表示加载
            mSmartRefreshLayout.finishLoadmore();
        }

        // A non-null result whose code is not "1" in either info block leaves the list untouched;
        // the gesture was already finished above.
        if (result != null && result.getReturnInfo().getCode().equals("1")
                && result.getBusinessInfo().getCode().equals("1")) {

            if (result.getUserArea() != null) {

                String totalCount = result.getUserArea().getTotalCount();

                // The page count is the ceiling of total/20. For example, 45 gives 2 full pages
                // plus a remainder, so 3, while 40 gives exactly 2 and 0 gives 0. A totalCount
                // that is not a decimal integer makes parseInt throw.
                int total = Integer.parseInt(totalCount);
                int fullPages = total / 20;

                if(total % 20 == 0){
                    pageCount = fullPages;
                }else {
                    pageCount = fullPages + 1;
                }

                List<BJMTaskResult.UserAreaBean.TaskListBean> taskListBeans = result.getUserArea().getTaskList();
                if (taskListBeans != null && taskListBeans.size() > 0) {
                    // Page 1 replaces the list, so a refresh drops stale rows, and later pages
                    // append. An empty page 1 keeps the old rows and only shows the toast.
                    if(page == 1){
                        taskList.clear();
                    }
                    taskList.addAll(taskListBeans);
                } else {
                    ToastUtil.showToast("没有数据哦~");
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast("没有数据哦~");
            }
        }

    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        dismissDialog();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {//否则 表示加载
            mSmartRefreshLayout.finishLoadmore();
            // Only a failed load-more rolls page back, so the next load-more asks for the same
            // page again; a failed refresh leaves page at 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page advances before the check. With pageCount 3 and page 3, this makes page 4 and stops
        // with the toast instead of sending a request.
        page++;
        if(page > pageCount){
            ToastUtil.showToast("没有更多数据啦~");
            mSmartRefreshLayout.finishLoadmore();
        }else {
            loadData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadData();
    }

    /**
     * Sends the same request as initData but does not show the dialog.
     */
    private void loadData(){
        BJMTaskRequestBean bjmTaskRequestBean = new BJMTaskRequestBean();
        BJMTaskRequestBean.ParasBean parasBean = new BJMTaskRequestBean.ParasBean();
        parasBean.setCurrentPageIndex(page+"");
        parasBean.setPageSize(20+"");
        bjmTaskRequestBean.setParas(parasBean);
        govPresenterNing.getBJMTaskList(bjmTaskRequestBean);
    }

    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }
}
