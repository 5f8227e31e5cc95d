/*
 * Shows a paged, pull-to-refresh list of information items and keeps their view counts in step
 * with bus events. onActivityCreated registers on the default EventBus, injects the presenter and
 * loads page 1. Refresh and load-more change page and request again, and the presenter answers
 * through showHomePageTopMessage or onFailed. A CommonEvent with UPDATE_VIEW_COUNT_2 asks the
 * presenter to record a view, and a ViewCountSynEvent writes the new count into the matching item.
 * onDestroyView unregisters from the bus and releases the views.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.adapter.InfoListAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.event.ViewCountSynEvent;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoByListFrament extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {


    @Inject
    public MainPresenter mMainPresenter;
    Unbinder unbinder;
    private Context context;

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private InfoListAdapter adapter;
    private List<ComprehensiveMessageBean.DataBean.ListBean> infoList = new ArrayList<>();
    /**
     * page is the last page requested and starts at 1. pageCount is the page total from the latest
     * successful response, and stays 1 until one arrives.
     */
    private int page = 1;
    private int pageCount = 1;

    public static InfoByListFrament newInstance() {
        return new InfoByListFrament();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_by_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injection must come before initData, which calls the presenter through loadData.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        context = getContext();
        initView();
        initData();
    }

    @Subscribe
    public void updateInfoViewCount(CommonEvent commonEvent){
        // Only EventCode.UPDATE_VIEW_COUNT_2 is for this screen; the payload in t must be an Integer, or the
        // cast throws.
        if(commonEvent.code==EventCode.UPDATE_VIEW_COUNT_2){
            int informationId= (int) commonEvent.t;
            mMainPresenter.updateMessageViewCount(informationId);
        }
    }

    @Subscribe
    public void synViewCount(ViewCountSynEvent viewCountSynEvent){
        if(viewCountSynEvent!=null){
            int informationId = viewCountSynEvent.messageId;
            int viewCount = viewCountSynEvent.latestViewCount;
            // Only the first item with the matching id is updated and redrawn. If no item matches,
            // nothing changes.
            for (ComprehensiveMessageBean.DataBean.ListBean listBean:infoList) {
                if(listBean.getId() == informationId){
                    listBean.setViewCount(viewCount);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    private void initView() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }


    private void initData() {
        adapter = new InfoListAdapter(context, infoList);
        listview.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // This uses the current page, so the first call asks for page 1 with 20 items.
        mMainPresenter.getHomePageTopMessage("",1,0,page,20);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is raised before the check. With pageCount 3 and page 3, page becomes 4, the toast
        // shows and no request is sent. Later attempts keep raising page, and each only shows the
        // toast until onRefresh resets page to 1.
        page++;
        if (page > pageCount) {
            ToastUtil.showToast("没有更多数据啦~");
            // No response will come to stop the load-more indicator that the gesture started, so
            // it is stopped here.
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
        }else {
            mMainPresenter.getHomePageTopMessage("",1,0,page,20);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes the response handler clear the old items before adding the
        // new ones.
        page = 1;
        mMainPresenter.getHomePageTopMessage("",1,0,page,20);
    }

    @Override
    public void showHomePageTopMessage(ComprehensiveMessageBean bean) {
        // unbind nulls smartRefreshLayout in onDestroyView, so a response that arrives after the
        // views are gone returns here without touching them.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both indicators are stopped, whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (bean.getRet() == 1) {
            if (bean.getData() != null) {
                // For example, page_count 3 lets load-more request pages 2 and 3, and a fourth
                // attempt only shows the toast.
                pageCount = bean.getData().getPage_count();
                List<ComprehensiveMessageBean.DataBean.ListBean> list = bean.getData().getList();
                if (page == 1) { //当请求第一页时,清空原始数据
                    infoList.clear();
                }
                if (list != null) {
                    infoList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // An error response undoes the page++ from onLoadmore, so the next load-more asks for
            // the same page again. page never drops below 1.
            if (page > 1) {
                page--;
            }
            if (bean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (smartRefreshLayout != null) {
            // page is lowered only when a load-more was running past page 1, so the failed page is
            // requested again next time.
            if (smartRefreshLayout.isLoading() && page > 1) {
                page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onActivityCreated, so no events reach the fragment
        // once its views are released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
