/*
 * Shows news channels as swipeable tabs, with one page fragment per channel, cached by channel ID.
 * Channel lists arrive from the presenter or from a ChannelListEvent, and updateChannels rebuilds
 * the pager from the parallel channelList and fragments lists. After most channel loads, the
 * presenter is asked for the parent channel tree, which is used to rewrite the subscription order
 * saved in preferences. Tab and page changes reach ScrollTracker only when getEventTabIndex
 * returns a position. Bus events toggle swiping, jump to a channel's tab or send analytics
 * reports.
 */
package com.evnedor.android.library.news.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.event.AnalyticsEvent;
import com.evnedor.android.library.news.event.ChannelIdEvent;
import com.evnedor.android.library.news.event.ChannelListEvent;
import com.evnedor.android.library.news.event.EnableEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.news.scroll.ScrollTracker;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.home.subscription2.ChannelModelUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.common.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.view.NoScrollViewPager;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * Registered with ARouter under this path. The fragment is its own page, tab, scroll and View2
 * listener.
 */
@Route(path = "/news/home2")
public class NewsHomeFragment2 extends EmptyStatusFragment implements ViewPager.OnPageChangeListener, ScrollTracker.ScrollListener, NewsHomeContract.View2, OnTabSelectListener {
    /**
     * 启动时直接显示空状态
     */
    public static boolean emptyOnStart = false;

    /**
     * Filled by setupComponent and returned from getPresenters.
     */
    @Inject
    protected NewsHomePresenter presenter;

    protected LinearLayout mHeaderLayout, tabLayoutContainer;

    protected SlidingTabLayout slidingTabLayout;

    protected NoScrollViewPager viewPager;

    /**
     * Supplies the tab titles: entry i names fragments entry i, so both lists must keep the same
     * length and order. updateChannels keeps them aligned by dropping channels that get no
     * fragment and by prepending a title for the default page.
     */
    protected List<ChannelModel> channelList;

    protected ImageView subscriptionButton;

    @Autowired
    protected boolean refreshState;

    @Autowired
    protected boolean enableRefresh;

    /**
     * A null or "0" value makes the presenter load top-level channels. It also becomes the ID of
     * the single channel made up in onChannelsLoaded.
     */
    @Autowired
    protected String parentId;

    @Autowired
    protected String action;

    /**
     * Tab to show after a rebuild, used only when it is nonzero and smaller than channelList's
     * size.
     */
    @Autowired
    protected int position;

    /**
     * Pager pages in display order. updateChannels clears and refills this list on every rebuild.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Keyed by channel ID, with "0" for the default page. It is never cleared, so a channel that
     * leaves the list and later returns gets its earlier fragment back.
     */
    protected HashMap<String, BaseFragment> fragmentCache = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_home;
    }

    @Override
    protected void retry() {
        // Also issues the first load, because initData calls it.
        presenter.loadChannels(action, parentId);
        presenter.fetchShareUrls();
    }

    protected BaseFragment getCurrentFragment() {
        if (fragments != null && slidingTabLayout != null) {
            // Picks the page by the tab layout's current index rather than by currentPage.
            return fragments.get(slidingTabLayout.getCurrentTab());
        }
        return null;
    }

    @Override
    protected List<BasePresenter> getPresenters(){
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the news component with an AsynModule bound to this fragment, then injects
        // presenter.
        DaggerNewsAppComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The scroll listener is registered only when getEventTabIndex returns 0 or more. It
        // returns -1 here, and onDestroy removes the listener again.
        if (getEventTabIndex() >= 0) {
            ScrollTracker.INSTANCE.setScrollListener(this);
        }

        mHeaderLayout = (LinearLayout) findViewById(R.id.home_header_layout);
        tabLayoutContainer = (LinearLayout) findViewById(R.id.home_tab_layout);
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.home_pager1);
        viewPager.setScroll(true);
        // Keeps one page on each side of the visible one alive.
        viewPager.setOffscreenPageLimit(1);

        subscriptionButton = (ImageView) findViewById(R.id.iv_subcription);
        subscriptionButton.setVisibility(View.VISIBLE);
        subscriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current channelList, which may include the placeholder entry for the
                // default page.
                NewsFragmentFactory.openSubscription(channelList);
            }
        });

        subscribeEvent(EnableEvent.class, new Consumer<EnableEvent>() {
            @Override
            public void accept(EnableEvent enableEvent) throws Exception {
                if (enableEvent != null) {
                    // Turns swipe paging on or off. Null events are ignored.
                    viewPager.setScroll(enableEvent.enable);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        Log.e("networkError", "NewsHomeFragment2-afterInitView");
        subscribeEvent(ChannelListEvent.class, new Consumer<ChannelListEvent>() {
            @Override
            public void accept(ChannelListEvent channelListEvent) throws Exception {
                // Replaces the whole channel list and rebuilds every page from it.
                channelList = channelListEvent.getList();
                updateChannels();
            }
        });
        subscribeEvent(ChannelIdEvent.class, new Consumer<ChannelIdEvent>() {
            @Override
            public void accept(ChannelIdEvent channelIdEvent) throws Exception {
                // Only channels that already have a cached fragment can be selected. The local
                // position hides the field of the same name.
                BaseFragment baseFragment = fragmentCache.get(channelIdEvent.getChid());
                if (baseFragment != null) {
                    int position = fragments.indexOf(baseFragment);
                    // Skips the call when the tab is already current, so no redundant selection is
                    // made.
                    if (position >= 0 && position != slidingTabLayout.getCurrentTab()) {
                        slidingTabLayout.setCurrentTab(position);
                    }
                }
            }
        });
        slidingTabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
        // Shows the empty state before the first load. The load result then sets the status again.
        if (emptyOnStart) {
            mStatusLayout.showEmpty();
        }
        // Starts the channel and share-link loads. The AnalyticsEvent subscription below is
        // registered after these requests are sent.
        retry();
        //上报请求记录
        subscribeEvent(AnalyticsEvent.class, new Consumer<AnalyticsEvent>() {
            @Override
            public void accept(AnalyticsEvent analyticsEvent) throws Exception {
                if (analyticsEvent != null) {
                    // Each non-null event sends one report request.
                    presenter.reportRequest(analyticsEvent);
                }
            }
        });
    }

    @Override
    public void onChannelsLoaded(boolean success, String error, List<ChannelModel> channelList) {
        if (success) {
            // Example: a response of one channel whose ID is "" with parentId "12" yields a single
            // page with ID "12" and the fixed title. The early return skips loadMultiChannelList.
            if (channelList.size() == 1 && TextUtils.isEmpty(channelList.get(0).getID())) {
                // 只有一个无ID的频道时，以parentId作为唯一频道并隐藏标签栏
                tabLayoutContainer.setVisibility(View.GONE);
                ChannelModel channel = new ChannelModel();
                channel.setID(parentId);
                channel.setChannelName("新闻");
                this.channelList = new ArrayList<>();
                this.channelList.add(channel);
                updateChannels();
                mStatusLayout.showContent();
                return;
            }
            // A non-empty list replaces channelList by reference. updateChannels can then remove
            // entries from it and insert into it.
            if (channelList.size() > 0) {
                this.channelList = channelList;
                mStatusLayout.showContent();
                updateChannels();
            } else {
                //返回空列表时清空页面并显示空状态
                if (fragments != null) {
                    // Only the page list is cleared. The adapter is not rebuilt here.
                    fragments.clear();
                }
                mStatusLayout.showEmpty();
            }
        } else {
            //已有页面时不显示错误状态
            if (fragments == null || fragments.isEmpty()) {
                mStatusLayout.showError();
            }
        }
        // Reached for every outcome except the single-unnamed-channel case above.
        presenter.loadMultiChannelList();
    }

    @Override
    public void onMultiChannelListLoaded(boolean success, List<ParentChannelModel> models) {
        // The success flag is not read. A failed load delivers null models, so nothing changes.
        if (models != null) {
            //按最新的频道数据重建已保存的订阅排序
            String oldSort = PreferenceUtils.getPreferences().getString("NewsSubscription_sort", null);
            // Nothing is written when no order has been saved yet.
            if (!TextUtils.isEmpty(oldSort)) {
                String[] savedEntries = oldSort.split("@");
                if (savedEntries == null || savedEntries.length <= 0) {
                    return;
                }

                ArrayList<ChannelModel> sorts = new ArrayList<>();
                ArrayList<ChannelModel> servedChannels = new ArrayList<>();

                // Flattens every parent's junior channels into one list to match saved entries
                // against.
                for (ParentChannelModel parentChannelModel : models) {
                    List<ChannelModel> juniorChannels = parentChannelModel.getChanneljuniorList();
                    if (juniorChannels != null) {
                        for (ChannelModel channelModel : juniorChannels) {
                            servedChannels.add(channelModel);
                        }
                    }
                }
                // Saved entries whose parent ID is "0" are kept as parsed. Any other entry is
                // replaced by the first served channel with the same ID, or dropped if none
                // matches. Example: saved "a@b@c", where a has parent "0", b is served and c is
                // not, becomes a followed by the served b.
                for (String entry : savedEntries) {
                    ChannelModel savedChannel = ChannelModelUtil.parseChannel(entry);
                    if (savedChannel != null) {
                        if (TextUtils.equals("0", savedChannel.getParentId())) {
                            sorts.add(savedChannel);
                        } else {
                            for (ChannelModel servedChannel : servedChannels) {
                                if (TextUtils.equals(savedChannel.getID(), servedChannel.getID())) {
                                    sorts.add(servedChannel);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Joins the kept channels with "@" and strips the trailing separator. If every
                // entry was dropped, an empty string is stored.
                String sort = "";
                for (ChannelModel channelModel : sorts) {
                    String value = ChannelModelUtil.toDelimited(channelModel);
                    sort += value + "@";
                }

                if (sort.endsWith("@")) {
                    sort = sort.substring(0, sort.length() - 1);
                }

                // apply writes in the background, so a read straight after may still see the old
                // value.
                PreferenceUtils.getPreferences().edit().putString("NewsSubscription_sort", sort).apply();
            }
        }
    }

    /**
     * The checks run in order: type "H" first, then the fixed channel name, then type "I", then
     * the default list page. An "H" channel with that name therefore still gets the "H" page. A
     * null result makes updateChannels drop the channel.
     */
    protected BaseFragment createFragment(ChannelModel channel) {
        if (TextUtils.equals(channel.getType(), "H")) {
            // "H" pages get the channel ID as both parentId and CHID, plus refreshState.
            return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.CHANNEL_NEWS_LIST)
                    .withString("parentId", channel.getID())
                    .withBoolean("refreshState", refreshState)
                    .withString("CHID", channel.getID())
                    .navigation();
        }
        if (TextUtils.equals("要闻", channel.getChannelName())) {
            return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.PARENT_CHANNEL)
                    .withString("CHID", channel.getID())
                    .withBoolean("enableRefresh", enableRefresh)
                    .navigation();
        }
        if (TextUtils.equals(channel.getType(), "I")) {
            // "I" pages get the channel ID only as parentId, with no CHID.
            return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.CHANNEL_NEWS_LIST)
                    .withString("parentId", channel.getID())
                    .withBoolean("enableRefresh", enableRefresh)
                    .navigation();
        }
        //默认频道列表
        return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.NEWS_LIST)
                .withString("CHID", channel.getID())
                .withBoolean("enableRefresh", enableRefresh)
                .navigation();
    }

    protected void updateChannels() {
        fragments.clear();
        // Uses the iterator so that a channel can be removed while looping, which keeps
        // channelList aligned with fragments.
        Iterator<ChannelModel> it = channelList.iterator();
        while (it.hasNext()) {
            ChannelModel channel = it.next();
            // Reuses a cached fragment so the same instance backs the channel across rebuilds.
            BaseFragment fragment = fragmentCache.get(channel.getID());
            if (fragment == null) {
                fragment = createFragment(channel);
            }
            if (fragment == null) {
                it.remove();
                continue;
            }
            fragmentCache.put(channel.getID(), fragment);
            fragments.add(fragment);
        }
        // 添加默认频道
        BaseFragment fragment = fragmentCache.get("0");
        if (fragment == null) {
            fragment = createDefaultFragment();
        }
        // The contains check stops the default page from being added twice when a channel with ID
        // "0" already brought it in.
        if (fragment != null && !fragments.contains(fragment)) {
            fragmentCache.put("0", fragment);
            fragments.add(0, fragment);
        }
        if (fragment != null) {
            // The default page goes first, so a placeholder channel is put first in channelList to
            // give it a title. No placeholder is added when the first channel already has an empty
            // or "0" ID.
            ChannelModel channel = channelList.isEmpty() ? null : channelList.get(0);
            if (channel == null || (!TextUtils.isEmpty(channel.getID()) && !"0".equals(channel.getID()))) {
                channel = new ChannelModel();
                channel.setChannelName(getDefaultChannelName());
                channelList.add(0, channel);
            }
        }
        // 保存数据后，重置Adapter，更新布局
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(createPagerAdapter());
            slidingTabLayout.notifyDataSetChanged();
            // Example: position 3 with five channels opens tab 3. With three channels, it keeps
            // the tab layout's current tab.
            if (position != 0 && channelList.size() > position) {
                viewPager.setCurrentItem(position);
            } else {
                viewPager.setCurrentItem(slidingTabLayout.getCurrentTab());
            }
        } else {
            viewPager.setAdapter(createPagerAdapter());
            slidingTabLayout.setViewPager(viewPager);
            if (position != 0 && channelList.size() > position) {
                viewPager.setCurrentItem(position);
            } else {
                viewPager.setCurrentItem(slidingTabLayout.getCurrentTab());
            }
        }
    }

    // 获取第一个Tab中的Fragment名称
    protected String getDefaultChannelName() {
        // Title given to the placeholder entry that names the default page.
        return "推荐";
    }

    protected BaseFragment createDefaultFragment() {
        // Returns null here, so no default page is added unless a subclass overrides this.
        return null;
    }

    protected FragmentPagerAdapter createPagerAdapter() {
        // The adapter reads fragments and channelList live, so both must stay aligned for as long
        // as it is attached.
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
                return channelList.get(position).getChannelName();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter uses this ID to tag and find its fragments, so pages are
                // matched by fragmentId rather than by position.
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
    public void onTabSelect(int position) {
        int index = getEventTabIndex();
        if (index >= 0) {
            // Tells the tracker whether the selected tab is the tracked one.
            ScrollTracker.INSTANCE.updatePastThreshold(position == index);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int page) {
        int index = getEventTabIndex();
        if (index >= 0) {
            ScrollTracker.INSTANCE.updatePastThreshold(page == index);
        }
        // Records the selection for refreshCurrentPage and setRefreshEnabled.
        currentPage = page;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onScrollChanged(int scrollY) {

    }

    @Override
    public void onScrollEnd() {

    }

    //需要跟踪滚动状态的标签位置，-1表示不跟踪
    protected int getEventTabIndex() {
        // -1 turns off scroll tracking and the tab and page reports to ScrollTracker.
        return -1;
    }

    /**
     * Starts at 0 and changes only in onPageSelected.
     */
    private int currentPage = 0;

    public void refreshCurrentPage() {
        // The bounds check skips the call when the pages were cleared or rebuilt shorter than
        // currentPage.
        if (fragments != null && fragments.size() > currentPage) {
            ((DefaultRecyclerviewFragment) fragments.get(currentPage)).onRefresh(null);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        // Uses the same bounds check as refreshCurrentPage and acts on the same page.
        if (fragments != null && fragments.size() > currentPage) {
            ((DefaultRecyclerviewFragment) fragments.get(currentPage)).setEnableRefresh(enabled);
        }
    }
}
