/*
 * Shows news categories as tabs over a ViewPager, one page per category, with the device's city
 * shown above them. onActivityCreated injects the presenter, registers with EventBus, starts one
 * location fix, sets up layout and listeners, and requests the category list if a connection
 * exists. Category lists arrive from the presenter or as EventBus events and go through
 * refreshInfoPagers. It rebuilds tabs and pages only when the set of ids changes, then reselects
 * the category recorded by recordCurrentTabStatus. Each outcome leaves exactly one of the content,
 * no-data and no-network panels visible.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.core.utils.NetUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 资讯列表
 */
public class InformationFragment extends BaseFragment {

    @Inject
    InformationPresenter informationPresenter;

    @BindView(R.id.tv_location_city)
    TextView tv_location_city;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_has_no_data)
    LinearLayout llHasNoData;

    @BindView(R.id.ll_has_network)
    LinearLayout llHasNetwork;

    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_bg)
    LinearLayout ll_top_bg;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    private LocationClient mLocationClient;

    /**
     * Entry i matches tab i and fragments entry i after every rebuild; recordCurrentTabStatus
     * relies on this to map a pager position to a category id.
     */
    private List<InfoTypeBean.DataBean> mInfoTypeList = new ArrayList<>(); // 栏目列表
    /**
     * This same list object is handed to MyPagerAdapter, so clearing and refilling it in
     * refreshInfoPagers also changes the adapter's pages.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    /**
     * These two are written only by recordCurrentTabStatus and read by refreshInfoPagers, which
     * prefers the id and falls back to the position when that id is gone.
     */
    private int currentSelectPos = 0; // 当前选择的item位置,用以在加载栏目列表时保持位置的记录
    private int currentSelectTypeId = 0; // 当前选择item的栏目id

    Unbinder unbinder;

    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_information_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext(), this))
                .build()
                .inject(this);
        // The guard prevents a second registration when the view is recreated, since unregistering
        // only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initLocation();
        initView();
        loadData();
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_top_bg.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(getActivity());
        // The banner height is a quarter of the screen width; e.g. a 1080 px wide screen gives 270
        // px.
        layoutParams.height = (int)(ScreenUtil.getScreenWidth(getActivity())*0.25);
        ll_top_bg.setLayoutParams(layoutParams);
        // Tab clicks move the pager and page swipes select the tab. Selecting an already selected
        // tab only fires the empty onTabReselected, so the two listeners do not loop.
        tabLayout.addOnTabSelectedListener(new MyTabListener());
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
    }

    private void loadData() {
        if (NetUtil.isConnected(getContext())) {
            // A user id of 0 is sent when none is stored. The dialog shown next is dismissed by
            // onGetInfoTypeSuccess or onFailed.
            int userId = Hawk.get("user_id", 0);
            showDialog();
            informationPresenter.getInfoType(userId); // 拉取可见的栏目
        } else {
            // Without a connection no request is made; the no-network panel's refresh button calls
            // loadData again.
            ToastUtil.showToast("网络连接失败，请连接网络");
            llHasNetwork.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    private void initLocation() {
        mLocationClient = new LocationClient(NingApplication.getInstance().getApplicationContext());
        //返回的定位结果的监听函数
        myListener = new MyLocationListener();
        // 手机定位的配置信息
        new BDLocationUtil(NingApplication.getInstance()).initLocation(myListener,mLocationClient);
        // Started once per view; the listener stops the client after its first callback.
        mLocationClient.start();
    }

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                String city;
                String district = location.getDistrict();
                // A district containing 宁乡 is shown as 宁乡市 instead of the city name.
                if (district != null && district.contains("宁乡")){
                    city = "宁乡市";
                }else {
                    city = location.getCity();
                }
                // ButterKnife clears bound views on unbind, so this check skips a fix that arrives
                // after onDestroyView.
                if (city != null && tv_location_city != null) tv_location_city.setText(city);
            }
            mLocationClient.stop();
        }
    }

    public MyLocationListener myListener;//定位监听

    @Subscribe
    public void reloadNews(String event){
        if (event.equals("event_reload_news")){
            // The current tab is saved first, so the reloaded list can reselect the same category.
            recordCurrentTabStatus();
            loadData();
        }
    }

    @Subscribe
    public void notice(List<InfoTypeBean.DataBean> list){
        if (list != null) {
            List<InfoTypeBean.DataBean> infoTypeBeens = new ArrayList<>();
            for (InfoTypeBean.DataBean dataBean : list) {
                // Only categories with isConfig 1 are kept. If none are kept, refreshInfoPagers
                // ignores the empty list and the current tabs stay.
                if (dataBean.getIsConfig() == 1) {
                    infoTypeBeens.add(dataBean);
                }
            }
            refreshInfoPagers(infoTypeBeens); // 刷新资讯页面
        }
    }

    @Override
    public void onGetInfoTypeSuccess(InfoTypeBean bean) {
        // Unlike notice, this list from the presenter is used without filtering on isConfig.
        super.onGetInfoTypeSuccess(bean);
        dismissDialog();
        if (bean.getRet() == 1) {
            llNoNetwork.setVisibility(View.GONE); // after a retry
            // With ret 1 and a null or empty list, the no-data panel is shown and the existing
            // tabs are kept.
            if (bean.getData() == null || bean.getData().size() <= 0) {
                llHasNetwork.setVisibility(View.GONE);
                llHasNoData.setVisibility(View.VISIBLE);
            } else {
                llHasNetwork.setVisibility(View.VISIBLE);
                llHasNoData.setVisibility(View.GONE);
                refreshInfoPagers(bean.getData());
            }
        } else {
            ToastUtil.showToast(bean.getMsg());
            llHasNetwork.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新资讯页面
     * @param infoTypeBeanList
     */
    private void refreshInfoPagers(List<InfoTypeBean.DataBean> infoTypeBeanList) {
        // Nothing is rebuilt when the list is null, empty or has the same ids as the current one,
        // so refreshes that change nothing keep the selected page.
        if (infoTypeBeanList != null && infoTypeBeanList.size() > 0 && isInfoTypesChanged(infoTypeBeanList)) { // 资讯列表有变动
            tabLayout.removeAllTabs(); // 先移除所有标签
            viewPager.removeAllViews(); // 移除所有pager
            fragments.clear();
            mInfoTypeList.clear();
            mInfoTypeList.addAll(infoTypeBeanList); // 保存资讯类型的信息
            for (InfoTypeBean.DataBean bean : mInfoTypeList) {
                tabLayout.addTab(tabLayout.newTab().setText(bean.getTypeName()));
                // A category with a non-empty link URL becomes a web page; the others become
                // NewsFragment pages keyed by category id.
                if (bean.getLinkUrl() != null && !bean.getLinkUrl().equals("")) { // 链接有值，添加webView
                    fragments.add(NewsWebViewFragment.newInstance(bean.getLinkUrl()));
                } else {
                    fragments.add(NewsFragment.newInstance(bean.getId()));
                }
            }
            adjustIndicatorWidth(tabLayout);
            // The adapter is created once per view and reused after that. Because getItemPosition
            // returns POSITION_NONE, notifyDataSetChanged makes the pager recreate every page.
            if (myPagerAdapter == null) {
                myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments);
                viewPager.setAdapter(myPagerAdapter);
            } else {
                myPagerAdapter.notifyDataSetChanged();
            }

            List<Integer> typeId = new ArrayList<>(); // 找出当前item是否存在于list中，存在则选择对应位置，
            // 否则设为currentItem ,currentItem大于list长度则选择list最后一项
            for (InfoTypeBean.DataBean bean : mInfoTypeList) {
                typeId.add(bean.getId());
            }
            // E.g. with ids [3, 5, 8], a saved id 5 selects tab 1. A saved id 9 with saved
            // position 4 falls back to the last tab, 2. Selecting the tab moves the pager through
            // MyTabListener.
            int tabPos = typeId.contains(currentSelectTypeId) ? typeId.indexOf(currentSelectTypeId) :
                    currentSelectPos < typeId.size() ? currentSelectPos : typeId.size() - 1;
            tabLayout.getTabAt(tabPos).select();
        }
    }

    /**
     * 动态调整TabLayout下标指示器的宽度
     */
    private void adjustIndicatorWidth(final TabLayout tabLayout) {

        // Posted so the tab views are laid out before their widths are read.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {

                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DensityUtil.dp2px(tabLayout.getContext(), 30);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A zero width means the text has not been laid out yet, so it is measured
                        // with no size limit.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab is as wide as its text plus 30 dp; e.g. 120 px of text at
                        // density 3 gives 120 + 90 = 210 px.
                        params.width = width + dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean isInfoTypesChanged(List<InfoTypeBean.DataBean> infoTypeBeanList) {
        // Compares the lists as sorted id sequences, so [5, 3] against [3, 5] returns false. A
        // reorder alone, or a change of name or link, does not rebuild the tabs.
        if (mInfoTypeList.size() != infoTypeBeanList.size()) {
            return true;
        } else {                                // 栏目数一致，继续判断每个id是否一致（这里就不去判断其他属性了）
            int[] idArray1 = new int[mInfoTypeList.size()];
            int[] idArray2 = new int[infoTypeBeanList.size()];
            for (int i = 0; i < mInfoTypeList.size(); i++) {
                idArray1[i] = mInfoTypeList.get(i).getId();
            }
            for (int i = 0; i < infoTypeBeanList.size(); i++) {
                idArray2[i] = infoTypeBeanList.get(i).getId();
            }
            Arrays.sort(idArray1);
            Arrays.sort(idArray2);
            for (int i = 0; i < idArray1.length; i++) {
                if (idArray1[i] != idArray2[i]) {
                    return true;
                }
            }
            return false;
        }
    }

    @OnClick({R.id.tv_add_type, R.id.tv_refresh, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_type: // 栏目定制
                // Category management needs a logged-in user. The current tab is saved first, so
                // the list that comes back can reselect it.
                if (Hawk.get("isLogin", false)) {
                    recordCurrentTabStatus();
                    startActivity(new Intent(getActivity(), InformationTypeManageActivity.class));
                } else {
                    Toast.makeText(getContext(), "您还没有登录哦~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_refresh: // 重新加载
                loadData();
                break;
            case R.id.ll_search: // 搜索
                InformationSearchActivity.startAction(getActivity(), InformationSearchActivity.INFORMATION_SEARCH);
                break;
        }
    }

    private void recordCurrentTabStatus() {
        // 记录当前资讯栏目信息页面所处位置，以供从管理页面返回时重新定位
        if (mInfoTypeList != null && mInfoTypeList.size() > 0) {
            currentSelectPos = viewPager.getCurrentItem();
            if (currentSelectPos < mInfoTypeList.size()) {
                currentSelectTypeId = mInfoTypeList.get(currentSelectPos).getId();
            }
        }
    }

    /**
     * Serves pages straight from the list it was given, which is the fragment's own fragments
     * list.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;

        MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            } else
                return 0;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        // Dropping the adapter and the category list lets the next onActivityCreated build a fresh
        // adapter for the new ViewPager. It also makes the first list received count as changed.
        myPagerAdapter = null;
        mInfoTypeList.clear();
        unbinder.unbind();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus stays registered from onActivityCreated until here, across any view recreation.
        EventBus.getDefault().unregister(this);
    }

    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float yffset, int px) {

        }

        @Override
        public void onPageSelected(int position) {
            // A position outside the tab range falls back to the first tab.
            if (position >= 0 && position < tabLayout.getTabCount()) {
                tabLayout.getTabAt(position).select();
            } else {
                tabLayout.getTabAt(0).select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class MyTabListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        dismissDialog();
        // The panel switch is wrapped, so an exception from it is printed instead of thrown.
        try {
            llHasNetwork.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
