/*
 * Shows the paged list of evaluations for one scenic spot, with a horizontal row of label tags
 * above it that filter the list. Every request goes through the injected presenter and carries the
 * scenic ID, the current label, a page number and a page size of 20. The reply lands in
 * onGetScenicEvaluationSuccess or onFailed. Tag clicks, pull-to-refresh and load-more each set
 * page and isLabelSwitch before asking, and the reply handler reads those two fields to decide
 * whether to replace or append rows and whether to rebuild the tags.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.adapter.CommentTypeAdapter;
import com.solrino.ningxiangconnect.adapter.EvaluationListAdapter;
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

public class EvaluationListActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Inject
    ScenicSpotPresenter mScenicSpotPresenter ;

    private EvaluationListAdapter mEvaluationListAdapter;//景区评价列表适配器
    private CommentTypeAdapter mCommentTypeAdapter;//评价类型标签适配器

    /**
     * Backing list for mEvaluationListAdapter; it is only cleared and refilled in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<EvaluateBean.DataBeanX.DataBean.ListBean> evaluationList = new ArrayList<>();
    /**
     * Tag list handed to mCommentTypeAdapter; it is filled only from a reply that arrives while
     * isLabelSwitch is still false.
     */
    private List<EvaluateBean.DataBeanX.LabelBean> labelList = new ArrayList<>();
    private int scenicId;//景区ID

    private int page = 1;//评价列表分页页码
    /**
     * Total pages reported by the last non-empty reply; onLoadmore stops requesting once page
     * would go past it.
     */
    private int pageCount = 1;//评价列表分页页数
    /**
     * Sent as the label argument of every request; the first load uses 0.
     */
    private int mLabelId = 0;//评价列表指定标签
    /**
     * Stays false only until the first tag click, refresh or load-more, since nothing sets it
     * back, so the tag row is built from the first reply alone.
     */
    private boolean isLabelSwitch;

    /**
     * Entry point for callers; the scenic ID travels as the "scenicId" extra that initData reads
     * back.
     */
    public static void startAction(Context context, int scenicId){
        Intent intent = new Intent(context, EvaluationListActivity.class);
        intent.putExtra("scenicId", scenicId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the four bound views exist, and
        // injection must finish before initData, which calls the presenter.
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView(){
        tv_title.setText("消费评价");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal so the label tags sit in one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
    }

    private void initData() {
        // Falls back to 0 when the extra is missing.
        scenicId = getIntent().getIntExtra("scenicId", 0);
        mEvaluationListAdapter = new EvaluationListAdapter(this, null, evaluationList);
        mListView.setAdapter(mEvaluationListAdapter);
        mCommentTypeAdapter = new CommentTypeAdapter(this, labelList);
        mRecyclerView.setAdapter(mCommentTypeAdapter);

        mCommentTypeAdapter.setOnItemClickListener(new CommentTypeAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position) {
                showDialog();
                // The clicked position is stored as the label filter and sent to the presenter, so
                // later refreshes and load-more reuse it; page goes back to 1 so the reply
                // replaces the list.
                mLabelId = position;
                page = 1;
                isLabelSwitch = true;
                mScenicSpotPresenter.getScenicEvaluation(scenicId, position, page, 20);
            }
        });

        // Initial load runs with page 1, label 0 and isLabelSwitch still false, so this reply also
        // fills the tags.
        showDialog();
        mScenicSpotPresenter.getScenicEvaluation(scenicId, mLabelId, page, 20);
    }

    @Override
    public void onGetScenicEvaluationSuccess(EvaluateBean evaluateBean) {
        super.onGetScenicEvaluationSuccess(evaluateBean);
        dismissDialog();
        // The view binding's unbind sets this field to null, so the check lets a reply that comes
        // back afterwards skip the layout. Both spinners are ended because the handler cannot tell
        // which gesture started the request.
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
        if(evaluateBean.getRet() == 1){
            //标签切换、刷新或加载更多时不刷新标签数据
            if(!isLabelSwitch && evaluateBean.getData() != null && evaluateBean.getData().getLabel() != null && evaluateBean.getData().getLabel().size() > 0){
                labelList.clear();
                labelList.addAll(evaluateBean.getData().getLabel());
                // Marks the first tag as selected; the size check above guarantees index 0 exists.
                labelList.get(0).setIsSelected(1);
                mCommentTypeAdapter.notifyDataSetChanged();
            }
            if(evaluateBean.getData() == null
                    || evaluateBean.getData().getData().getList().isEmpty()) {
                ToastUtil.showToast("暂无数据");
                evaluationList.clear();
                mEvaluationListAdapter.notifyDataSetChanged();
            }else{
                pageCount = evaluateBean.getData().getData().getPage_count();
                // Page 1 replaces the rows and later pages append: with 20 rows shown, a page 2
                // reply of 20 leaves 40.
                if(page == 1){
                    evaluationList.clear();
                }
                evaluationList.addAll(evaluateBean.getData().getData().getList());
                mEvaluationListAdapter.notifyDataSetChanged();
            }
        }else{
            // Any ret other than 1 empties the list and shows the message the reply carries.
            evaluationList.clear();
            mEvaluationListAdapter.notifyDataSetChanged();
            ToastUtil.showToast(evaluateBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        dismissDialog();
        // Only a load-more request runs with page above 1, so step back to the page that failed.
        if(page > 1){
            page--;
        }
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isLabelSwitch = true;
        // Increments before the check: with pageCount 3 and page 3, page becomes 4, no request is
        // sent and only the footer spinner is closed.
        page++;
        if(page > pageCount){
            ToastUtil.showToast("没有更多数据啦");
            mSmartRefreshLayout.finishLoadmore();
        }else{
            mScenicSpotPresenter.getScenicEvaluation(scenicId, mLabelId, page, 20);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLabelSwitch = true;
        // Refresh restarts from page 1 under the current label, so the reply clears and refills
        // the list.
        page = 1;
        mScenicSpotPresenter.getScenicEvaluation(scenicId, mLabelId, page, 20);
    }
}
