/*
 * Lists appointment task items, queried either by department (isApartment with OUGuid) or by topic
 * (ApplyType and ItemValue), 20 per page. onCreate binds the views and injects the presenter
 * before initView reads the extras and wires refresh and load-more; initData then attaches the
 * adapter and sends the first request. Both result callbacks dismiss the dialog, close the active
 * indicator, clear taskList, fill it from the response and recompute page_count. Topic rows are
 * copied into the department result's row type, so one list and one adapter serve both queries.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueTaskListRequest;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueTaskListRequest2;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult2;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.CityManagerOfficeAdapter2;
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

public class CityManagerOfficeActivity2 extends BaseActivity {
    @Inject
    GovPresenterNing mGovPresenterNing;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Bound to tv_head, which initView sets to a fixed prompt.
     */
    @BindView(R.id.tv_head)
    TextView mTextView;

    private LoadinDialog mLoadinDialog;

    private int pageIndex = 1;
    /**
     * page_count starts at 1, so a load-more before any response stops at page 2 with the toast.
     */
    private int page_count = 1;

    /**
     * isApartment decides which extras initView reads and which request loadData sends; the fields
     * of the other branch stay null.
     */
    private boolean isApartment;//是否是部门
    private String OUGuid;//部门id
    private String ApplyType;//预约类型主题
    private String ItemValue;

    /**
     * The adapter is given this list object, so the callbacks clear and refill it in place rather
     * than replacing it.
     */
    private List<YuyueTasklistResult.UserAreaBean.ListBean> taskList = new ArrayList<>();
    private CityManagerOfficeAdapter2 mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_city_manager_office2);
        ButterKnife.bind(this);

        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "")).build().inject(this);

        initView();
        initData();
    }

    private void initView() {
        // The extra keys here are literal strings, not the constants declared in
        // CityManagerOfficeActivity.
        String title_name = getIntent().getStringExtra("title_name");
        mTvTitle.setText(title_name);

        isApartment = getIntent().getBooleanExtra("isApartment", false);
        if (!isApartment) {
            ItemValue = getIntent().getStringExtra("ItemValue");
            ApplyType = getIntent().getStringExtra("ApplyType");
        }else {
            OUGuid = getIntent().getStringExtra("OUGuid");
        }
        mTextView.setText("请选择预约事项");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // As in the other list screen, the page is incremented before it is compared with
                // page_count, and no request is sent once it passes the last page.
                pageIndex++;
                if (pageIndex > page_count) {
                    mSmartRefreshLayout.finishLoadmore();
                    ToastUtil.showToast("没有更多数据~");
                } else {
                    loadData();
                }
            }
        });
    }

    private void initData() {
        //获取任务列表
        mAdapter = new CityManagerOfficeAdapter2(this, taskList);
        mRecycler.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        String pageIndex = Integer.toString(this.pageIndex);
        // The department request carries only OUGuid. The topic request sends ApplyType as
        // ApplyerType along with ItemValue. Both set the public bean fields directly.
        if (isApartment) {
            YuyueTaskListRequest yuyueTaskListRequest = new YuyueTaskListRequest();
            YuyueTaskListRequest.ParasBean paasBean = new YuyueTaskListRequest.ParasBean();

            paasBean.OUGuid = OUGuid;
            paasBean.CurrentPageIndex = pageIndex;
            // "20" must match the divisor 20 used to compute page_count in both callbacks.
            paasBean.PageSize = "20";

            yuyueTaskListRequest.setParas(paasBean);

            mGovPresenterNing.getTaskListForApartment(yuyueTaskListRequest);
        } else {
            YuyueTaskListRequest2 yuyueTaskListRequest2 = new YuyueTaskListRequest2();
            YuyueTaskListRequest2.ParasBean paasBean = new YuyueTaskListRequest2.ParasBean();

            paasBean.ApplyerType = ApplyType;
            paasBean.ItemValue = ItemValue;
            paasBean.CurrentPageIndex = pageIndex;
            paasBean.PageSize = "20";

            yuyueTaskListRequest2.setParas(paasBean);

            mGovPresenterNing.getTaskListForTopic(yuyueTaskListRequest2);
        }

    }

    @Override
    public void onFailed(Throwable throwable) {
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }

    @Override
    public void receiveYuyueTasklistResult(YuyueTasklistResult yuyueTasklistResult) {
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }

        taskList.clear();
        YuyueTasklistResult.UserAreaBean userArea = yuyueTasklistResult.getUserArea();

        // A null or empty List leaves taskList empty; the adapter is still notified, so rows shown
        // earlier are removed.
        if (userArea.List != null && userArea.List.size() > 0) {
            taskList.addAll(userArea.List);
        }

        mAdapter.notifyDataSetChanged();

        // Same ceiling division as before: "21" gives 1 full page with remainder 1, so page_count
        // is 2.
        int totalCount = Integer.parseInt(yuyueTasklistResult.getUserArea().TotalCount) / 20;
        if (Integer.parseInt(yuyueTasklistResult.getUserArea().TotalCount) % 20 == 0) {
            page_count = totalCount;
        } else {
            page_count = totalCount + 1;
        }
    }

    @Override
    public void receiveYuyueTasklistResult2(YuyueTasklistResult2 yuyueTasklistResult2) {
        mLoadinDialog.dismiss();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }

        taskList.clear();
        YuyueTasklistResult2.UserAreaBean userArea = yuyueTasklistResult2.getUserArea();
        if (userArea.List != null && userArea.List.size() > 0) {
            for (int i = 0; i < userArea.List.size(); i++) {
                // Only guid and name are copied into a new row with a new InfoBean; any other
                // InfoBean fields keep their default values.
                YuyueTasklistResult.UserAreaBean.ListBean listBean = new YuyueTasklistResult.UserAreaBean.ListBean();
                listBean.Info = new YuyueTasklistResult.UserAreaBean.ListBean.InfoBean();
                listBean.Info.guid = userArea.List.get(i).Info.guid;
                listBean.Info.name = userArea.List.get(i).Info.name;
                taskList.add(listBean);
            }
        }
        mAdapter.notifyDataSetChanged();

        int totalCount = Integer.parseInt(yuyueTasklistResult2.getUserArea().TotalCount) / 20;
        if (Integer.parseInt(yuyueTasklistResult2.getUserArea().TotalCount) % 20 == 0) {
            page_count = totalCount;
        } else {
            page_count = totalCount + 1;
        }
    }
}
