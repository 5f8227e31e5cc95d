/*
 * Shows a header, a SlidingTabLayout and a pager holding one page per channel. retry asks
 * NewsHomePresenter for the channels of action and parentId; onChannelsLoaded picks the content,
 * empty or error state and calls updateChannels, which builds or reuses a page per channel and
 * binds a new adapter. channels and fragments must stay equal in length and order, since the
 * adapter takes titles from one and pages from the other by index. Bus events replace the list or
 * switch tabs, and subclasses can override the last three methods to add a leading page and report
 * tab changes to ScrollTracker.
 */
package com.evnedor.android.library.video.ui.haschild2;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.event.ChannelIdEvent;
import com.evnedor.android.library.news.event.ChannelListEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.news.scroll.ScrollTracker;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.home.NewsHomeContract;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigator;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.common.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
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

@Route(path = "/haschild/f2")
public class FirstHasChildFragment2 extends EmptyStatusFragment
        implements ViewPager.OnPageChangeListener, ScrollTracker.ScrollListener, NewsHomeContract.View2, OnTabSelectListener {
    /**
     * Set by setupComponent through Dagger; retry dereferences it, so injection must happen before
     * initView runs.
     */
    @Inject
    protected NewsHomePresenter presenter;
    @Autowired
    protected String parentId;
    @Autowired
    protected String action;
    /**
     * Route argument used as extra top padding; initData then adds the header's measured height,
     * so afterwards it holds padding plus header height.
     */
    @Autowired
    protected int headerHeight;
    protected LinearLayout mHeaderLayout;
    protected LinearLayout homeTabLayout;
    protected SlidingTabLayout tabLayout;
    protected NoScrollViewPager viewPager;
    protected List<ChannelModel> channels;
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Caches each page by channel ID across reloads, so a channel that comes back reuses its
     * fragment instead of creating a new one; the leading page sits under "0".
     */
    protected HashMap<String, BaseFragment> fragmentsById = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_haschild;
    }

    @Override
    protected void initView(View view, @Nullable Bundle bundle) {
        // The base getVisibleIndex returns -1, so only a subclass naming a tab index registers
        // with ScrollTracker; onDestroy clears it.
        if (getVisibleIndex() >= 0) {
            ScrollTracker.INSTANCE.setScrollListener(this);
        }
        mHeaderLayout = (LinearLayout) findViewById(R.id.home_header_layout);
        homeTabLayout = (LinearLayout) findViewById(R.id.home_tab_layout);
        tabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.home_pager1);
        viewPager.setScroll(true);
        viewPager.setOffscreenPageLimit(1);
        retry();
    }

    @Override
    protected void initData(View view, @Nullable Bundle bundle) {
        if (headerHeight > 0) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop()+headerHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        // Measuring with 0 specs (UNSPECIFIED) gives the header its wanted height before layout;
        // with headerHeight 48 from the route and a 120 pixel header, headerHeight becomes 168.
        mHeaderLayout.measure(0,0);
        headerHeight += mHeaderLayout.getMeasuredHeight();
        tabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
        // A ChannelListEvent replaces the whole channel list and rebuilds the pages from it.
        subscribeEvent(ChannelListEvent.class, new Consumer<ChannelListEvent>() {
            @Override
            public void accept(ChannelListEvent channelListEvent) throws Exception {
                channels = channelListEvent.getList();
                updateChannels();
            }
        });
        subscribeEvent(ChannelIdEvent.class, new Consumer<ChannelIdEvent>() {
            @Override
            public void accept(ChannelIdEvent channelIdEvent) throws Exception {
                // Only a channel whose page is cached and still in fragments changes the tab, and
                // only when that tab is not already selected.
                BaseFragment fragment = fragmentsById.get(channelIdEvent.getChid());
                if (fragment != null) {
                    int index = fragments.indexOf(fragment);
                    if (index >= 0 && index != tabLayout.getCurrentTab()) {
                        tabLayout.setCurrentTab(index);
                    }
                }
            }
        });
        tabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
        retry();
    }

    /**
     * Maps a channel type to its page: C and D give video lists, E a routed page, F a vod list, G
     * a small video list, and any other type a refreshable news list for the channel ID; a null
     * result makes updateChannels drop the channel.
     */
    protected BaseFragment createFragment(ChannelModel model) {
        BaseFragment result = null;
        if (model != null) {
            switch (model.getType()) {
                case "C":
                    result = (BaseFragment) VideoFragmentFactory.createVideoFragment("2");
                    break;
                case "D":
                    result = (BaseFragment) VideoFragmentFactory.createVideoFragment("1");
                    break;
                case "E":
                    result = (BaseFragment) buildRoute("/video/tv/dubao").navigation();
                    break;
                case "F":
                    result = (BaseFragment) VideoFragmentFactory.createVodFragment("3");
                    break;
                case "G":
                    result = (BaseFragment) SmallVideoNavigator.openList("0");
                    break;
                default:
                    result = (BaseFragment) ARouter.getInstance()
                            .build(RouteConstants.News.CHANNEL_NEWS_LIST)
                            .withString("CHID", model.getID())
                            .withBoolean("enableRefresh", true).navigation();
                    break;
            }
        } else {
            result = (BaseFragment) NewsFragmentFactory.createFragmentForChannel(model.getID());
        }
        return result;
    }

    protected void updateChannels() {
        if (channels != null && channels.size() <= 4) {
            tabLayout.setTabSpaceEqual(true);
        }
        // Rebuilt in channel order on every update; cached pages are reused so a reload keeps
        // existing page instances.
        fragments.clear();
        Iterator<ChannelModel> iter = channels.iterator();
        while (iter.hasNext()) {
            ChannelModel model = iter.next();
            BaseFragment fragment = fragmentsById.get(model.getID());
            if (fragment == null) {
                fragment = createFragment(model);
            }
            if (fragment != null) {
                fragmentsById.put(model.getID(), fragment);
                fragments.add(fragment);
            } else {
                // A channel without a page is removed from channels itself, which keeps both lists
                // aligned; this changes the list handed in by the event or presenter.
                iter.remove();
            }
        }
        // an optional leading page is cached under the id "0"
        BaseFragment leadingPage = fragmentsById.get("0");
        // The base createFirstFragment returns null, so no leading page is added unless a subclass
        // supplies one.
        if (leadingPage == null) {
            leadingPage = createFirstFragment();
        }
        if (leadingPage != null && fragments.contains(leadingPage)) {
            // a channel with the id "0" already shows this page
            leadingPage = null;
        }
        if (leadingPage != null) {
            fragmentsById.put("0", leadingPage);
            fragments.add(0, leadingPage);
        }
        // give the leading page its own tab title
        if (leadingPage != null) {
            // A title entry for the leading page is inserted unless the first channel has an
            // empty or "0" ID.
            ChannelModel model = channels.isEmpty() ? null : channels.get(0);
            // Example: with channel IDs "5" and "7" and a leading page, fragments become lead, 5,
            // 7 and channels become the getRecommendName title, 5, 7.
            if (model == null || (!TextUtils.isEmpty(model.getID()) &&
                    !"0".equals(model.getID()))) {
                ChannelModel title = new ChannelModel();
                title.setChannelName(getRecommendName());
                channels.add(0, title);
            }
        }
        // On a reload a fresh adapter replaces the old one, the tabs re-read their titles and the
        // pager goes back to the tab index that was selected; the first time, setViewPager binds
        // the tabs to the pager.
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(createPagerAdapter());
            tabLayout.notifyDataSetChanged();
            viewPager.setCurrentItem(tabLayout.getCurrentTab());
        } else {
            viewPager.setAdapter(createPagerAdapter());
            tabLayout.setViewPager(viewPager);
        }
    }

    @Override
    protected void retry() {
        presenter.loadChannels(action, parentId);
    }

    protected BaseFragment getCurrentFragment() {
        // Returns null before initView sets tabLayout; it must not be called while fragments is
        // empty, since get on an empty list throws.
        return fragments == null || tabLayout == null ? null : fragments.get(tabLayout.getCurrentTab());
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(new NewsHomePresenter[]{presenter});
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the news component on top of the app component with this fragment passed to
        // AsynModule, and injects presenter.
        DaggerNewsAppComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onChannelsLoaded(boolean isSucceed, String message, List<ChannelModel> channelList) {
        if (isSucceed) {
            // One channel with an empty ID means no sub-channels: the tab strip is hidden and a
            // single page is shown for parentId itself under a fixed name.
            if (channelList.size() == 1 && TextUtils.isEmpty(channelList.get(0).getID())) {
                homeTabLayout.setVisibility(View.GONE);
                ChannelModel channel = new ChannelModel();
                channel.setID(parentId);
                channel.setChannelName("\u65b0\u95fb");
                channels = new ArrayList<>();
                channels.add(channel);
                updateChannels();
                mStatusLayout.showContent();
            } else if (channelList.size() > 0) {
                channels = channelList;
                mStatusLayout.showContent();
                updateChannels();
            } else {
                // An empty success clears the pages and shows the empty state.
                if (fragments != null) {
                    fragments.clear();
                }
                mStatusLayout.showEmpty();
            }
        } else if (fragments == null || fragments.isEmpty()) {
            mStatusLayout.showError();
        }
    }

    @Override
    public void onMultiChannelListLoaded(boolean isSucceed, List<ParentChannelModel> list) {

    }

    /**
     * The adapter reads fragments and channels directly, so later changes to either list show up
     * in it; getItemId returns each page's fragmentId, so FragmentPagerAdapter tags and finds
     * attached fragments by that id rather than by position.
     */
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
        // Tells ScrollTracker whether the tracked tab is now selected; skipped when no tab is
        // tracked.
        int index = getVisibleIndex();
        if (index >= 0) {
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
    public void onPageSelected(int position) {
        int index = getVisibleIndex();
        if (index >= 0) {
            ScrollTracker.INSTANCE.updatePastThreshold(position == index);
        }
        // Swiping between pages is turned off while a type E page is shown and back on for any
        // other type.
        if (channels != null && "E".equals(channels.get(position).getType())) {
            viewPager.setScroll(false);
        } else {
            viewPager.setScroll(true);
        }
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

    /**
     * Hook for subclasses: the tab index whose selection is reported to ScrollTracker, or -1 for
     * none.
     */
    protected int getVisibleIndex() {
        return -1;
    }

    /**
     * Hook for subclasses: a page shown before all channels, or null for none.
     */
    protected BaseFragment createFirstFragment() {
        return null;
    }

    /**
     * Tab title used for the leading page when one is added.
     */
    protected String getRecommendName() {
        return "\u63a8\u8350";
    }
}
