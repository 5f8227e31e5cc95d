/*
 * Shows small videos in a two-column grid with pull-to-refresh and load-more. setupComponent
 * builds the Dagger component that supplies the presenter, initView wires the adapter and
 * listeners, and initData starts the first load through retry. An empty or null ResUnitID selects
 * all videos; otherwise only that unit's videos are loaded. The presenter answers through
 * onDataLoaded, which replaces the list on refresh and appends on load-more. Tapping a cell opens
 * the detail screen with the whole loaded list and the tapped position.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.smallvideo.DaggerSmallVideoComponent;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigator;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * ARouter reaches this fragment by this path and fills ResUnitID from its arguments.
 */
@Route(path = "/smallvideo/list")
public class SmallVideoFragment extends EmptyStatusFragment implements SmallVideoContract.View {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private BaseAdapter adapter;
    /**
     * The generated Autowired class writes this field directly, so it has to stay visible within
     * the package; empty or null means list all videos.
     */
    @Autowired
    protected String ResUnitID;
    /**
     * Set by SmallVideoFragmentMembersInjector, which also assigns the field directly.
     */
    @Inject
    SmallVideoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_video;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The presenter becomes available only after this inject call, so it must run before
        // initData calls retry.
        DaggerSmallVideoComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // The single presenter is handed to the base fragment inside a list.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);

        // Every view type gets the same delegate, so all cells use item_smallvideo_adapter.
        adapter = new BaseAdapter<SmallVideoModel>() {
            @Override
            protected ItemViewDelegate<SmallVideoModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<SmallVideoModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_smallvideo_adapter;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, SmallVideoModel item) {
                        // Fills the cell with the video name, play number and good point count
                        // exactly as the model returns them.
                        holder.setText(R.id.tv_content, item.getVideoName())
                                .setText(R.id.tv_bfl, item.getPlayNumber())
                                .setText(R.id.tv_zan_num, item.getGoodPoint());
                        ImageLoader2.load(holder.getView(R.id.item_icon), item.getPicUrl());
                    }
                };
            }
        };

        // Items are laid out in two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRecyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the first page in the same way as the initial load.
                retry();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // the number of items already shown is the offset of the next page
                if (TextUtils.isEmpty(ResUnitID)) {
                    // For example, with 20 cells loaded dtop is "20"; ResUnitID is passed even
                    // when empty, and loadAllVideos does not send it.
                    presenter.loadAllVideos(false, ResUnitID, "" + adapter.getData().size());
                } else {
                    presenter.loadVideosByUnit(false, ResUnitID, "" + adapter.getData().size());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the adapter's whole data list and the tapped index, taken from the outer
                // adapter field rather than the callback parameter.
                SmallVideoNavigator.openDetail(SmallVideoFragment.this.adapter.getData(),position);
            }
        });
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The first page is loaded through the same path as a refresh.
        retry();
    }

    @Override
    protected void retry() {
        // A refresh always starts again at offset "0", and the refresh flag makes onDataLoaded
        // replace the list instead of appending to it.
        if (TextUtils.isEmpty(ResUnitID)) {
            presenter.loadAllVideos(true, ResUnitID, "0");
        } else {
            presenter.loadVideosByUnit(true, ResUnitID, "0");
        }
    }

    @Override
    public void onDataLoaded(boolean refresh, List<SmallVideoModel> data) {
        // On refresh, null data shows the error state while any non-null list, including an empty
        // one, shows the content and replaces the adapter data. On load-more, a failure only stops
        // the spinner and the cells already shown stay.
        if (refresh) {
            refreshLayout.finishRefresh();
            if (data != null) {
                mStatusLayout.showContent();
                adapter.setNewData(data);
            } else {
                mStatusLayout.showError();
            }
        } else {
            refreshLayout.finishLoadMore();
            if (data != null) {
                adapter.addData(data);
            }
        }
    }
}
