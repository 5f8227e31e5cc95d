/*
 * Tabbed news home. retry asks the presenter for channels and share URLs, and onChannelsLoaded or
 * a ChannelListEvent stores the channel list and calls updateTabs. updateTabs builds one page per
 * channel, reusing instances from fragmentCache, places a home page at position 0 and rebuilds the
 * pager adapter. The adapter takes titles from channels and pages from fragments, so the two lists
 * must stay index-aligned. A ChannelIdEvent switches to the tab of a cached channel, and
 * subclasses that return a home tab index report home-tab selection to ScrollTracker.
 */
package com.evnedor.android.library.news.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.event.ChannelIdEvent;
import com.evnedor.android.library.news.event.ChannelListEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.news.scroll.ScrollTracker;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.common.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.view.NoScrollViewPager;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/home")
public class NewsHomeFragment extends EmptyStatusFragment implements
        ViewPager.OnPageChangeListener, ScrollTracker.ScrollListener,
        NewsHomeContract.View2, OnTabSelectListener {

    @Autowired
    protected String parentId;
    @Autowired
    protected String action;
    /**
     * Injected by setupComponent through the news Dagger component; retry depends on it.
     */
    @Inject
    protected NewsHomePresenter presenter;

    protected SlidingTabLayout slidingTabLayout;
    protected NoScrollViewPager viewPager;
    /**
     * Titles for the adapter, where position i titles fragments at i; updateTabs edits this list
     * in place.
     */
    protected List<ChannelModel> channels;
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Keyed by channel ID, with "0" reserved for the home page, so repeated updateTabs calls reuse
     * the same fragment instances.
     */
    protected HashMap<String, BaseFragment> fragmentCache = new HashMap<>();

    protected LinearLayout tabLayoutContainer;
    protected LinearLayout mHeaderLayout;

    @Override
    public void onMultiChannelListLoaded(boolean success, List<ParentChannelModel> list) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_home;
    }

    @Override
    protected void retry() {
        // Also performs the first load, called from initData; the channel results arrive through
        // onChannelsLoaded.
        presenter.loadChannels(action, parentId);
        presenter.fetchShareUrls();
    }

    protected BaseFragment getCurrentFragment() {
        // Returns null until initView has found the tab layout.
        if (fragments == null || slidingTabLayout == null)
            return null;
        return fragments.get(slidingTabLayout.getCurrentTab());
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerNewsAppComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Scroll tracking is registered only when a subclass supplies a non-negative home tab
        // index.
        if (getHomeTabIndex() >= 0) {
            ScrollTracker.INSTANCE.setScrollListener(this);
        }
        mHeaderLayout = (LinearLayout) findViewById(R.id.home_header_layout);

        tabLayoutContainer = (LinearLayout) findViewById(R.id.home_tab_layout);
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.home_pager1);
        viewPager.setScroll(true);
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        subscribeEvent(ChannelListEvent.class, new Consumer<ChannelListEvent>() {
            @Override
            public void accept(ChannelListEvent channelListEvent) throws Exception {
                // A list posted on the event bus replaces the channels and rebuilds the tabs
                // without changing the status layout.
                channels = channelListEvent.getList();
                updateTabs();
            }
        });
        subscribeEvent(ChannelIdEvent.class, new Consumer<ChannelIdEvent>() {
            @Override
            public void accept(ChannelIdEvent channelIdEvent) throws Exception {
                // Only cached channels can be jumped to, and the tab changes only when that
                // channel's page is in the current list and not already shown.
                BaseFragment fragment = fragmentCache.get(channelIdEvent.getChid());
                if (fragment != null) { //判断频道是否存在
                    int position = fragments.indexOf(fragment);
                    if (position >= 0 && position != slidingTabLayout.getCurrentTab()) { //是否是当前显示的tab
                        slidingTabLayout.setCurrentTab(position);
                    }
                }
            }
        });
        slidingTabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
        retry();
    }

    @Override
    public void onChannelsLoaded(boolean success, String message, List<ChannelModel> list) {
        if (success) {
            // A single channel with an empty ID means there are no sub-channels. The tab strip is
            // hidden and one channel named 新闻 is built with parentId as its ID, so updateTabs
            // builds the page for parentId itself.
            if (list.size() == 1 && TextUtils.isEmpty(list.get(0).getID())) {
                tabLayoutContainer.setVisibility(View.GONE);
                ChannelModel channelModel = new ChannelModel();
                channelModel.setID(parentId);
                channelModel.setChannelName("新闻");
                this.channels = new ArrayList<>();
                this.channels.add(channelModel);
                updateTabs();
                mStatusLayout.showContent();
            } else if (list.size() > 0) {
                this.channels = list;
                mStatusLayout.showContent();
                updateTabs();
            } else {
                // A successful but empty result clears the pages and shows the empty state; the
                // adapter is not rebuilt here.
                if (fragments != null) {
                    fragments.clear();
                }
                mStatusLayout.showEmpty();
            }
        } else {
            // A failure shows the error state only when no pages exist, so a failed refresh leaves
            // the earlier tabs on screen.
            if (fragments == null || fragments.isEmpty()) {
                mStatusLayout.showError();
            }
        }
    }

    protected BaseFragment createHomeFragment() { //创建首页
        return (BaseFragment) NewsFragmentFactory.createDefaultFragment();
    }

    protected BaseFragment createChannelFragment(ChannelModel model) {
        return (BaseFragment) NewsFragmentFactory.createFragmentForChannel(model.getID());
    }

    /**
     * Rebuilds fragments from channels, then rebuilds the adapter. For example, with channels 5
     * and 7 and an empty cache, it creates pages f5 and f7, inserts home page h at 0 and adds a
     * title entry. The result is fragments [h, f5, f7] and channels [推荐, 5, 7]. A channel whose
     * page cannot be created is removed from channels, which keeps the titles aligned.
     */
    protected void updateTabs() {
        fragments.clear();
        for (Iterator<ChannelModel> iterator = channels.iterator(); iterator.hasNext(); ) {
            ChannelModel channel = iterator.next();
            BaseFragment fragment = fragmentCache.get(channel.getID());
            if (fragment == null) {
                fragment = createChannelFragment(channel);
            }
            if (fragment == null) {
                iterator.remove();
                continue;
            }
            fragmentCache.put(channel.getID(), fragment);
            fragments.add(fragment);
        }
        // If a channel with ID "0" already stored its page under that key, the page is already in
        // fragments and is not inserted again.
        BaseFragment fragment = fragmentCache.get("0");
        if (fragment == null) {
            fragment = createHomeFragment();
        }
        if (fragment != null && !fragments.contains(fragment)) {
            fragmentCache.put("0", fragment);
            fragments.add(0, fragment); //首页一定在0位置
        }

        if (fragment != null) {
            // 首个频道不是首页时, 为首页补一个标题
            ChannelModel firstTab = channels.isEmpty() ? null : channels.get(0);
            // A title entry is added only when no channel stands for the home page, that is, when
            // the list is empty or the first ID is neither empty nor "0".
            if (firstTab == null || (!TextUtils.isEmpty(firstTab.getID())
                    && !"0".equals(firstTab.getID()))) {
                ChannelModel model = new ChannelModel();
                model.setChannelName(getRecommendTitle());
                channels.add(0, model);
            }
        }
        // An existing adapter is replaced and the tab layout is refreshed from it, keeping the
        // selected tab. On the first build the tab layout is linked to the pager instead.
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(createPagerAdapter());
            slidingTabLayout.notifyDataSetChanged();
            viewPager.setCurrentItem(slidingTabLayout.getCurrentTab());
        } else {
            viewPager.setAdapter(createPagerAdapter());
            slidingTabLayout.setViewPager(viewPager);
        }
    }

    /**
     * 创建PagerAdapter
     * */
    protected FragmentPagerAdapter createPagerAdapter() {
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return channels.get(position).getChannelName();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags its child fragments by item ID, so returning
                // fragmentId lets the pager find the same instance after the adapter is replaced
                // or pages shift.
                return fragments.get(position).fragmentId;
            }
        };
    }


    @Override
    public void onDestroy() {
        ScrollTracker.INSTANCE.clearScrollListener(this);
        super.onDestroy();
    }

    @Override
    public void onScrollChanged(int scrollY) {
        //do nothing
    }

    @Override
    public void onTabSelect(int position) {
        // Tells the tracker whether the selected tab is the home tab. onPageSelected repeats this,
        // so both tab clicks and swipes report it.
        int index = getHomeTabIndex();
        if (index >= 0) {
            ScrollTracker.INSTANCE.updatePastThreshold(position == index);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        int index = getHomeTabIndex();
        if (index >= 0) {
            ScrollTracker.INSTANCE.updatePastThreshold(position == index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onScrollEnd() {

    }

    protected int getHomeTabIndex() { //子类可重写, 小于0时不监听滚动
        return -1;
    }

    /**
     * Title given to the home page when no channel names it; subclasses can override it.
     */
    protected String getRecommendTitle() {
        return "推荐";
    }

}
