/*
 * Shows a page-by-page list of orders for one status, with pull-to-refresh and load-more.
 * newInstance stores the status in the arguments. Once the activity exists, the presenter is
 * injected, the fragment joins the event bus, and initData sends the first request. The result
 * comes back through onGetOrderListSuccess or onFailed. The page counter is shared by refresh,
 * load-more, event reloads and the failure path, and orderList is the very list the adapter shows,
 * so every change to it is followed by notifyDataSetChanged.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.core.utils.L;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.adapter.ScenicTicketOrderAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.ll_empty_list_hint)
    LinearLayout llEmptyListHint;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Read from Hawk in initData; it is 0 when no user id has been stored.
     */
    private int userId;
    private String statusId = "";
    private ScenicTicketOrderAdapter orderAdapter;
    /**
     * The 1-based page to request; pageCount is the server's total and stays at 1 until the first
     * non-empty reply sets it.
     */
    private int page = 1;
    private int pageCount = 1;
    @Inject
    ScenicTicketOrderPresenter mOrderPresenter;

    /**
     * Handed to the adapter by reference, so it must be changed in place rather than replaced.
     */
    private List<OrderListBean.DataBeanX.DataBean.ListBean> orderList = new ArrayList<>();

    /**
     * Passing the status through arguments keeps it with the fragment if the system recreates it;
     * initData reads it back under the same "statusId" key.
     */
    public static OrderFragment newInstance(String statusId) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("statusId", statusId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before initData, which calls mOrderPresenter at once.
        DaggerNetComponent.builder().netModule(new NetModule(getActivity(), this)).build().inject(this);
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        userId = Hawk.get("user_id", 0);
        // Expects the fragment to have been made through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        statusId = getArguments().getString("statusId");
        orderAdapter = new ScenicTicketOrderAdapter(getActivity(), orderList);
        recyclerview.setAdapter(orderAdapter);
        // The page size is fixed at 20 for every request in this class.
        mOrderPresenter.getOrderList(userId, statusId, page, 20);

    }

    @Override
    public void onGetOrderListSuccess(OrderListBean orderListBean) {
        super.onGetOrderListSuccess(orderListBean);
        // Both spinners are stopped whichever action started the request, since this one callback
        // answers refresh, load-more and event reloads.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
        // ret 1 marks a usable reply. With -10 the stored login is also cleared, and any other
        // value shows the server's msg and empties the list.
        if (orderListBean.getRet() == 1) {
            if (orderListBean.getData() != null) {
                // Status entries are broadcast with EventCode.UPDATE_ORDER_STATUS so that other screens can
                // update their status tabs.
                if (orderListBean.getData().getStatus() != null && orderListBean.getData().getStatus().size() > 0) {
                    EventBus.getDefault().post(new CommonEvent<>(EventCode.UPDATE_ORDER_STATUS, orderListBean.getData().getStatus()));
                }
                if (orderListBean.getData().getData() != null && !orderListBean.getData().getData().getList().isEmpty()) {
                    llEmptyListHint.setVisibility(View.GONE);
                    // pageCount only updates from non-empty replies, so an empty page leaves the
                    // previous total in place.
                    pageCount = orderListBean.getData().getData().getPage_count();
                    // Example: a refresh on page 1 with 20 old rows replaces them with the new 20;
                    // a load-more for page 2 appends, giving 40.
                    if (page == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(orderListBean.getData().getData().getList());
                    orderAdapter.notifyDataSetChanged();
                } else {
                    // An empty or missing list clears the rows even on a later page, so the screen
                    // then shows only the empty hint.
                    llEmptyListHint.setVisibility(View.VISIBLE);
                    orderList.clear();
                    orderAdapter.notifyDataSetChanged();
                }
            } else {
                llEmptyListHint.setVisibility(View.VISIBLE);
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
            }
        } else {
            if (orderListBean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            llEmptyListHint.setVisibility(View.VISIBLE);
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
            ToastUtil.showToast(orderListBean.getMsg());
        }
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // EventCode.UPDATE_ORDER_LIST reloads from the first page; the other codes are ignored here.
        if (event.code == EventCode.UPDATE_ORDER_LIST) {
            // Resetting to page 1 makes the reply replace the old rows rather than append to them.
            page = 1;
            mOrderPresenter.getOrderList(userId, statusId, page, 20);
        }
    }

    @Override
    public void onFailed(Throwable ex) {
        super.onFailed(ex);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
        L.e("onFail-->", ex.toString());
        // Steps back after a failed load-more, so the next load-more asks for the same page again.
        // For example, if page 3 fails, page becomes 2 and the next pull requests 3. Page 1 is
        // left as is, so a failed refresh still retries page 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated; this is the only place the fragment leaves
        // the bus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: with pageCount 3 and page 3, this makes page 4, which exceeds pageCount, so no
        // request is sent and the spinner stops with a toast. page is not stepped back here, so it
        // stays above pageCount until a refresh or an event reload sets it to 1.
        page++;
        if (page > pageCount) {
            ToastUtil.showToast("没有更多数据了");
            mSmartRefreshLayout.finishLoadmore();
        } else {
            mOrderPresenter.getOrderList(userId, statusId, page, 20);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes the reply replace the list, and pageCount is then taken from
        // that reply.
        page = 1;
        mOrderPresenter.getOrderList(userId, statusId, page, 20);
    }
}
