/*
 * Shows a channel's news list under a header that holds a logo, a vertical marquee and an ad
 * banner, driven by two injected presenters. Argument values fill the fields first. initView then
 * builds the list and header, and initData creates the banner, requests ads and lets the base
 * class load the list. Presenter callbacks (onAdResult, handleData, onMarqueeResult, onVoteResult)
 * fill the header and rows, while RxBus events matched by channel id trigger retry or lock
 * scrolling. scrollOffset is shared by the scroll listener and setUserVisibleHint, which both post
 * it out.
 */
package com.evnedor.android.library.news.ui.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.event.ChannelSelectEvent;
import com.evnedor.android.library.news.event.IdEnableEvent;
import com.evnedor.android.library.news.event.IdEvent;
import com.evnedor.android.library.news.event.NewsDistanceEvent;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.BannerFactory;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.ui.view.marquee.VerticalMarqueeLayout;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

@Route(path = "/news/list/hasadforyaowen")
public class NewsListHasAd4RefreshBanForYaoWenFragment extends DefaultRecyclerviewFragment
        implements NewsListContract.IndexView, AdContract.AdView, OnBannerListener {

    /**
     * Channel key that IdEvent and IdEnableEvent ids are matched against; it is also sent as chid
     * with every list request.
     */
    @Autowired
    protected String channelId;
    /**
     * When non-empty, it replaces channelId as the id posted in ChannelSelectEvent.
     */
    @Autowired
    protected String parentId;
    @Autowired
    protected String ADType;
    @Autowired
    protected String ADFor;
    @Autowired
    protected String isIndexAd;
    @Autowired
    protected String opType;
    /**
     * Ratio handed to BannerFactory. A value of 0, which is what an absent argument gives, falls
     * back to 0.5625f.
     */
    @Autowired
    protected float  adAspectRatio;
    @Autowired
    protected boolean enableRefresh;
    /**
     * When true, pull-to-refresh is on from the start, and both the offset-tracking scroll
     * listener and the ChannelSelectEvent post are skipped. When false, the scroll listener
     * decides when refresh is allowed.
     */
    @Autowired
    protected boolean refreshState;

    /**
     * Both presenters are set by setupComponent and handed to the base class through
     * getPresenters.
     */
    @Inject
    protected NewsListPresenter newsListPresenter;
    @Inject
    protected AdPresenter       adPresenter;

    //Ad
    protected LinearLayout      adContainer;
    protected Banner            banner;
    /**
     * Last ads delivered to onAdResult, in banner page order, so OnBannerClick can map a page
     * position back to its ad. It may be null.
     */
    protected List<ADModel>     adList;
    private   FixImageView      logoView;
    private LinearLayoutManagerWrapper layoutManager;
    /**
     * Running total of -dy from the scroll listener, so scrolling the content down makes it
     * negative. For example, three moves of dy=40 give -120.
     */
    private int scrollOffset = 0;
    private int initialOffset = 0;
    //Marquee
    private VerticalMarqueeLayout marqueeLayout;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return newListAdapter();
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mAdapter = newListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        layoutManager = new LinearLayoutManagerWrapper(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Without refreshState, the listener added here turns pull-to-refresh on and off from
        // scrollOffset.
        if(!refreshState) {
            addScrollListener();
        }
        mRefreshLayout.setEnableRefresh(refreshState);

        RecyclerView.ItemDecoration prepareItemDecoration = createItemDecoration();
        if (prepareItemDecoration != null) {
            mRecyclerView.addItemDecoration(prepareItemDecoration);
        }
        // Only an event carrying this fragment's channelId locks scrolling. Null events and events
        // for other channels are ignored.
        subscribeEvent(IdEnableEvent.class, new Consumer<IdEnableEvent>() {
            @Override
            public void accept(IdEnableEvent idEnableEvent) throws Exception {
                if (idEnableEvent == null){
                    return;
                }

                if (channelId.equals(idEnableEvent.id)){
                    layoutManager.setScrollEnabled(false);
                }

            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // The header sits above the news rows, so data indexes are shifted by the header count
        // when rows are redrawn (see onVoteResult).
        View headerView = View.inflate(getContext(), R.layout.header_news_yaowen, null);
        marqueeLayout = headerView.findViewById(R.id.marqueeLayout);
        logoView = headerView.findViewById(R.id.iv_logo);
        adContainer = headerView.findViewById(R.id.adcontrainer);
        // The logo opens the fixed channel ShareConstants.CHID, whatever channelId is.
        ClickUtils.setOnClick(logoView, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                NewsFragmentFactory.openChannel(ShareConstants.CHID, "", "学习进行时");
            }
        });
        mAdapter.setHeaderView(headerView);
    }

    @Override
    protected void addScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isScrolled = false;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: from 0, a scroll of dy=150 gives -150, which is below -100, so refresh
                // is disabled and load-more enabled. Scrolling back with dy=-60 gives -90, and
                // refresh is enabled again.
                scrollOffset -= dy;
                // Every scroll step broadcasts the new offset tagged with channelId.
                RxBus.getDefault().post(new NewsDistanceEvent(channelId, scrollOffset));

                // past 100px of downward scroll, pull-to-refresh is switched off
                if(scrollOffset < -100){
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableLoadMore(true);
                }else{
                    mRefreshLayout.setEnableRefresh(true);
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        List<BasePresenter> list = CollectionUtils.asList(newsListPresenter);
        list.add(adPresenter);
        return list;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Dagger fills newsListPresenter and adPresenter, and AsynModule receives this fragment.
        DaggerNewsAppComponent.builder().appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        // The banner is created hidden and stays out of the header until onAdResult has ads to
        // show.
        banner = BannerFactory.createRecyclerBannerDefault(getContext(), adAspectRatio == 0 ? 0.5625f:adAspectRatio);
        banner.setOnBannerListener(this);
        banner.setVisibility(View.GONE);

        // Ads are requested with the fixed ShareConstants channel and type, not with channelId or
        // ADType.
        adPresenter.loadAds(ShareConstants.CHID, ShareConstants.AD_TYPE, "0");   //广告

        // A non-empty IdEvent equal to channelId reloads the list through retry.
        subscribeEvent(IdEvent.class, new Consumer<IdEvent>() {
            @Override
            public void accept(IdEvent idEvent) throws Exception {
                if (TextUtils.isEmpty(idEvent.id)){
                    return;
                }
                if (idEvent.id.equals(channelId)) {
                    Log.e("TabRefreshNewsEvent", idEvent.id + "  retry");
                    retry();
                }
            }
        });

        // The base class's data loading runs last, after the banner exists and the ad request has
        // been sent.
        super.initData(rootView, savedInstanceState);
    }

    @Override
    public void OnBannerClick(int position) {
        // Ignores positions with no matching ad. With an empty list, size-1 is -1, so any position
        // of 0 or more returns here.
        if (adList == null || position > adList.size() - 1)
            return;

        ADModel ad = adList.get(position);

        // The click is reported with the ad ID and opType before the ad is opened.
        newsListPresenter.reportAdClick(
                ad.getID(),
                opType,
                AppConstants.CommentPageParams.SIGN
        );

        openAd(ad);
    }

    /**
     * Overridable hook that decides how a banner ad is opened.
     */
    protected void openAd(ADModel ad) {
        NewsFragmentFactory.openAd(ad);
    }

    @Override
    public void onAdResult(boolean result, String msg, List<ADModel> objects) {
        // Stored before the empty check, so a null or empty result also replaces adList and later
        // banner clicks are ignored.
        adList = objects;
        if (objects == null || objects.isEmpty()) {
            if (banner != null) {
                banner.stopAutoPlay();
                banner.setVisibility(View.GONE);
            }
            return;
        }
        mStatusLayout.showContent();
        List<String> titles = new ArrayList<>();
        List<String> images = new ArrayList<>();
        // Titles and images are built in adList order, so banner page i shows adList.get(i).
        for (int i = 0, l = objects.size() ; i < l ; i++) {
            titles.add(objects.get(i).getADName());
            images.add(objects.get(i).getImgUrl());
        }

        // The banner may already sit in adContainer from an earlier result. Clearing first avoids
        // adding a view that already has a parent, which Android rejects.
        adContainer.removeAllViews();
        adContainer.addView(banner);
        banner.setVisibility(View.VISIBLE);
        banner.setBannerTitles(titles);
        banner.setImages(images);
        banner.start();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void refreshData(int top) {
        // The base class supplies top, which is sent as a string together with the sign and
        // channelId.
        newsListPresenter.refresh(
                RequestParams.create()
                        .putString("top", String.valueOf(top))
                        .putString("sign", AppConstants.CommentPageParams.SIGN)
                        .putString("chid", channelId)
        );
    }

    @Override
    protected void loadMoreData(int page, int num) {
        // page is sent under the key top and num under dtop.
        newsListPresenter.loadMore(
                RequestParams.create()
                        .putString("top", String.valueOf(page))
                        .putString("dtop", String.valueOf(num))
                        .putString("sign", AppConstants.CommentPageParams.SIGN)
                        .putString("chid", channelId)
        );
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);

        // A null item ends the click without marking or opening anything.
        NewsListModel newsItem = (NewsListModel) baseQuickAdapter.getItem(position);
        if (newsItem == null)
            return;

        // The item is marked read locally at once, then reported under the key chid-guid with 1.
        // For example, chid 12 and guid abc give "12-abc".
        newsItem.setIsRead(true);

        newsListPresenter.markRead(newsItem.getChID() + "-" + newsItem.getResourceGUID(), 1);

        NewsFragmentFactory.openNews(newsItem);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        super.onItemChildClick(baseQuickAdapter, view, position);

        NewsListModel newsItem = (NewsListModel) baseQuickAdapter.getItem(position);
        if (newsItem == null) {
            return;
        }

        // The left button votes -1 and the right one votes 1. Either one sends a logged-out user
        // to the login route instead of voting.
        if (view.getId() == R.id.item_vote_left) {
            if (AccountHelper.getInstance().isLogin()) {
                newsListPresenter.vote(newsItem, -1);
            } else {
                buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
            }
        } else if (view.getId() == R.id.item_vote_right) {
            if (AccountHelper.getInstance().isLogin()) {
                newsListPresenter.vote(newsItem, 1);
            } else {
                buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
            }
        }
    }

    /**
     * Overridable factory for the list adapter, used by both createAdapter and initView.
     */
    protected BaseAdapter newListAdapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(getContext());
    }


    /**
     * voteState 1 only shows a toast. A voteState of 0 also raises the shown vote count by one,
     * for example "12" to "13", and redraws that row. Any other value shows the failure toast.
     */
    @Override
    public void onVoteResult(NewsListModel newsListModel, int voteState) {
        if (voteState == 1) {
            ToastUtils.show("已投票");
        } else if (voteState == 0) {
            newsListModel.setVoteNum((StringUtils.parseInt(newsListModel.getVoteNum()) + 1) + "");
            // The data index is shifted by the header count because header views take the first
            // adapter positions. For example, data index 2 with one header redraws position 3.
            mAdapter.notifyItemChanged(mAdapter.getData().indexOf(newsListModel) + mAdapter.getHeaderLayoutCount());
            ToastUtils.show("已投票");
        } else {
            ToastUtils.show("投票失败");
        }
    }

    @Override
    public void onDestroy() {
        // banner is null if initData never ran, so it is only released when it exists.
        if (banner != null) {
            banner.releaseBanner();
        }
        super.onDestroy();
    }

    /**
     * Public entry point that reloads the list through retry.
     */
    public void reload() {
        retry();
    }

    @Override
    public void setScrollEnabled(boolean isEnable) {
        // layoutManager is set in initView, so calls made before that do nothing.
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(isEnable);
        }
    }

    @Override
    protected <T> void handleData(boolean result, BaseQuickAdapter adapter, List objects, int page) {
        // Both indicators stop, whichever one started this load.
        mRefreshLayout.finishRefresh().finishLoadMore();

        if (result) {
            // A successful non-empty result replaces the list contents and allows load-more. An
            // empty one turns load-more off and shows the empty state.
            if (objects != null && !objects.isEmpty()) {
                mStatusLayout.showContent();
                adapter.setNewData(objects);
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
                mStatusLayout.showEmpty();
            }
        } else if (adapter.getItemCount() == 0) {
            mStatusLayout.showEmpty();
        }
    }

    @Override
    public void autoRefresh() {
        super.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, the marquee timer starts. When refreshState is false, the saved
        // scrollOffset is also posted, tagged with parentId or, if that is empty, with channelId.
        if(isShowing()){
            if(!refreshState) {
                RxBus.getDefault().post(new ChannelSelectEvent(TextUtils.isEmpty(parentId)? channelId : parentId, initialOffset, scrollOffset));
            }
            if(marqueeLayout != null) {
                marqueeLayout.startTimer();
            }
        }else{
            if(marqueeLayout != null) {
                marqueeLayout.stopTimer();
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing follow the same timer rule as setUserVisibleHint, so the marquee only
        // ticks while the fragment is showing.
        if(isShowing()){
            if(marqueeLayout != null) {
                marqueeLayout.startTimer();
            }
        }else{
            if(marqueeLayout != null) {
                marqueeLayout.stopTimer();
            }
        }
    }

    @Override
    public void onMarqueeResult(boolean result, List<NewsListModel> objects) {
        // A failed or empty result leaves the current marquee views in place.
        if(result){
            if(objects != null && objects != null && objects.size()>0){
                List<View> viewList = new ArrayList<>();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for(int i=0;i<objects.size();i++){
                    // position is a final copy of i, so each click listener opens its own item.
                    final int position = i;
                    View singleText = createMarqueeItem(inflater, marqueeLayout, objects.get(i).getSmallPicUrl(), objects.get(i).getTitle());

                    singleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsFragmentFactory.openNews(objects.get(position));
                        }
                    });
                    viewList.add(singleText);
                }
                marqueeLayout.setViewList(viewList);
            }
        }
    }

    private View createMarqueeItem(LayoutInflater inflater, VerticalMarqueeLayout marqueeLayout, String smallPicUrl, String title) {
        // attachToRoot is false. The marquee layout only supplies layout params here, and the view
        // is handed over later through setViewList.
        View singleText = (inflater == null ?
                LayoutInflater.from(getContext()) : inflater).inflate(R.layout.marquee_item1, marqueeLayout, false);
        FixImageView mIvLogo = singleText.findViewById(R.id.iv_logo);
        TextView mTvTitle = singleText.findViewById(R.id.tv_title);
        ImageLoader2.load(mIvLogo, smallPicUrl, 3);
        mTvTitle.setText(title);
        return singleText;
    }

    /**
     * marqueeLayout is null until initView runs, so resume and pause only touch the timer once the
     * header exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(marqueeLayout != null) {
            marqueeLayout.startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(marqueeLayout != null) {
            marqueeLayout.stopTimer();
        }
    }
}
