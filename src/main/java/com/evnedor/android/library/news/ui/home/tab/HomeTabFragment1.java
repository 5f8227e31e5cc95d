/*
 * Routed at "/news/home/tab", this fragment asks its presenter for channels in initData and shows
 * one page per channel in a view pager with sliding tabs. Pages come from ARouter, chosen by
 * channel type, and are cached by channel id so a reload reuses them. channelModels and fragments
 * are kept index-aligned, because tab titles are read from one and pages from the other. initData
 * relies on the presenter, action and parentId already being set.
 */
package com.evnedor.android.library.news.ui.home.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.NoScrollViewPager;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/home/tab")
public class HomeTabFragment1 extends DefaultRecyclerviewFragment implements HomeTabContract.View2 {
    /**
     * Set through DaggerNewsAppComponent in setupComponent; getPresenters hands it to the base
     * class.
     */
    @Inject
    protected HomeTabPresenter presenter;
    protected SlidingTabLayout slidingTabLayout;
    protected NoScrollViewPager viewPager;
    /**
     * Filled from the arguments by the ARouter injector, and passed both to loadChannels and to
     * every page built in createFragment.
     */
    @Autowired
    protected String parentId;
    @Autowired
    protected boolean enableRefresh;
    @Autowired
    protected boolean refreshState;
    @Autowired
    protected String action;
    /**
     * The list last delivered to onChannelsLoaded. refreshTabs removes and inserts entries in this
     * same list so its positions match fragments.
     */
    protected List<ChannelModel> channelModels;
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Keyed by channel id, with "0" used for the default page. Entries are never removed here, so
     * a channel that returns in a later load gets its old page back.
     */
    protected HashMap<String, BaseFragment> fragmentCache = new HashMap<>();

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerNewsAppComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_tab;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.home_pager1);

        // Swiping is allowed, and one page on each side of the current one is kept alive.
        viewPager.setScroll(true);
        viewPager.setOffscreenPageLimit(1);

        // Both gestures of the inherited refresh layout are off; channels are loaded once, from
        // initData.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);

        // The result comes back through onChannelsLoaded.
        presenter.loadChannels(action, parentId);
    }

    @Override
    protected void onItemClicked(int position) {
    }

    @Override
    protected void onItemRangeChanged(int positionStart, int itemCount) {

    }

    /**
     * Returns null here, so the default-page block in refreshTabs runs only when an override
     * returns a page.
     */
    protected BaseFragment createDefaultFragment() {
        return null;
    }

    /**
     * Types are matched exactly. "H" and "I" both open CHANNEL_NEWS_LIST, but "H" sends
     * enableRefresh under the key "refreshState". "J" opens PARENT_CHANNEL without a channel id.
     * Any other type, including null, opens NEWS_LIST. A null result makes refreshTabs drop the
     * channel.
     */
    protected BaseFragment createFragment(ChannelModel channelModel) {
        if (TextUtils.equals(channelModel.getType(), "H")) {
            return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.CHANNEL_NEWS_LIST)
                    .withString("parentId", parentId)
                    .withBoolean("refreshState", enableRefresh)
                    .withString("CHID", channelModel.getID())
                    .navigation();
        }

        if (TextUtils.equals(channelModel.getType(), "I")) {
            return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.CHANNEL_NEWS_LIST)
                    .withString("parentId", parentId)
                    .withBoolean("enableRefresh", enableRefresh)
                    .withString("CHID", channelModel.getID())
                    .navigation();
        }

        if (TextUtils.equals(channelModel.getType(), "J")) {
            return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.PARENT_CHANNEL)
                    .withString("parentId", parentId)
                    .withBoolean("enableRefresh", enableRefresh)
                    .navigation();
        }

        return (BaseFragment) ARouter.getInstance().build(RouteConstants.News.NEWS_LIST)
                .withString("parentId", parentId)
                .withString("CHID", channelModel.getID())
                .withBoolean("enableRefresh", enableRefresh)
                .navigation();
    }

    protected void refreshTabs() {
        // The page list is rebuilt on every call, but each page is taken from the cache before a
        // new one is created.
        fragments.clear();

        Iterator<ChannelModel> iterator = channelModels.iterator();

        while (iterator.hasNext()) {
            ChannelModel model = iterator.next();

            BaseFragment fragment = fragmentCache.get(model.getID());

            if (fragment == null) {
                fragment = createFragment(model);
            }

            // Removing the model keeps the two lists aligned. For example, channels [A, B, C]
            // where B gets no page become [A, C] with pages [fa, fc].
            if (fragment == null) {
                iterator.remove();
            } else {
                fragmentCache.put(model.getID(), fragment);
                fragments.add(fragment);
            }
        }

        // An optional default page goes first, cached under id "0"
        BaseFragment fragment = fragmentCache.get("0");

        if (fragment == null) {
            fragment = createDefaultFragment();
        }

        // The contains check stops the same page from being added twice when a channel with id "0"
        // already cached it.
        if (fragment != null && !fragments.contains(fragment)) {
            fragmentCache.put("0", fragment);
            fragments.add(0, fragment);
        }

        if (fragment != null) {
            ChannelModel model = channelModels.get(0);

            // If the first channel already has an empty or "0" id, it serves as the title for the
            // default page; otherwise a placeholder model carrying only a name is prepended, so
            // titles stay aligned with pages.
            if (TextUtils.isEmpty(model.getID()) || "0".equals(model.getID())) {

            } else {
                ChannelModel defaultTab = new ChannelModel();
                defaultTab.setChannelName(getDefaultChannelName());
                channelModels.add(0, defaultTab);
            }
        }

        // The first call binds the tab layout to the pager. Later calls swap in a fresh adapter
        // and only tell the tab layout to redraw.
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(createPagerAdapter());
            slidingTabLayout.notifyDataSetChanged();
        } else {
            viewPager.setAdapter(createPagerAdapter());
            slidingTabLayout.setViewPager(viewPager);
        }
    }

    /**
     * Title for the prepended default tab; subclasses can override it.
     */
    protected String getDefaultChannelName(){
        return "推荐";
    }
    @Override
    public void onChannelsLoaded(boolean isSuccess, String msg, List<ChannelModel> channelModelList) {
        // On success with channels, this fragment keeps the caller's list and refreshTabs edits it
        // in place. On success with an empty list, the pages are cleared and the empty state is
        // shown.
        if (isSuccess) {
            if (channelModelList.size() > 0) {
                channelModels = channelModelList;
                mStatusLayout.showContent();
                refreshTabs();
            } else {
                if (fragments != null) {
                    fragments.clear();
                }

                mStatusLayout.showEmpty();
            }
        } else {
            // On failure, the error state appears only when no pages exist, so tabs that are
            // already shown stay visible.
            if (fragments == null || fragments.isEmpty()) {
                mStatusLayout.showError();
            }
        }
    }

    /**
     * The adapter reads fragments and channelModels at call time, so it reflects whatever
     * refreshTabs left in them.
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
                return channelModels.get(position).getChannelName();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter uses the item id to name and find child fragments it
                // already attached. Returning each page's own fragmentId instead of its position
                // lets a page keep its identity when tabs shift.
                return fragments.get(position).fragmentId;
            }
        };
    }
}
