/*
 * Hosts four pages in a ViewPager under a SegmentTabLayout and keeps the two in step. initView
 * looks up both views. initData then registers the list item delegates, builds the parallel
 * tabTitles and fragments lists through initTabs, attaches the pager adapter and wires tab-to-page
 * and page-to-tab listeners. A TabSwitchEvent from the event bus moves both controls to a given
 * index. When this fragment is hidden or shown, the fourth page, a VideoListFragment, is told
 * through onHiddenChanged.
 */
package com.evnedor.android.library.smallvideo.ui.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.smallvideo.event.TabSwitchEvent;
import com.evnedor.android.library.smallvideo.ui.list.LiveChannelItem;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.VodListModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.LiveChannelRegistry;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.vod.VodListRegistry;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.common.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegateFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the fragment with ARouter under this path, so other modules can reach it by path
 * instead of by class.
 */
@Route(path = "/smallvideo/video")
public class VideoTabFragment extends BaseFragment {
    protected SegmentTabLayout tabLayout;
    protected ViewPager viewPager;
    /**
     * Titles and pages are parallel: tabTitles[i] labels fragments.get(i), so both must keep the
     * same length and order.
     */
    protected String[] tabTitles;
    /**
     * Null until initTabs runs; onHiddenChanged checks for that case.
     */
    protected List<Fragment> fragments;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        tabLayout = (SegmentTabLayout) findViewById(R.id.SegmentTabLayout);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // One factory serves both live keys, and each createDelegate call returns a fresh
        // LiveChannelItem.
        ItemViewDelegateFactory liveItemFactory = new ItemViewDelegateFactory<LiveChannelModel>() {
            @Override
            public ItemViewDelegate<LiveChannelModel> createDelegate() {
                return new LiveChannelItem();
            }
        };
        // Keys "1" and "2" are the same strings passed to createLiveFragment in initTabs. These
        // registrations and the VOD one under "0" all happen before any page is created.
        LiveChannelRegistry.register("1", liveItemFactory);
        LiveChannelRegistry.register("2", liveItemFactory);
        VodListRegistry.register("0", new ItemViewDelegateFactory<VodListModel>() {
            @Override
            public ItemViewDelegate<VodListModel> createDelegate() {
                return new VodItemBinder();
            }
        });

        // Must run before setAdapter, because getItem and getCount read fragments and would throw
        // on a null list.
        initTabs();

        // Uses the child fragment manager because the pages live inside this fragment.
        // FragmentPagerAdapter calls getItem only for a position whose page it has not yet added.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        tabLayout.setTabData(tabTitles);
        // A tab tap moves the pager, and the page listener below moves the tab, so either control
        // drives the other. Example: tapping tab 2 calls setCurrentItem(2), which shows the page
        // built by createVodFragment("3").
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab strip in step when the user swipes between pages.
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page, whose title is tabTitles[0].
        viewPager.setCurrentItem(0);

        // Other screens switch tabs by posting a TabSwitchEvent with a tab index. Both the tab
        // strip and the pager are set here.
        subscribeEvent(TabSwitchEvent.class, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                onSwitch((TabSwitchEvent) event);
            }

            public void onSwitch(TabSwitchEvent tabSwitchEvent) throws Exception {
                // Does nothing when that tab is already current. Example: with tab 1 showing, an
                // event with index 3 sets both controls to 3, and a second index-3 event returns
                // here.
                if (tabLayout.getCurrentTab() == tabSwitchEvent.getIndex()) {
                    return;
                }
                tabLayout.setCurrentTab(tabSwitchEvent.getIndex());
                // The pager change also fires onPageSelected, which sets the same tab again, so
                // the repeat changes nothing.
                viewPager.setCurrentItem(tabSwitchEvent.getIndex());
            }
        });

    }

    /**
     * Builds a new list each call, replacing any earlier one; the adapter reads whichever list the
     * field holds at that moment.
     */
    protected void initTabs() {
        fragments = new ArrayList<>();
        tabTitles = new String[4];
        tabTitles[0] = "电视直播";
        tabTitles[1] = "电台直播";
        tabTitles[2] = "栏目点播";
        tabTitles[3] = "  热    播  ";

        // The list order fixes the page order. onHiddenChanged assumes index 3 holds the
        // VideoListFragment.
        fragments.add((Fragment) VideoFragmentFactory.createLiveFragment("1"));//电视直播
        fragments.add((Fragment) VideoFragmentFactory.createLiveFragment("2"));//电台直播
        fragments.add((Fragment) VideoFragmentFactory.createVodFragment("3"));//栏目点播
        fragments.add(new VideoListFragment());//热播
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers a call before initData, and the size check guards get(3). The cast
        // holds only while initTabs places a VideoListFragment at index 3.
        if (fragments != null && fragments.size() > 3) {
            ((VideoListFragment) fragments.get(3)).setParentHidden(hidden);
        }
    }

    /**
     * Empty: this fragment takes nothing from the AppComponent.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }


    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }
}
