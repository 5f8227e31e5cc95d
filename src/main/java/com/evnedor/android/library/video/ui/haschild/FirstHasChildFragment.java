/*
 * Shows a tabbed pager of the child channels under one parent. retry asks NewsHomePresenter to
 * load channels for action and parentId, onChannelsLoaded chooses the channel list, and updateTabs
 * turns each ChannelModel into a child fragment through createFragment. fragments and channels are
 * parallel lists indexed by tab position, and fragmentsById caches fragments by channel ID so a
 * reload reuses them. Bus events can replace the channel list or jump to one channel's tab.
 * Subclasses can add a default first page through createDefaultFragment and getDefaultChannelName,
 * and link paging to ScrollTracker by returning a non-negative getSelectedIndex.
 */
package com.evnedor.android.library.video.ui.haschild;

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

@Route(path = "/haschild/f")
public class FirstHasChildFragment extends EmptyStatusFragment implements
        ViewPager.OnPageChangeListener, ScrollTracker.ScrollListener,
        NewsHomeContract.View2, OnTabSelectListener {
    /**
     * Tab titles kept index-aligned with fragments; updateTabs removes entries that get no
     * fragment and may insert a default entry at position 0.
     */
    protected List<ChannelModel> channels;
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Fragments cached by channel ID, plus key "0" for the default page; entries are not removed
     * here, so a channel that comes back after a reload gets its earlier fragment.
     */
    protected HashMap<String, BaseFragment> fragmentsById = new HashMap<>();
    @Inject
    protected NewsHomePresenter presenter;
    protected NoScrollViewPager viewPager;
    protected SlidingTabLayout tabLayout;
    protected LinearLayout mHeaderLayout;
    protected LinearLayout tabContainer;
    /**
     * Extra top padding from the caller; initData then adds the measured header height to it.
     */
    @Autowired
    protected int headerHeight;
    @Autowired
    protected boolean refreshState;
    @Autowired
    protected String parentId;
    @Autowired
    protected String action;

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Only subclasses that return a non-negative index register with the shared ScrollTracker;
        // onDestroy unregisters.
        if (getSelectedIndex() >= 0) {
            ScrollTracker.INSTANCE.setScrollListener(this);
        }

        mHeaderLayout = (LinearLayout) findViewById(R.id.home_header_layout);
        tabContainer = (LinearLayout) findViewById(R.id.home_tab_layout);
        tabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.home_pager1);
        viewPager.setScroll(true);
        // Keeps one page on each side of the current page alive in the pager.
        viewPager.setOffscreenPageLimit(1);

        retry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_haschild;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The routed height pushes the content down, e.g. 120 added to an existing top padding of
        // 10 gives 130.
        if (headerHeight > 0) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + headerHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
        // measure(0, 0) uses UNSPECIFIED specs, so the header reports its natural height, which is
        // then added to headerHeight.
        mHeaderLayout.measure(0, 0);
        headerHeight += mHeaderLayout.getMeasuredHeight();

        tabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);

        // A channel list from the event bus replaces channels and rebuilds the tabs.
        subscribeEvent(ChannelListEvent.class, new Consumer<ChannelListEvent>() {
            @Override
            public void accept(ChannelListEvent channelListEvent) throws Exception {
                onChannelList(channelListEvent);
            }

            public void onChannelList(ChannelListEvent channelListEvent) throws Exception {
                channels = channelListEvent.getList();

                updateTabs();
            }
        });

        subscribeEvent(ChannelIdEvent.class, new Consumer<ChannelIdEvent>() {
            @Override
            public void accept(ChannelIdEvent channelIdEvent) throws Exception {
                onChannelId(channelIdEvent);
            }

            // Switches to the tab that shows the requested channel
            public void onChannelId(ChannelIdEvent channelIdEvent) throws Exception {
                // Channels without a cached fragment are ignored, and a tab that is already
                // current is not reselected.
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
     * Maps a channel type to a child fragment: C and D give video fragments with codes "2" and
     * "1", E the routed /video/tv/dubao page, F a VOD fragment, G a small-video list, and any
     * other type a news list for the channel ID carrying refreshState. A null result makes
     * updateTabs drop that channel.
     */
    protected BaseFragment createFragment(ChannelModel model) {
        if (model != null) {
            switch (model.getType()) {
                case "C":
                    return (BaseFragment) VideoFragmentFactory.createVideoFragment("2");
                case "D":
                    return (BaseFragment) VideoFragmentFactory.createVideoFragment("1");
                case "E":
                    return (BaseFragment) buildRoute("/video/tv/dubao").navigation();
                case "F":
                    return (BaseFragment) VideoFragmentFactory.createVodFragment("3");
                case "G":
                    return (BaseFragment) SmallVideoNavigator.openList("0");
                default:
                    return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.CHANNEL_NEWS_LIST)
                            .withString("CHID", model.getID())
                            .withBoolean("refreshState", refreshState)
                            .navigation();
            }
        } else {
            return (BaseFragment) NewsFragmentFactory.createFragmentForChannel(model.getID());
        }
    }

    /**
     * Rebuilds fragments from channels, reusing cached fragments, then may prepend the default
     * page and resets the pager adapter; channels must be set before this runs because it is
     * iterated.
     */
    protected void updateTabs() {
        // Four or fewer tabs share the width equally; with more, the equal-space setting is left
        // as it was.
        if (channels != null && channels.size() <= 4) {
            tabLayout.setTabSpaceEqual(true);
        }

        fragments.clear();

        Iterator<ChannelModel> iterator = channels.iterator();
        while (iterator.hasNext()) {
            ChannelModel model = iterator.next();
            BaseFragment fragment = fragmentsById.get(model.getID());
            if (fragment == null) {
                fragment = createFragment(model);
            }
            // A channel with no fragment is removed from channels itself, keeping both lists
            // aligned by index.
            if (fragment == null) {
                iterator.remove();
            } else {
                fragmentsById.put(model.getID(), fragment);
                fragments.add(fragment);
            }
        }

        // An optional default page is kept under the key "0" and shown as the first tab
        BaseFragment fragment = fragmentsById.get("0");
        if (fragment == null) {
            fragment = createDefaultFragment();
        }
        // The default page is not added a second time when it is already among the channel
        // fragments.
        if (fragment != null && fragments.contains(fragment)) {
            fragment = null;
        }
        if (fragment != null) {
            fragmentsById.put("0", fragment);
            fragments.add(0, fragment);
        }

        if (fragment != null) {
            // A title entry is inserted only when there is no first channel or its ID is non-empty
            // and not "0", e.g. channels [X with ID 5] become [default, X]; a first channel with
            // ID "0" or an empty ID is taken as the default page's title.
            ChannelModel model = channels.isEmpty() ? null : channels.get(0);
            if (model == null || (!TextUtils.isEmpty(model.getID()) && !"0".equals(model.getID()))) {
                model = new ChannelModel();
                model.setChannelName(getDefaultChannelName());
                channels.add(0, model);
            }
        }

        // On reload the adapter is replaced, the tab strip refreshed and its current tab
        // reselected in the pager; on the first load the strip is bound to the pager instead.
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
        // Reloads channels for the routed action and parent id.
        presenter.loadChannels(action, parentId);
    }

    protected BaseFragment getCurrentFragment() {
        if (fragments != null && tabLayout != null) {
            // Indexes fragments by the tab strip's selection, so both must stay in step.
            return fragments.get(tabLayout.getCurrentTab());
        } else {
            return null;
        }
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Hands the injected presenter to the base class as its only presenter.
        return CollectionUtils.asList(new NewsHomePresenter[]{presenter});
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Dagger fills presenter here, with this fragment given to AsynModule.
        DaggerNewsAppComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    public void onChannelsLoaded(boolean success, String msg, List<ChannelModel> list) {
        if (success) {
            // A single channel, or a list whose first entry has no ID, is shown without a tab
            // strip as one page for parentId: the synthesized type "A" channel matches no case in
            // createFragment and gets a news list for parentId under a fixed name.
            if (list.size() == 1 || (!list.isEmpty() && TextUtils.isEmpty(list.get(0).getID()))) {
                tabContainer.setVisibility(View.GONE);

                ChannelModel channelModel = new ChannelModel();
                channelModel.setID(parentId);
                channelModel.setType("A");
                channelModel.setChannelName("新闻");

                channels = new ArrayList<>();
                channels.add(channelModel);
                updateTabs();

                mStatusLayout.showContent();
            } else if (list.size() > 0) {
                if (list.size() == 1) {
                    tabContainer.setVisibility(View.GONE);
                }
                // Two or more channels, the first having an ID, are shown as tabs.
                channels = list;

                mStatusLayout.showContent();

                updateTabs();
            } else {
                // An empty successful result clears the pages and shows the empty state.
                if (fragments != null) fragments.clear();

                mStatusLayout.showEmpty();
            }
        } else {
            // A failed load shows the error state only when no pages are present; existing tabs
            // stay visible.
            if (fragments == null || fragments.isEmpty()) {
                mStatusLayout.showError();
            }
        }
    }

    /**
     * Pages and titles are read by position from fragments and channels at call time; getItemId
     * returns each fragment's fragmentId, which FragmentPagerAdapter uses to tag and find its
     * fragments instead of the position.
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
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // With a selected index, ScrollTracker is told whether that page is the one now showing.
        int selectedIndex = getSelectedIndex();
        if (selectedIndex >= 0) {
            ScrollTracker.INSTANCE.updatePastThreshold(position == selectedIndex);
        }
        // Paging by swipe is disabled on pages of type "E"
        if (channels != null && "E".equals(channels.get(position).getType())){
            viewPager.setScroll(false);
        }else {
            viewPager.setScroll(true);
        }
    }

    @Override
    public void onScrollEnd() {

    }

    @Override
    public void onScrollChanged(int scrollY) {

    }

    /**
     * -1 turns off all ScrollTracker handling here; subclasses return the page index to track.
     */
    protected int getSelectedIndex() {
        return -1;
    }

    @Override
    public void onDestroy() {
        // Removes this fragment from the shared tracker when it is destroyed.
        ScrollTracker.INSTANCE.clearScrollListener(this);

        super.onDestroy();
    }

    @Override
    public void onMultiChannelListLoaded(boolean status, List<ParentChannelModel> list) {

    }

    @Override
    public void onTabSelect(int position) {
        // Tab clicks report to ScrollTracker the same way as page changes in onPageSelected.
        int selectedIndex = getSelectedIndex();
        if (selectedIndex >= 0) {
            ScrollTracker.INSTANCE.updatePastThreshold(position == selectedIndex);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Null means no default first page; a subclass returns a fragment to add one under key "0".
     */
    protected BaseFragment createDefaultFragment() {
        return null;
    }

    protected String getDefaultChannelName() {
        // Title given to the default page when updateTabs inserts its entry.
        return "推荐";
    }
}
