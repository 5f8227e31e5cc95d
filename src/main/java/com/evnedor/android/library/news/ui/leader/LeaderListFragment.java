/*
 * Shows a refreshable list of leaders, each row with a name, office and icon, and opens a detail
 * screen when a row is tapped. The injected presenter fetches pages and calls back showLeaders,
 * which replaces the list when the echoed index is "0" and appends to it otherwise. Vertical
 * scrolling is summed into scrollOffset and broadcast on RxBus with the channel id. The same
 * offset switches pull-to-refresh off once the list has moved away from the top, and becoming
 * visible posts the parent id, index and current offset.
 */
package com.evnedor.android.library.news.ui.leader;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.event.ChannelSelectEvent;
import com.evnedor.android.library.news.event.NewsDistanceEvent;
import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/leader")
public class LeaderListFragment extends DefaultRecyclerviewFragment implements LeaderContract.LeaderView {


    /**
     * Filled by ARouter from the route extras; it tags every NewsDistanceEvent this fragment
     * posts.
     */
    @Autowired
    public String channelId;
    /**
     * Filled by ARouter; sent in the ChannelSelectEvent posted when the page becomes visible.
     */
    @Autowired
    public String parentId;

    /**
     * Set by setupComponent through Dagger; initView calls it directly, so injection must have
     * happened before initView runs.
     */
    @Inject
    protected LeaderPresenterImpl presenter;
    private LinearLayoutManagerWrapper layoutManager;
    private int parentIndex;
    /**
     * Running sum of negated dy values: 0 at the top and negative after scrolling down.
     */
    private int scrollOffset = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts only when isShowing reports true, so a hidden page does not announce itself.
        if (isShowing()) {
            RxBus.getDefault().post(new ChannelSelectEvent(parentId, parentIndex, scrollOffset));
        }
    }

    @Override
    public void setScrollEnabled(boolean enable) {
        // The layout manager exists only after initView, so earlier calls do nothing.
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(enable);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_news_channel_recyclerview;
    }


    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        layoutManager = new LinearLayoutManagerWrapper(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Load more is switched off here and switched back on after the listener is attached, so
        // the net state is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(Color.parseColor("#eeeeee"));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMore(true);

        // The first request sends top "10" and dtop "0", so the reply goes through the replace
        // branch of showLeaders.
        presenter.loadLeaders("10", "0");

        addScrollListener();
    }

    @Override
    protected void refreshData(int page) {
        // The page number is sent as top and dtop stays "0", so a refresh always replaces the
        // list.
        presenter.loadLeaders("" + page, "0");

    }

    @Override
    protected void loadMoreData(int index, int count) {
        // Any count other than "0" makes showLeaders append. For example, index 20 and count 10
        // send top "20" and dtop "10", and the rows are added with addData.
        presenter.loadLeaders("" + index, "" + count);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null makes initView skip addItemDecoration.
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BaseAdapter<LeaderModel>() {
            @Override
            protected ItemViewDelegate<LeaderModel> createItemDelegate(int viewType) {
                // Every view type gets this same delegate, so all rows use item_leader_list.
                return new ItemViewDelegate<LeaderModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_leader_list;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, LeaderModel item) {
                       holder.setText(R.id.tv_title,item.getLeaderName());
                       holder.setText(R.id.tv_remark,item.getLeaderOffice());
                        ImageLoader2.load(holder.getView(R.id.iv_logo),item.getLeaderIcon());
                    }
                };
            }
        };
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Handed to the base fragment as its presenter list.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The AsynModule is built around this fragment, and inject() then fills the presenter
        // field.
        DaggerNewsAppComponent
                .builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LeaderModel leader = (LeaderModel) adapter.getItem(position);
        // A position with no item is ignored rather than routed with a null parcel.
        if (leader == null) {
            return;
        }
        // Opens ShiZhengDetialActivity's route and passes the tapped leader as a parcelable under
        // the key "mLeaderModel".
        ARouter.getInstance()
                .build("/news/first/shizheng/detial")
                .withParcelable("mLeaderModel", leader)
                .navigation();
    }

    @Override
    protected void addScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolled = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when the list moves toward later items, so scrolling down drives
                // the offset negative. For example, dy values of 60 and then 50 take it from 0 to
                // -110.
                scrollOffset = scrollOffset - dy;
                // broadcast the accumulated scroll offset of this channel
                RxBus.getDefault().post(new NewsDistanceEvent(channelId, scrollOffset));

                // Past 100 pixels from the top, refresh is disabled and load more stays enabled.
                // At -110 refresh is off; scrolling back to -90 turns it on again.
                if (scrollOffset < -100) {
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    // Only refresh is restored here; the load-more state is left as it was.
                    mRefreshLayout.setEnableRefresh(true);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });
    }


    @Override
    public void showLeaders(String index, List<LeaderModel> leadersModels) {
        // Both spinners are stopped on every reply, whichever request produced it.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if(TextUtils.equals("0",index)){
            if (leadersModels == null || leadersModels.isEmpty()) {
                // A null list, which the presenter sends on error, or an empty first page shows
                // the empty state.
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
                mAdapter.setNewData(leadersModels);
            }
        }else if (leadersModels != null) {
            mAdapter.addData(leadersModels);
        }
    }


}
