/*
 * Shows the user's orders as status tabs, with one page per status. onCreate binds the views,
 * injects the presenter, registers with EventBus and requests the order list. The reply arrives in
 * onGetOrderListSuccess, which stores the statuses in statusList and adds one tab per status. Only
 * after that does it attach MyPagerAdapter, whose page count and fragment ids come from the same
 * list. MyTabListener and MyPageChangeListener keep tab and page at the same index, and
 * UPDATE_ORDER_STATUS events rename the existing tabs by position until onDestroy ends the
 * subscription.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理
 */
public class OrderManageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tl_order_type)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @Inject
    ScenicTicketOrderPresenter mOrderPresenter;


    private int userId;
    /**
     * Null until a successful reply with at least one status. MyPagerAdapter reads it, so the
     * adapter is set only after this list is filled.
     */
    private List<OrderListBean.DataBeanX.StatusBean> statusList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage);
        // Views are bound and the presenter injected before initView and initData run, because
        // those use tvTitle and mOrderPresenter straight away.
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);

        // EventBus refuses to register the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("订单管理");
    }

    private void initData() {
        tabLayout.addOnTabSelectedListener(new MyTabListener());
        mViewPager.addOnPageChangeListener(new MyPageChangeListener());
        // The stored user id, or 0 when none is stored, is passed to the request as it stands.
        userId = Hawk.get("user_id", 0);
        // The dialog opened here is closed in onGetOrderListSuccess or in onFailed, whichever way
        // the request ends.
        showDialog();
        mOrderPresenter.getOrderList(userId, "", 1, 1);
    }


    @Override
    public void onGetOrderListSuccess(OrderListBean orderListBean) {
        super.onGetOrderListSuccess(orderListBean);
        dismissDialog();
        // A ret of 1 is the success path. Any other ret shows the server message, and a ret of -10
        // also clears the login status before the toast.
        if (orderListBean.getRet() == 1) {
            if (orderListBean.getData() != null) {
                // With a null or empty status list, no tabs are added and no adapter is set, so
                // the pager stays blank.
                if (orderListBean.getData().getStatus() != null && orderListBean.getData().getStatus().size() > 0) {
                    statusList = new ArrayList<>();
                    statusList.clear();
                    statusList.addAll(orderListBean.getData().getStatus());
                    for (int i = 0; i < orderListBean.getData().getStatus().size(); i++) {
                        // Each title is the status name followed directly by its amount, so name
                        // "A" with amount 2 gives "A2". The status id is set as the tab's tag.
                        String title = orderListBean.getData().getStatus().get(i).getName() + orderListBean.getData().getStatus().get(i).getAmount();
                        tabLayout.addTab(tabLayout.newTab()
                                .setText(title)
                                .setTag(orderListBean.getData().getStatus().get(i).getId()));
                    }
                    // Set after the tabs are added, so page i lines up with tab i and
                    // MyPagerAdapter sees the filled statusList.
                    mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                }
            }
        } else {
            if (orderListBean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(orderListBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // Closes the loading dialog on a failed request and leaves any existing tabs as they are.
        dismissDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // EventCode.UPDATE_ORDER_STATUS events carry a status list in event.t. Titles are matched by
        // position, so every index in that list needs a tab already; getTabAt returns null past the last tab.
        if (event.code == EventCode.UPDATE_ORDER_STATUS) {
            // This is a local list taken from the event; the statusList field, and so the pages,
            // stay unchanged.
            List<OrderListBean.DataBeanX.StatusBean> statusList = (List<OrderListBean.DataBeanX.StatusBean>) event.t;
            if (statusList.size() > 0){
                for (int i = 0; i < statusList.size(); i++) {
                    String title = statusList.get(i).getName()+statusList.get(i).getAmount();
                    tabLayout.getTabAt(i).setText(title);
                }
            }

        }
    }

    /**
     * Creates one OrderFragment per entry of statusList and passes it that status's id. Count and
     * order follow the list, which matches the tab order.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return OrderFragment.newInstance(statusList.get(position).getId());
        }


        @Override
        public int getCount() {
            return statusList.size();
        }
    }

    /**
     * Tapping a tab moves the pager to the same index; unselect and reselect need no action.
     */
    class MyTabListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Swiping to a page selects the tab at the same index, so tabs and pages stay paired whichever
     * one the user moves.
     */
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // getTabAt returns null for an index with no tab. The tabs are added from the same
            // status list that sets the adapter's count, so each page index has a tab.
            tabLayout.getTabAt(position).select();

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
