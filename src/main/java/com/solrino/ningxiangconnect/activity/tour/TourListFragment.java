/*
 * Loads the tour categories and turns each one into a tab with a PoiListFragment page behind it.
 * After injection, loadData asks the presenter for the categories. A non-empty reply goes to
 * showTourType, which adds the tabs, builds the pages in the same order, chooses fixed or
 * scrollable tabs from the name lengths, and installs the pager adapter. Two listeners keep the
 * selected tab and the pager page in step. A search button opens the scenic search screen.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.InformationSearchActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.MyPageChangeListener;
import com.solrino.ningxiangconnect.util.MyTabListener;
import com.solrino.ningxiangconnect.util.TabLayoutUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 旅游列表Fragment
 */
public class TourListFragment extends BaseFragment {

    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static TourListFragment newInstance() {
        return new TourListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before loadData, which uses the presenter.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        initView();
        loadData();
    }

    private void initView() {
        // Each listener drives the other widget, so tab taps and page swipes stay linked.
        tabLayout.addOnTabSelectedListener(new MyTabListener(viewPager));
        viewPager.addOnPageChangeListener(new MyPageChangeListener(tabLayout));
        // Keeps up to two pages on each side of the current one, so nearby categories keep their
        // loaded lists instead of being rebuilt.
        viewPager.setOffscreenPageLimit(2);
    }

    private void loadData() {
        showDialog();
        mScenicSpotPresenter.getTourType();
    }

    @OnClick({R.id.tv_poi_search})
    public void onViewClicked() {
        InformationSearchActivity.startAction(getActivity(), InformationSearchActivity.SCENIC_SEARCH);
    }

    @Override
    public void onGetTourTypeSuccess(TourTypeBean tourTypeBean) {
        dismissDialog();
        // A successful reply with a null or empty list shows nothing and no message. A ret other
        // than 1 shows a toast.
        if (tourTypeBean.getRet() == 1) {
            List<TourTypeBean.DataBean> list = tourTypeBean.getData();
            if (list != null && list.size() > 0) {
                showTourType(list);
            }
        } else {
            ToastUtil.showToast("获取数据失败,请稍后重试");
        }
    }

    private void showTourType(List<TourTypeBean.DataBean> list) {
        List<PoiListFragment> fragments = new ArrayList<>();
        int maxNameLength = 0, totalNameLength = 0;
        // Tabs and pages are added in the same loop, so tab k and page k always share a category.
        for (TourTypeBean.DataBean bean : list) {
            String name = bean.getName();
            if (name.length() > maxNameLength)
                maxNameLength = name.length();
            totalNameLength = totalNameLength + name.length();
            tabLayout.addTab(tabLayout.newTab().setText(name));
            fragments.add(PoiListFragment.newInstance(bean.getId()));
        }
        // Example: three names of 4, 2 and 2 characters give a max of 4, so the margin is 10 with
        // fixed tabs. Names of 5, 2 and 1 give a total of 8, so the margin is 5. Names of 5, 3 and
        // 1 give a total of 9, which returns 0 and makes the tabs scrollable.
        final int marginCopy = getTargetMargin(fragments.size(), maxNameLength, totalNameLength);
        if (marginCopy > 0) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // The indicator margin is applied later on the UI thread, after the tabs added above
            // are in place.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    TabLayoutUtil.setIndicator(tabLayout, marginCopy, marginCopy);
                }
            });
        } else
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
    }

    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
        ToastUtil.showToast("请求失败,请稍后重试");
    }

    /**
     * Serves the fragments built in showTourType by position, without creating new ones.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<PoiListFragment> fragments;

        MyPagerAdapter(FragmentManager fm, List<PoiListFragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            if (fragments != null)
                return fragments.size();
            else
                return 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every page has moved, so a data change rebuilds
            // all pages rather than keeping them.
            return POSITION_NONE;
        }
    }

    /**
     * Indicator margin for fixed tabs, chosen from the tab count and name lengths;
     * 0 means the tabs do not fit and scroll instead.
     */
    private int getTargetMargin(int tabNum, int maxNameLength, int totalNameLength) {
        // The length limits tighten as the tab count grows, and six or more tabs always return 0.
        // Example: two names of 7 and 2 characters give a max of 7, which is over 6, but the total
        // of 9 allows a margin of 10. With four tabs, both branches return 5.
        switch (tabNum) {
            case 1:
                if (maxNameLength <= 12)
                    return 40;
                break;
            case 2:
                if (maxNameLength <= 6)
                    return 20;
                else {
                    if (totalNameLength <= 9)
                        return 10;
                }
                break;
            case 3:
                if (maxNameLength <= 4)
                    return 10;
                else if (totalNameLength <= 8)
                    return 5;
                break;
            case 4:
                if (maxNameLength <= 3)
                    return 5;
                else if (totalNameLength <= 7)
                    return 5;
                break;
            case 5:
                if (maxNameLength <= 1)
                    return 5;
                break;
            default:
                break;
        }
        return 0;
    }
}
