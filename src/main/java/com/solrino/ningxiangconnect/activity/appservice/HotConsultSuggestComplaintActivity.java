/*
 * Lists consultation entries of type "21" in pages of 20, with pull-to-refresh and load-more.
 * Every load goes through loadHotQuestion, which builds a paged request from the shared page
 * counter and hands it to the presenter. The answer lands in showHotQuestionInfo, which updates
 * page_count from the reported total and either replaces or extends the backing list; onFailed
 * steps page back. The toolbar "新增" button opens the submission screen only for a user who is
 * logged in and verified.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.HotQuestionRequest;
import com.solrino.ningxiangconnect.adapter.HotConsultSuggestCompAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：热门咨询、建议与投诉Activity
 */

public class HotConsultSuggestComplaintActivity extends BaseActivity{
    @Inject
    GovServicePresenter mGovServicePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_text)
    TextView tv_add;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private HotConsultSuggestCompAdapter mAdapter;
    /**
     * 1-based index of the page to request; raised by load-more, reset by refresh, and stepped
     * back when a later page fails.
     */
    private int page = 1;
    /**
     * Number of pages known from the last successful response; load-more stops once page would
     * pass it.
     */
    private int page_count = 1;
    private LoadinDialog mLoadinDialog;
    private List<HotQuestionBean.UserAreaBean.ConsultListBean> consultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_con_suggest_complaint);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();

        initData();
    }

    private void initView() {
        tv_title.setText("咨询、建议与投诉");
        fl_right.setVisibility(View.VISIBLE);
        tv_add.setText("新增");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page, which makes showHotQuestionInfo clear
                // the list before adding.
                page = 1;
                loadHotQuestion();
            }
        });
//        加载更多
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page = page + 1;
                // page is raised before the check. For example, with page_count 2, a load-more
                // from page 2 makes page 3, which is above the count, so no request is sent and
                // the load-more indicator is closed.
                if (page > page_count) {
                    ToastUtil.showToast("没有更多数据~");
                    smartRefreshLayout.finishLoadmore();
                } else {
                    loadHotQuestion();
                }
            }
        });
    }

    private void initData() {
        // The adapter gets the same type code "21" that loadHotQuestion sends as ConsultType.
        mAdapter = new HotConsultSuggestCompAdapter(this, consultList, "21");
        mRecyclerView.setAdapter(mAdapter);
        loadHotQuestion();
    }

    private void loadHotQuestion() {
        HotQuestionRequest qeustionRequest = new HotQuestionRequest();
        qeustionRequest.setValidateData("");
        HotQuestionRequest.ParasBean parasBean = new HotQuestionRequest.ParasBean();
        parasBean.ConsultType = "21";
        parasBean.CurrentPageIndex = page;
        // PageSize must stay in step with the divisor 20 used to compute page_count in
        // showHotQuestionInfo.
        parasBean.PageSize = 20;
        qeustionRequest.setParas(parasBean);
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        mGovServicePresenter.loadHotQuestion(qeustionRequest);
    }

    @Override
    public void showHotQuestionInfo(HotQuestionBean questionBean) {
        super.showHotQuestionInfo(questionBean);
        mLoadinDialog.dismiss();
        // The pending refresh or load-more indicator is closed whatever the outcome of the
        // request.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadmore();
        }

        // The result counts as a success only when both the return code and the business code are
        // "1".
        if (questionBean.getReturnInfo().getCode().equals("1") && questionBean.getBusinessInfo().getCode().equals("1")) {
            // Only a first-page result replaces the list; later pages are appended.
            if (page == 1) {
                consultList.clear();
            }
            // A missing or empty total leaves page_count as it was.
            if (questionBean.getUserArea().getTotalCount() != null && !questionBean.getUserArea().getTotalCount().equals("")) {
                int TotalCount = Integer.parseInt(questionBean.getUserArea().getTotalCount());
                // page_count is TotalCount divided by 20, rounded up. 40 gives 2 pages; 45 gives
                // 45/20 = 2, plus 1 for the remainder, so 3.
                if (TotalCount % 20 == 0) {
                    page_count = TotalCount / 20;
                } else {
                    page_count = (TotalCount / 20) + 1;
                }
            }
            if (questionBean.getUserArea()!=null&&questionBean.getUserArea().getConsultList()!=null){
                consultList.addAll(questionBean.getUserArea().getConsultList());
            }

            mAdapter.notifyDataSetChanged();
        } else {
            // On a rejected result the counter is stepped back so the next load-more asks for the
            // same page again; page 1 is never lowered.
            if (page > 1) {
                page = page - 1;
            }
            ToastUtil.showToast(questionBean.getReturnInfo().getDescription());
            ToastUtil.showToast(questionBean.getBusinessInfo().getDescription());
        }
    }

    @OnClick(R.id.toolbar_right)
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.toolbar_right){
            // Login and verification flags are read from Hawk storage, defaulting to not logged in
            // and an empty verification value.
            boolean isLogin = Hawk.get("isLogin",false);
            String is_authentication = Hawk.get("is_authentication", "");
            if (!isLogin){
                ToastUtil.showToast("你还没有登录哦~");
            }else{
                // Only a verification value of exactly "1" lets the user open the submission
                // screen.
                if (!is_authentication.equals("1")){
                    ToastUtil.showToast("你还没有实名认证哦~");
                }else{
                    ConsutlSuggestComplaintActivity.startAction(this,ConsutlSuggestComplaintActivity.class);
                }
            }

        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        mLoadinDialog.dismiss();
        // Same rollback as for a rejected result, so a failed load-more can be retried for the
        // same page.
        if (page > 1) {
            page = page - 1;
        }
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadmore();
        }
    }
}
