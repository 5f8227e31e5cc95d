/*
 * Lists the signed-in user's consultations page by page in a RecyclerView, twenty per request.
 * onCreateView builds the list around the shared consultList, and onActivityCreated injects the
 * presenter, wires pull-to-refresh and load-more, and fires the first request. loadMyMsg sends the
 * current page; the presenter, built with this fragment in NetModule, answers through showMyMsg or
 * onFailed. page and page_count are the shared paging state: the listeners reset or advance page
 * before a request, and the callbacks step it back when a request fails.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.MyMsgRequest;
import com.solrino.ningxiangconnect.adapter.HotConsultSuggestCompAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's own consultations (NX_GetAuditConsultList), 20 a page, with pull-to-refresh and
 * load-more; answered ones open their detail.
 */
public class MyMsgFragment extends BaseFragment {

    /** the consult type that the hot-question list uses too */
    private static final String CONSULT_TYPE = "21";

    /**
     * Null until onActivityCreated injects it, so loadMyMsg must not run before that.
     */
    @Inject
    GovServicePresenter mGovServicePresenter;

    private SmartRefreshLayout mSmartRefreshLayout;
    private HotConsultSuggestCompAdapter mAdapter;
    /**
     * Cleared only on a good page-1 reply and appended on later pages; notifyDataSetChanged
     * follows each change.
     */
    private List<HotQuestionBean.UserAreaBean.ConsultListBean> consultList = new ArrayList<>();
    /**
     * page is the 1-based page last requested; page_count starts at 1, so load-more stops after
     * the first page until a total count arrives.
     */
    private int page = 1, page_count = 1;

    public static MyMsgFragment newInstance() {
        return new MyMsgFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_msg, container, false);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HotConsultSuggestCompAdapter(getContext(), consultList, CONSULT_TYPE);
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mSmartRefreshLayout already exists, and it must precede the
        // loadMyMsg call below, which needs the presenter.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so showMyMsg clears the old rows before adding the fresh ones.
                page = 1;
                loadMyMsg();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advance, then compare: with page_count 3 and page 3 loaded, page becomes 4,
                // exceeds the count, and only the spinner is closed, with no request.
                page++;
                if (page > page_count) {
                    ToastUtil.showToast("没有更多数据~");
                    mSmartRefreshLayout.finishLoadmore();
                } else {
                    loadMyMsg();
                }
            }
        });
        // The dialog is shown only for this first load; showMyMsg and onFailed both dismiss it.
        showDialog();
        loadMyMsg();
    }

    private void loadMyMsg() {
        MyMsgRequest request = new MyMsgRequest();
        request.setValidateData("");
        MyMsgRequest.ParasBean parasBean = new MyMsgRequest.ParasBean();
        parasBean.UserGuid = Hawk.get("user_guid", "");
        parasBean.CurrentPageIndex = page;
        // Keep this in step with the 20 and 19 in showMyMsg's page_count formula.
        parasBean.PageSize = 20;
        parasBean.ConsultType = CONSULT_TYPE;
        request.setParas(parasBean);
        // The reply comes back through showMyMsg or onFailed.
        mGovServicePresenter.loadMyMsgList(request, "MyMsg");
    }

    @Override
    public void showMyMsg(HotQuestionBean bean) {
        dismissDialog();
        // Both finish calls run because either gesture may have started this load.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
        // Both codes must be "1"; any other reply takes the failure branch below.
        if ("1".equals(bean.getReturnInfo().getCode()) && "1".equals(bean.getBusinessInfo().getCode())) {
            // Clearing only after a good page-1 reply keeps the old rows visible when a refresh
            // fails.
            if (page == 1) {
                consultList.clear();
            }
            HotQuestionBean.UserAreaBean userArea = bean.getUserArea();
            if (userArea != null) {
                if (userArea.getTotalCount() != null && !userArea.getTotalCount().equals("")) {
                    // Ceiling division by the page size: a total of 41 gives (41 + 19) / 20 = 3
                    // pages, 40 gives 2, and 0 gives 0.
                    page_count = (Integer.parseInt(userArea.getTotalCount()) + 19) / 20;
                }
                if (userArea.getConsultList() != null) {
                    consultList.addAll(userArea.getConsultList());
                }
            }
            mAdapter.notifyDataSetChanged();
            if (consultList.isEmpty()) {
                ToastUtil.showToast("暂无问答");
            }
        } else {
            // Undo the load-more step so the next attempt asks for the same page: a failed page 3
            // returns page to 2.
            if (page > 1) {
                page = page - 1;
            }
            ToastUtil.showToast(bean.getReturnInfo().getDescription());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
        // Same rollback as a rejected reply, so a network failure also leaves page on the last
        // page that loaded.
        if (page > 1) {
            page = page - 1;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
