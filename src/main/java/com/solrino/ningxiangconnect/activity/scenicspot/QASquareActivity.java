/*
 * Shows a paged question-and-answer list for one scenic spot, passed in as the serialized
 * "scenicInfo" extra, with pull-to-refresh, load-more and an ask-a-question button. onCreate binds
 * the views, injects the presenter and registers on EventBus, then initData requests page 1 with
 * 20 items. Results arrive in onGetScenicQASuccess or onFailed, which share the page counter and
 * qaList with the refresh, load-more and event handlers. qaList is the same object the adapter
 * holds, so it is edited in place and followed by notifyDataSetChanged. A saved question or answer
 * posted on EventBus reloads the list from page 1.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.adapter.QASquareAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 问答广场
 */

public class QASquareActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_ask_question)
    TextView tv_ask_question;//我要提问
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_empty_list_hint)
    LinearLayout ll_empty_list_hint;//列表为空提示
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;
    /**
     * Backing list shared with the adapter. It is only cleared or appended to, never replaced, so
     * the adapter keeps seeing the current items.
     */
    private List<ScenicQABean.DataBean.ListBean> qaList = new ArrayList<>();
    private QASquareAdapter mQuestionAndAnswerAdapter;
    private ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo;
    /**
     * Stays 0 when no scenicInfo extra was passed, and 0 is then the id sent in every request.
     */
    private int scenicId;
    /**
     * The last page requested, starting at 1. Each handler resets, increments or decrements it
     * before or after a request.
     */
    private int page = 1;
    /**
     * The server's page count from the last non-empty response. It starts at 1, so load-more stops
     * after the first page until a response says otherwise.
     */
    private int pageCount = 1;

    /**
     * Opens the screen for one spot. The extra key must match the one read back in initData.
     */
    public static void startAction(Context context, ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo) {
        Intent intent = new Intent(context, QASquareActivity.class);
        intent.putExtra("scenicInfo", scenicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_and_answer);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        // The guard avoids registering the same instance twice. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView installs the refresh and load-more listeners before initData sends the first
        // request.
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("问答广场");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
    }

    private void initData() {
        scenicInfo = (ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX) getIntent().getSerializableExtra("scenicInfo");
        if (scenicInfo != null) {
            scenicId = scenicInfo.getId();
        }
        // The adapter also receives scenicInfo, which is null if the extra was absent.
        mQuestionAndAnswerAdapter = new QASquareAdapter(this, qaList, scenicInfo);
        mRecyclerView.setAdapter(mQuestionAndAnswerAdapter);

        // The dialog shown here is dismissed in both the success callback and the failure
        // callback.
        showDialog();
        mScenicSpotPresenter.getScenicQA(scenicId, "", page, 20);
    }

    @OnClick(R.id.tv_ask_question)
    public void onClick(View view) {
        // Login state is read from Hawk storage and defaults to false. If the user is not logged
        // in, the login screen gets an intent that reopens this screen with the same scenicInfo.
        if (Hawk.get("isLogin", false)) {
            AskQuestionActivity.startAction(this, scenicInfo);
        } else {
            ToastUtil.showToast("请先登录");
            LoginActivity.startAction(this, "", new Intent(QASquareActivity.this, QASquareActivity.class).putExtra("scenicInfo", scenicInfo));
        }
    }

    @Override
    public void onGetScenicQASuccess(ScenicQABean data) {
        super.onGetScenicQASuccess(data);
        dismissDialog();
        // Both finish calls are made because either gesture may have started this request. They
        // are skipped when the field is null.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
        // A ret of 1 is handled as success. Any other value shows the server message and empties
        // the list.
        if (data.getRet() == 1) {
            if (data.getData() != null && !data.getData().getList().isEmpty()) {
                ll_empty_list_hint.setVisibility(View.GONE);
                pageCount = data.getData().getPage_count();
                // Page 1 replaces the list and later pages append to it. For example, with
                // page_count 3, a refresh loads items 1–20 fresh, and two load-mores then add
                // items 21–40 and 41–60.
                if (page == 1) {
                    qaList.clear();
                }
                qaList.addAll(data.getData().getList());
                mQuestionAndAnswerAdapter.notifyDataSetChanged();
            } else {
                // A null data object or an empty page shows the empty hint and clears the list,
                // whatever page was requested.
                ll_empty_list_hint.setVisibility(View.VISIBLE);
                qaList.clear();
                mQuestionAndAnswerAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(data.getMsg());
            qaList.clear();
            mQuestionAndAnswerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(CommonEvent commonEvent) {
        // EventCode.SAVE_QUESTION_SUCCESS and EventCode.SAVE_ANSWER_SUCCESS both reload from page 1. Other
        // codes are ignored.
        int code = commonEvent.code;
        if (code == EventCode.SAVE_QUESTION_SUCCESS) {
            page = 1;
            mScenicSpotPresenter.getScenicQA(scenicId, "", page, 20);
        } else if (code == EventCode.SAVE_ANSWER_SUCCESS) {
            page = 1;
            mScenicSpotPresenter.getScenicQA(scenicId, "", page, 20);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        dismissDialog();
        // Undoes the increment made by onLoadmore, so the next load-more asks for the same page
        // again. Page 1 never goes lower.
        if (page > 1) {
            page--;
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is incremented first, then compared. With pageCount 3 and page 3, the next pull
        // makes page 4, which is greater than 3, so the no-more toast shows and nothing is sent.
        page++;
        if (page > pageCount) {
            ToastUtil.showToast("没有更多数据啦~");
            mSmartRefreshLayout.finishLoadmore();
        } else {
            mScenicSpotPresenter.getScenicQA(scenicId, "", page, 20);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the success handler replace the list instead of appending to it.
        page = 1;
        mScenicSpotPresenter.getScenicQA(scenicId, "", page, 20);
    }
}
