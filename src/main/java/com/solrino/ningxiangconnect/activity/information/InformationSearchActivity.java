/*
 * One search screen that serves three kinds of search, chosen by the "from" intent extra:
 * information articles, scenic spots, or comprehensive messages. initData picks the adapter and
 * the item-click behaviour for that mode. onClick, onRefresh and onLoadmore send the trimmed query
 * to the matching presenter. The results arrive in the overridden callbacks, which fill the list
 * the adapter reads. page and pageCount are shared by all of these: page 1 replaces the list,
 * later pages append to it, and load-more stops once page passes pageCount.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.adapter.ComprehensiveMsgSearchAdapter;
import com.solrino.ningxiangconnect.adapter.InformationSearchAdapter;
import com.solrino.ningxiangconnect.adapter.ScenicSearchAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InformationSearchActivity extends BaseActivity implements OnRefreshListener,OnLoadmoreListener {
    //默认是资讯搜索
    public static final int INFORMATION_SEARCH = 1;
    //景点搜索
    public static final int SCENIC_SEARCH = 2;
    // 综合消息搜索
    public static final int COMPREHENSIVE_MSG_SEARCH = 3;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_left)
    FrameLayout fl_back;
    @BindView(R.id.et_search)
    EditText et_content;
    @BindView(R.id.tv_edit)
    TextView tv_search;
    @BindView(R.id.flowTagGroup)
    FlowTagGroup mFlowTagGroup;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private InformationSearchAdapter mInformationSearchAdapter;
    private ScenicSearchAdapter mScenicSearchAdapter;
    private ComprehensiveMsgSearchAdapter msgSearchAdapter;
    /**
     * Each result list is the same instance handed to its adapter, so changing it and calling
     * notifyDataSetChanged is enough to update the screen.
     */
    private List<ComprehensiveMessageBean.DataBean.ListBean> msgList = new ArrayList<>();
    /**
     * 1-based page of the current query, sent with a page size of 20.
     */
    private int page =1;
    /**
     * Total page count from the last response. It starts at 1, so a load-more before any search
     * moves page to 2, which is greater than 1, and only shows the "no more" toast.
     */
    private int pageCount = 1;

    private List<InfoBean.DataBean.ListBean> informationList = new ArrayList<>();
    private List<TourDataBean.DataBean> scenicList = new ArrayList<>();

    /**
     * Search mode. A value other than the three constants sets no adapter, and onClick, onRefresh
     * and onLoadmore then send no request.
     */
    private int from;

    @Inject
    InformationPresenter informationPresenter;
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;
    @Inject
    public MainPresenter mMainPresenter;

    /**
     * from is expected to be one of INFORMATION_SEARCH, SCENIC_SEARCH or COMPREHENSIVE_MSG_SEARCH.
     */
    public static void startAction(Context context, int from) {
        Intent intent = new Intent(context, InformationSearchActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_search);

        // Fills the three @Inject presenters before any click or callback can use them.
        DaggerNetComponent
                .builder()
                .netModule(new NetModule(this,this))
                .build()
                .inject(this);

        ButterKnife.bind(this);

        // initView and initData both use the bound views, so they must run after ButterKnife.bind.
        initView();
        initData();
    }

    private void initView() {
        fl_back.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        tv_search.setText("搜索");
        et_content.setText("");
        et_content.setHintTextColor(Color.parseColor("#999999"));
        et_content.setTextColor(Color.parseColor("#333333"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        smartRefreshLayout.setOnLoadmoreListener(this);
        // "from" is only assigned in initData(), so read it from the intent here
        if (getIntent().getIntExtra("from", INFORMATION_SEARCH) == SCENIC_SEARCH) {
            // Scenic requests pass no page number to getTourData, so paging has no meaning in this
            // mode and load-more is switched off.
            smartRefreshLayout.setEnableLoadmore(false);
        }
    }

    private void initData() {
        // With no extra present, the screen falls back to information search.
        from = getIntent().getIntExtra("from", INFORMATION_SEARCH);
        if (from == INFORMATION_SEARCH) {
            et_content.setHint("输入你要查找的资讯");
            //设置适配器
            mInformationSearchAdapter = new InformationSearchAdapter(this,informationList);
            mRecyclerView.setAdapter(mInformationSearchAdapter);
            mInformationSearchAdapter.setOnItemClickListener(new InformationSearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // position indexes informationList directly because the adapter was built on
                    // that same list.
                    InfoBean.DataBean.ListBean bean = informationList.get(position);
                    // The view-count update is only fired off; the article opens without waiting
                    // for its result.
                    informationPresenter.updateViewCount(bean.getId());
                    ShareableInformationModel infoModel = new ShareableInformationModel();
                    infoModel.setInfoIconUrl(bean.getIcoUrl());
                    // Information items carry no introduction here, while message items pass
                    // bean.getIntroduce().
                    infoModel.setInfoIntroduce("");
                    infoModel.setInfoTitle(bean.getInfoTitle());
                    infoModel.setInfoUrl(bean.getUrl());
                    infoModel.setShowTitle("文章详情");
                    CommonWebViewActivity.startAction(InformationSearchActivity.this, infoModel);

                }
            });
        }else if(from == SCENIC_SEARCH){
            et_content.setHint("输入你要查找的景点、美食、住宿等");
//设置适配器
            mScenicSearchAdapter = new ScenicSearchAdapter(this,scenicList);
            mRecyclerView.setAdapter(mScenicSearchAdapter);
            mScenicSearchAdapter.setOnItemClickListener(new ScenicSearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // The detail screen is opened by the scenic item's id alone.
                    ScenicSpotDetailActivity.startAction(InformationSearchActivity.this,scenicList.get(position).getId());

                }
            });
        }
        else if(from == COMPREHENSIVE_MSG_SEARCH){
            et_content.setHint("输入你要查找的资讯消息");
//设置适配器
            msgSearchAdapter = new ComprehensiveMsgSearchAdapter(this,msgList);
            mRecyclerView.setAdapter(msgSearchAdapter);
            msgSearchAdapter.setOnItemClickListener(new ComprehensiveMsgSearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    ComprehensiveMessageBean.DataBean.ListBean bean = msgList.get(position);
                    // Message view counts go through MainPresenter rather than
                    // InformationPresenter.
                    mMainPresenter.updateMessageViewCount(bean.getId());
                    ShareableInformationModel infoModel = new ShareableInformationModel();
                    infoModel.setInfoIconUrl(bean.getIcoUrl());
                    infoModel.setInfoIntroduce(bean.getIntroduce());
                    infoModel.setInfoTitle(bean.getTitle());
                    infoModel.setInfoUrl(bean.getUrl());
                    infoModel.setShowTitle("文章详情");
                    CommonWebViewActivity.startAction(InformationSearchActivity.this, infoModel);

                }
            });
        }
    }

    @OnClick({R.id.tv_edit, R.id.img_remove})
    public void onClick(View view) {
        // The handler is bound to both tv_edit and img_remove, but only tv_edit leads to any
        // action in this method.
        if(view.getId() == R.id.tv_edit){
            // A blank or whitespace-only query shows a toast and sends nothing, and page is left
            // unchanged.
            if(et_content.getText().toString().trim().equals("")){
                ToastUtil.showToast("请输入搜索内容");
                return;
            }
            // a new search starts again from the first page
            page = 1;
            // The dialog is dismissed in each result callback and in onFailed.
            showDialog();
            if(from == INFORMATION_SEARCH){
                informationPresenter.searchInfo(et_content.getText().toString().trim(),page,20);
            }else if(from == SCENIC_SEARCH){
                // A scenic search takes the query and a null second argument, with no paging.
                mScenicSpotPresenter.getTourData(et_content.getText().toString().trim(),null);
            }else if(from == COMPREHENSIVE_MSG_SEARCH){
                // A message search sends the query, 2, null, the page and a page size of 20.
                mMainPresenter.getHomePageTopMessage(et_content.getText().toString().trim(),2,null,page,20);
            }

        }


    }

    /**
     * 获取信息列表
     * @param bean
     */
    @Override
    public void onGetInfoSuccess(InfoBean bean) {
        // Of the three result callbacks, only this one calls super.
        super.onGetInfoSuccess(bean);
        dismissDialog();
        // Both indicators are finished because the callback cannot tell whether a refresh, a
        // load-more or a button search started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if(bean.getRet() == 1) {
            if(bean.getData() != null) {
                // pageCount is updated even when the returned list is empty.
                pageCount = bean.getData().getPage_count();
            }
            if(bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                // For example, a first page of 20 replaces the list with 20 rows, and a load-more
                // that brings back page 2 with 20 more makes 40.
                if(page == 1){
                    informationList.clear();
                }
                informationList.addAll(bean.getData().getList());
                mInformationSearchAdapter.notifyDataSetChanged();
            }else{
                ToastUtil.showToast("暂无数据");
                informationList.clear();
                mInformationSearchAdapter.notifyDataSetChanged();

            }
        }else{
            // A ret other than 1 clears the list and shows the server's msg.
            informationList.clear();
            mInformationSearchAdapter.notifyDataSetChanged();
            ToastUtil.showToast(bean.getMsg());
        }

    }

    @Override
    public void onGetTourDataSuccess(TourDataBean bean) {
        dismissDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if(bean.getRet() == 1) {
            // Same replace-or-append rule as for information results. pageCount is not touched
            // here because load-more is disabled for scenic search.
            if(bean.getData() != null && bean.getData().size() > 0) {
                if(page == 1){
                    scenicList.clear();
                }
                scenicList.addAll(bean.getData());
                mScenicSearchAdapter.notifyDataSetChanged();
            }else{
                scenicList.clear();
                mScenicSearchAdapter.notifyDataSetChanged();
                ToastUtil.showToast("暂无数据");
            }
        }else{
            scenicList.clear();
            mScenicSearchAdapter.notifyDataSetChanged();
            ToastUtil.showToast(bean.getMsg());
        }

    }

    /**
     * 处理获取首页信息数据成功的回调
     * @param messageBean
     */
    @Override
    public void showHomePageTopMessage(ComprehensiveMessageBean messageBean) {
        dismissDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if(messageBean.getRet() == 1){
            // When ret is 1 but data is null, the list and the adapter are left unchanged.
            if(messageBean.getData() != null) {
                // Unlike the other callbacks, a null list here adds nothing, and an empty
                // list gives no "no data" toast.
                pageCount = messageBean.getData().getPage_count();
                List<ComprehensiveMessageBean.DataBean.ListBean> list = messageBean.getData().getList();
                if(page == 1){
                    msgList.clear();
                }
                if(list != null) {
                    msgList.addAll(list);
                }
                msgSearchAdapter.notifyDataSetChanged();
            }
        }else{
            //重新登录
            if(messageBean.getRet() == -10){
                // ret -10 clears the stored login state before the message is shown; other
                // failures only show the message.
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(messageBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        dismissDialog();
        // smartRefreshLayout can be null once unbind has cleared the bindings, so a late failure
        // must not touch it.
        if(smartRefreshLayout!=null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is increased before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, which is greater than 3, so the toast shows. page stays past pageCount until
        // a new search or a refresh resets it to 1.
        page++;
        if(page>pageCount){
            ToastUtil.showToast("没有更多数据啦~");
            // Ends the load-more indicator that the pull started, since no request will finish it.
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
            return;
        }
        if(from == INFORMATION_SEARCH){
            // The next page is requested for whatever text is in the field now. If the query was
            // edited after the search, pages of the new query are appended to the old results.
            informationPresenter.searchInfo(et_content.getText().toString().trim(),page,20);
        }else if(from == SCENIC_SEARCH){
            mScenicSpotPresenter.getTourData(et_content.getText().toString().trim(),null);
        }else if(from == COMPREHENSIVE_MSG_SEARCH){
            mMainPresenter.getHomePageTopMessage(et_content.getText().toString().trim(),2,null,page,20);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 with no dialog and no blank-query check.
        page = 1;
        if(from == INFORMATION_SEARCH){
            informationPresenter.searchInfo(et_content.getText().toString().trim(),page,20);
        }else if(from == SCENIC_SEARCH){
            mScenicSpotPresenter.getTourData(et_content.getText().toString().trim(),null);
        }else if(from == COMPREHENSIVE_MSG_SEARCH){
            mMainPresenter.getHomePageTopMessage(et_content.getText().toString().trim(),2,null,page,20);
        }
    }
}
