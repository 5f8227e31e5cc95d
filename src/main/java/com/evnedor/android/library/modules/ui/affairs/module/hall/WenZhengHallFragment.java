/*
 * Shows a hall screen made of an optional ad banner, a grid of area types, a news list and a
 * question list, all filled from one index response. Loading starts in initData and on
 * pull-to-refresh through presenter.loadIndex. onIndexLoaded stops the spinner, switches the
 * status layout, refills each section, and turns on load-more only once question data arrives.
 * Load-more asks for the next page with the question adapter's item count as dtop, and
 * onMoreLoaded appends the results. The news adapter and the banner click action come from
 * ComponentRegistry handlers, so those sections stay idle when no handler is registered.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants.CommentPageParams;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsTypeModel;
import com.evnedor.android.library.modules.ui.DaggerWenZhengHallComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.modules.ui.affairs.module.ZhengwuAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.component.ComponentHandler;
import com.lanvelio.android.base.framework.data.component.ComponentRegistry;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.view.BannerFactory;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/tab/hall")
public class WenZhengHallFragment extends EmptyStatusFragment implements HallContract.HallView, OnRefreshListener, OnBannerListener {

    @Inject
    protected WenZhengHallPresenter presenter;
    @Autowired
    protected String title;
    /**
     * Parent that the banner is inserted into, always at index 0 so it sits above the other
     * sections.
     */
    protected ViewGroup containerView;

    protected DataListAdapter<PoliticsTypeModel> typeAdapter;
    /**
     * Stays null until an index response with at least one ad arrives. After that it is created
     * once and reused on later refreshes.
     */
    protected Banner bannerView;
    /**
     * Last non-null index response. OnBannerClick reads it to map a banner position to its ad.
     */
    protected PoliticsIndexModel indexModel;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView newsRecyclerView, questionRecyclerView;
    protected FixGridView typeGridView;
    protected ZhengwuAdapter questionAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wenzheng_hall;
    }

    @Override
    protected void retry() {
        presenter.loadIndex();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component with an AsynModule bound to this fragment and fills the presenter
        // field. retry dereferences presenter, so this must run first.
        DaggerWenZhengHallComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }


    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        containerView = (ViewGroup) findViewById(R.id.layout_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        typeGridView = (FixGridView) findViewById(R.id.FixGridView);

        // Load-more stays off until onIndexLoaded has question data to page from.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // The combined listener registered at the end of this method replaces this one for
        // refresh. Both call loadIndex, so a pull behaves the same either way.
        refreshLayout.setOnRefreshListener(this);

        typeAdapter = createTypeAdapter();
        typeGridView.setAdapter(typeAdapter);

        typeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoliticsTypeModel model = typeAdapter.getItem(position);
                // Copies the area's name, id and small picture url into a dept model, the type
                // that openDept takes.
                PoliticsDeptChildModel deptHall = new PoliticsDeptChildModel();
                deptHall.setChildPoliticsAreaName(model.getAreaPoliticsAreaName());
                deptHall.setChildID(model.getAreaID());
                deptHall.setChildSmallPicUrl(model.getAreaSmallPicUrl());
                WebPageLauncher.openDept(deptHall);
            }
        });

        newsRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_news);
        questionRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_qustion);

        newsRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        questionRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        // Nested scrolling is turned off so these lists do not run their own nested scroll.
        newsRecyclerView.setNestedScrollingEnabled(false);
        questionRecyclerView.setNestedScrollingEnabled(false);
        newsRecyclerView.addItemDecoration(new DividerDecoration(getContext()));
        questionRecyclerView.addItemDecoration(new DividerDecoration(getContext()));

        questionAdapter = new ZhengwuAdapter();
        questionRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebPageLauncher.openInfo(questionAdapter.getItem(position));
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // dtop is the adapter's current count. For example, with 20 questions shown the
                // request is for PAGE_SIZE items after "20".
                presenter.loadMore("" + CommentPageParams.PAGE_SIZE, "" + questionAdapter.getItemCount());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadIndex();
            }
        });
    }

    @NonNull
    protected DataListAdapter<PoliticsTypeModel> createTypeAdapter() {
        // Protected so a subclass can supply a different grid adapter.
        return new com.evnedor.android.library.modules.ui.affairs.module.adapter.PoliticsTypeAdapter();
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    public void onIndexLoaded(boolean success, PoliticsIndexModel indexModel) {
        // Runs first so the refresh spinner stops on success, on an empty result and on failure
        // alike.
        refreshLayout.finishRefresh();
        if (success) {
            if (indexModel == null) {
                // Success with a null model shows the empty state and leaves the load-more setting
                // as it was.
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
                this.indexModel = indexModel;
                if (indexModel.getPoliticsADIndex() != null &&
                        indexModel.getPoliticsADIndex().size() > 0) {
                    // The banner is only created when there are ads. If a later response has no
                    // ads, an existing banner keeps its old data.
                    if (bannerView == null) {
                        bannerView = BannerFactory.createLinearBannerDefault(getContext(), 0.5f);
                        containerView.addView(bannerView, 0);
                        bannerView.setOnBannerListener(this);
                    }
                    BannerFactory.setBannerData(bannerView, indexModel.getPoliticsADIndex());
                    bannerView.start();
                }

                // Clearing before addAll replaces the grid contents rather than appending to them
                // on each refresh.
                typeAdapter.clear();
                typeAdapter.addAll(indexModel.getPoliticsArea());
                typeAdapter.notifyDataSetChanged();

                // the news list adapter is supplied by another module through the registry
                ComponentHandler listAdapterCreater = ComponentRegistry.getInstance()
                        .find("NEWS_LIST_ADAPTER");
                // If no handler is registered under "NEWS_LIST_ADAPTER", the news list keeps
                // whatever adapter it had before.
                if (listAdapterCreater != null) {
                    BaseAdapter adapter = (BaseAdapter) listAdapterCreater.request(
                            RequestParams.of("data", indexModel.getPoliticsNews()).getParamMap()).get("adapter");
                    newsRecyclerView.setAdapter(adapter);
                }
                if (indexModel.getPoliticsInfo() != null) {
                    // setNewData replaces the whole question list, which resets paging to the
                    // first page. The item count then drives the next dtop.
                    questionAdapter.setNewData(indexModel.getPoliticsInfo());
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // Load-more is turned off so a failed index cannot be followed by paging requests.
            mStatusLayout.showError();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onMoreLoaded(List<PoliticsInfoModel> list) {
        refreshLayout.finishLoadMore();
        // The presenter sends null on error, so an error and an empty page both just stop the
        // load-more spinner and leave the list unchanged.
        if (list != null && list.size() > 0) {
            if (questionAdapter != null) {
                questionAdapter.addData(list);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Each guard returns quietly: no index yet, no registered click handler, or a position
        // outside the ad list.
        if (indexModel == null) return;
        ComponentHandler adClickHandler = ComponentRegistry.getInstance()
                .find("AD_LIST_ADAPTER_CLICK");
        if (adClickHandler == null) return;
        List ads = indexModel.getPoliticsADIndex();
        if (ads == null || position < 0 || position >= ads.size()) return;
        adClickHandler.execute(RequestParams.of("ad", ads.get(position)).getParamMap());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        retry();
    }

    /**
     * Info results are ignored here. The question list is filled by onIndexLoaded and extended by
     * onMoreLoaded.
     */
    @Override
    public void onInfoLoaded(boolean success, List<PoliticsInfoModel> list) {
    }
}
