/*
 * Shows one news column as a paged list in a RecyclerView, backed by a NewsListSource built for
 * the column type taken from the fragment arguments. The host calls initData to start the first
 * load. loadData then picks a network request (requestData) or an offline read (loadFromCache)
 * based on connectivity. Both paths end in showData, which fills the adapter, switches between the
 * content, empty and error views, and sets loadState. Successful network results store item keys
 * in cachedData so the next pull refresh can count new items for the tip view. All RxJava
 * subscriptions go into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.garneren.lib.newscenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.base.fragment.BaseFragment;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.newscenter.R;
import com.garneren.lib.newscenter.source.NewsListRepository;
import com.garneren.lib.newscenter.source.NewsListSource;
import com.garneren.lib.newscenter.tracker.NewsTracker;
import com.garneren.lib.newscenter.util.NewsDataUtils;
import com.garneren.lib.widget.dialog.loading.LoadingDialogFragment;
import com.garneren.lib.widget.swiperefresh.PaSwipeRefreshLayout;
import com.garneren.lib.widget.viewcontainer.ViewContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 新闻列表
 */
public class NewsCenterListFragment extends BaseFragment {

    // 加载状态
    private static final int STATE_IDLE = 0;
    /**
     * initData sets this when it starts a load, and showData sets it when content is shown. Empty
     * results and request errors reset it to STATE_IDLE so a later initData call loads again.
     */
    private static final int STATE_LOADED = 1;

    /**
     * newInstance writes this argument key and onCreate reads it.
     */
    private static final String ARG_COLUMN_TYPE = "news_column_type";

    /**
     * onDestroyView does not null this, so when the view is re-created onCreateView returns the
     * same inflated tree and initViews looks its children up again.
     */
    private View rootView; // 根布局, 重建视图时复用

    /**
     * Holds the subscriptions from both network and cache loads so onDestroy can cancel them
     * together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private PaSwipeRefreshLayout refreshLayout;
    private ViewContainer viewContainer;
    private LinearLayout viewContainerWrap;
    private RelativeLayout errorView;
    private RecyclerView recyclerView;
    private View refreshTipView, netErrorTipView;

    /**
     * Captured in onAttach and handed to the news source's item-click handler.
     */
    private Activity mActivity;

    /**
     * Created in onCreate, which runs before onViewCreated, so initViews can read its adapter and
     * its refresh and load-more flags.
     */
    protected NewsListSource newsSource;
    private BaseQuickAdapter adapter;

    private int loadState = STATE_IDLE;
    private LoadingDialogFragment loadingDialog;

    // type 为空时，当"1"处理
    private String type;
    /**
     * Resolved in onCreate and defaults to "1" when the argument is missing or empty. It is passed
     * to the repository and to the tracker.
     */
    private String columnType;

    /**
     * Holds the item keys of the last network result that was cached; countNewItems compares a
     * fresh list against it.
     */
    private List cachedData = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are null when the fragment is constructed directly instead of through
        // newInstance.
        if (getArguments() != null) {
            columnType = getArguments().getString(ARG_COLUMN_TYPE);
        }

        if (TextUtils.isEmpty(columnType)) {
            columnType = "1";
        }
        // One repository per fragment instance, built after the column type is resolved.
        newsSource = new NewsListRepository("", columnType);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation through the base class happens only the first time; later calls reuse the kept
        // tree.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
    }

    @Override
    protected void onInit(@Nullable Bundle bundle) {
        Log.e("tag", "onInit");
    }


    @Override
    protected int layoutResId() {
        return R.layout.newscenter_list_layout_fragment;
    }


    /**
     * Puts the column type in the argument bundle, so it is still available in onCreate when the
     * fragment manager re-creates the fragment.
     */
    public static NewsCenterListFragment newInstance(String columnType) {
        NewsCenterListFragment fragment = new NewsCenterListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COLUMN_TYPE, columnType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    private void initViews() {
        if (rootView == null) {
            return;
        }
        // Runs on every onViewCreated, so views are looked up and listeners rebound each time the
        // view is attached.
        recyclerView = rootView.findViewById(R.id.newscenter_recyclerview);
        refreshLayout = rootView.findViewById(R.id.newscenter_refresh_layout);
        viewContainer = rootView.findViewById(R.id.newscenter_view_container);
        viewContainerWrap = rootView.findViewById(R.id.newscenter_view_container_wrap);
        errorView = rootView.findViewById(R.id.newscenter_list_error_view);

        // The pull gesture is enabled per news source. Paging is done by the adapter's load-more,
        // not by the refresh layout.
        refreshLayout.setEnabled(newsSource.isRefreshEnabled());
        refreshLayout.setPullRefreshEnable(true);
        // 加载更多不使用PaRefreshLayout来做
        refreshLayout.setPushLoadMoreEnable(false);
        // Inflated without a parent and handed to the refresh layout through setTips:
        // refreshTipView after a refresh that brought new items, netErrorTipView after a failed or
        // offline refresh.
        refreshTipView = LayoutInflater.from(getContext()).inflate(R.layout.newscenter_swipe_tip_layout, null);
        netErrorTipView = LayoutInflater.from(getContext()).inflate(R.layout.newscenter_swipe_net_error_tip_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = newsSource.getAdapter();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        if (newsSource.isLoadMoreEnabled()) {
            adapter.setEnableLoadMore(true);
            // The load-more listener is only attached when the news source allows paging. The
            // source appends pages through the adapter.
            adapter.setOnLoadMoreListener(() -> newsSource.loadMore(adapter), recyclerView);
        }
        // Skips the click when the adapter has no data list; otherwise it forwards the item, view,
        // position and the attached activity to the source.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter1.getData() != null) {
                newsSource.onItemClick(adapter1, adapter1.getData().get(position), view, position, mActivity);
            }
        });

        // The empty-state retry goes through loadData and its connectivity check, unlike reload,
        // which always hits the network.
        rootView.findViewById(R.id.newscenter_view_empty_retry_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false);
            }
        });
    }

    /**
     * Only loads while idle, so repeated calls do nothing after a successful load. If the first
     * load shows nothing, showData or onV2Error resets the state and the next call retries.
     */
    public void initData() {
        if (loadState == STATE_IDLE) {
            loadState = STATE_LOADED;
            loadData(false);
        }
    }


    protected void setListeners() {
        // The container's reload goes to reload(), which skips the connectivity check and leaves
        // cachedData untouched.
        viewContainer.setOnReloadCallback(() -> reload());
        refreshLayout.setOnPullRefreshListener(new PaSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }

    /**
     * 加载数据, 无网络时读取本地缓存
     *
     * @param isRefresh 区分下拉刷新/加载
     */
    private void loadData(final boolean isRefresh) {
        // Online requests go through requestData and may replace the cached keys. Offline reads
        // come from the news source's cached list.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            // skipCache is false here, so a successful result replaces the cached keys.
            requestData(isRefresh, false);
        } else {
            // Offline: the source's cached list is shown and no network call is made.
            loadFromCache(isRefresh);
        }
    }


    /**
     * A pull refresh is a load with isRefresh=true, which controls the tip views and keeps an
     * empty result from replacing the current content.
     */
    private void onPullRefresh() {
        loadData(true);
    }

    /**
     * 重新加载，默认为非刷新加载的逻辑
     */
    private void reload() {
        // skipCache=true is also passed to showData as skipError, so an empty reload result leaves
        // the current view as it is and does not touch cachedData.
        requestData(false, true);
    }


    /**
     * 加载本地缓存
     */
    private void loadFromCache(boolean isRefresh) {
        if (newsSource == null) {
            return;
        }
        // Cached data is shown with fromCache=true so it is not tracked. On a non-refresh load an
        // empty cache shows the error view, because showData sees no connectivity.
        disposables.add(newsSource.loadCachedNewsList().subscribe(new Consumer<List<?>>() {
            @Override
            public void accept(List<?> list) throws Exception {
                showData(list, isRefresh, true, false);
                // An offline pull refresh replaces the spinner with the network-error tip; any
                // other case just stops refreshing.
                if (isRefresh && netErrorTipView != null) {
                    refreshLayout.setTips(netErrorTipView);
                } else {
                    refreshLayout.setRefreshing(false);
                }
                refreshLayout.setLoadMore(false);
            }
        }, throwable -> {
            // A failed cache read is handled like an empty list.
            showData(null, isRefresh, true, false);
            refreshLayout.setRefreshing(false);
        }));
    }

    /**
     * 请求网络数据
     */
    private void requestData(boolean isRefresh, boolean skipCache) {
        if (newsSource == null) {
            return;
        }
        // The loading dialog appears for every request, pull refreshes included, and both
        // onSuccess and onV2Error dismiss it.
        showLoading();
        // Results are delivered on the main thread because every callback updates views.
        newsSource.requestNewsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<List<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy cancel a request that is still
                        // in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<?> list) {
                        hideLoading();

                        showData(list, isRefresh, false, skipCache);

                        if (isRefresh) {
                            // Counted before cacheData replaces the keys, so the new list is
                            // compared with the previous result. With no previous keys every item
                            // counts, e.g. 12 items gives a tip showing "12".
                            int addNum = countNewItems(list);
                            if (addNum > 0 && refreshTipView != null) {
                                TextView numText = refreshTipView.findViewById(R.id.newscenter_swipe_refresh_num);
                                String string = String.format(getString(R.string.newscenter_swipe_refresh_num_tip), (addNum + ""));
                                if (numText != null) {
                                    numText.setText(string);
                                }
                                refreshLayout.setTips(refreshTipView);
                            } else {
                                refreshLayout.setRefreshing(false);
                            }
                        }

                        if (!skipCache) {
                            // 缓存内容
                            cacheData(list);
                        }

                        refreshLayout.setLoadMore(false);

                    }

                    @Override
                    public void onV2Error(String errCode, String errMsg) {
                        hideLoading();
                        // A failed non-refresh load shows the empty state, while a failed refresh
                        // keeps the list and shows the network-error tip when one exists.
                        if (!isRefresh) {
                            viewContainer.showEmpty();
                        } else {
                            if (netErrorTipView != null) {
                                refreshLayout.setTips(netErrorTipView);
                            } else {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                        loadState = STATE_IDLE;
                    }

                });

    }

    /**
     * 显示内容
     */
    private void showData(List data, boolean isRefresh, boolean fromCache, boolean skipError) {
        // Returns early if initViews has not yet set up the container and adapter.
        if (viewContainer == null || adapter == null) {
            return;
        }
        // Null or empty data changes nothing on a refresh or reload. Otherwise it shows the empty
        // view when online or the error view when offline.
        if (data == null || data.isEmpty()) {
            if (!isRefresh && !skipError) {
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    viewContainer.showEmpty();
                } else {
                    showErrorView();
                }
                loadState = STATE_IDLE;
            }
            return;
        }

        showContentView();
        loadState = STATE_LOADED;
        adapter.setNewData(data);
        viewContainer.showContent(R.id.newscenter_refresh_layout);

        // A page of fewer than 15 items is treated as the last one: e.g. 10 items end load-more,
        // while 15 or more mark the page complete so scrolling can request another.
        if (data.size() < 15) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        // BaseQuickAdapter turns load-more off when the items do not fill the visible area.
        adapter.disableLoadMoreIfNotFullPage();

        // Only network data is tracked, and the adapter's whole data list is passed.
        if (!fromCache) {
            NewsTracker.record("column_news", columnType, "1", "15", "", adapter.getData());
        }
    }

    /**
     * The error view and the container wrapper are shown one at a time; showContentView reverses
     * this.
     */
    private void showErrorView() {
        if (viewContainerWrap != null) {
            viewContainerWrap.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void showContentView() {
        if (viewContainerWrap != null) {
            viewContainerWrap.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores keys rather than items and replaces the previous set completely.
     */
    private void cacheData(List list) {
        if (cachedData == null) {
            return;
        }
        cachedData.clear();
        cachedData.addAll(NewsDataUtils.toKeyList(list));
    }

    /**
     * A null or empty list counts as 0 new items.
     */
    private int countNewItems(List list) {
        if (list == null || list.size() <= 0) {
            return 0;
        }
        if (cachedData == null || cachedData.isEmpty()) {
            return list.size();
        }
        return NewsDataUtils.countNew(cachedData, NewsDataUtils.toKeyList(list));
    }

    private void showLoading() {
        // Removes any fragment already under the tag first, so only one loading dialog exists.
        // commitAllowingStateLoss avoids an exception after the host has saved state.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragmentNewsList = getFragmentManager().findFragmentByTag("newscenterlistfg");
        if (fragmentNewsList != null) {
            fragmentTransaction.remove(fragmentNewsList);
        }
        loadingDialog = new LoadingDialogFragment.Builder().setCancelable(true).build();
        fragmentTransaction.add(loadingDialog, "newscenterlistfg");
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(loadingDialog);
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            // Cleared after dismissing so a second call does nothing.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending subscription and leaves the container reusable.
        disposables.clear();
        super.onDestroy();
    }
}
