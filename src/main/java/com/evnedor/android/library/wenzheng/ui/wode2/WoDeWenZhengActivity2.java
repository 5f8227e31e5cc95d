/*
 * Shows the signed-in user's deal records in a paged, pull-to-refresh list, and also fetches the
 * user's political units in the background. The Dagger component fills the presenter, initView
 * installs the adapter and listeners, and initData starts the first load by auto-refreshing. Each
 * refresh asks the presenter for offset "0". Each load-more asks for an offset equal to the number
 * of rows already shown. The presenter answers through refresh or load, which replace or append
 * rows. showPoliticalList keeps the units and joins their responsible unit IDs into one
 * comma-separated string.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @title : 我的问政
 */
@Route(path = "/wenzheng/wode2")
public class WoDeWenZhengActivity2 extends
        DefaultToolbarRecyclerviewActivity implements WoDeWenZhengContract.View2 {

    /**
     * Set by WoDeWenZhengActivity2_MembersInjector when setupComponent calls inject; it is null
     * until then, so every presenter call must come after setupComponent.
     */
    @Inject
    protected WoDeWenZhengPresenter presenter;

    protected TextView tvManager;

    /**
     * The adapter the list actually shows, assigned in initView. refresh replaces its rows, load
     * appends to them, and its size is the offset for the next page.
     */
    private BaseAdapter<WenZhengDealModel> adapter;
    /**
     * Holds the last non-empty list passed to showPoliticalList; null or empty results leave it
     * unchanged, so it stays null until one arrives.
     */
    List<WenZhengPoliticalModel> politicalModels;
    /**
     * Read once in initView and sent as the user GUID on every deal-list request.
     */
    private String userId;

    /**
     * Starts empty and stays empty until a non-empty list reaches showPoliticalList; it then holds
     * the units' responsible unit IDs joined with commas.
     */
    private String PoliticsInfoID = "";//	部门ID

    @Override
    protected void retry() {
        // Retrying re-runs the refresh listener, so it always restarts from offset "0".
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdwz2;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter built here is separate from the one initView creates and sets on
        // mRecyclerView; refresh and load write only to that field.
        return new WenZhengMineAdapter(33);
    }

    @Override
    protected void onRefresh(int page) {
        // Offset "0" is what makes the presenter answer through refresh instead of load.
        presenter.loadDealList("0", "" + AppConstants.CommentPageParams.PAGE_SIZE, userId);
    }

    @Override
    protected void onLoadMore(int page, int offset) {
        // Here the offset comes from the base class, while the listener in initView uses the
        // adapter's row count instead.
        presenter.loadDealList("" + offset, "" + AppConstants.CommentPageParams.PAGE_SIZE, userId);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Building and injecting the component assigns presenter through the generated members
        // injector.
        DaggerWenZhengComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        getToolbar().setTitle("我的问政");
        tvManager = (TextView) findViewById(R.id.tv_manager);
        AccountHelper.getInstance().getUser();
        //状态栏样式和间距处理
        mImmersionBar
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(ShareConstants.FLYME_STATUS_BAR_FONT_COLOR)
                .init();
        userId = AccountHelper.getInstance().getUserId();
        adapter = new WenZhengMineAdapter(33);
        mRecyclerView.setAdapter(adapter);
        // This listener always asks for the first page, so the answer comes back through refresh
        // and replaces the rows.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadDealList("0", "" + AppConstants.CommentPageParams.PAGE_SIZE,userId);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The next offset is the current row count. For example, with 20 rows shown the
                // request sends offset "20" and PAGE_SIZE, and the result is appended.
                presenter.loadDealList("" + adapter.getData().size(), "" + AppConstants.CommentPageParams.PAGE_SIZE,userId);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on this adapter holding WenZhengDealModel rows; a null item ends
                // the click without navigating.
                WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);

                if (model == null) {
                    return;
                }

                // The detail route receives the tapped row's ID under the key "id".
                buildRoute("/wenzheng/detial")
                        .withString("id", model.getID())
                        .navigation();

            }
        });
        //获取部门列表
        presenter.loadPoliticalList(AccountHelper.getInstance().getUserId());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        // The first data load happens here by triggering the refresh listener rather than calling
        // the presenter directly.
        mRefreshLayout.autoRefresh();

    }

    /**
     * The refresh indicator is stopped in every branch. Success with rows replaces the list,
     * success with null or no rows shows the empty state, and failure shows the error state.
     */
    @Override
    public void refresh(boolean success, String message, List data) {
        if (success) {
            mRefreshLayout.finishRefresh();
            if (data != null && data.size() > 0) {
                mStatusLayout.showContent();
                adapter.setNewData(data);
            } else {
                mStatusLayout.showEmpty();
            }
        } else {
            mRefreshLayout.finishRefresh();
            mStatusLayout.showError();
        }
    }

    /**
     * Success appends the page and shows content, whatever its size; failure stops the load
     * indicator and shows the error state.
     */
    @Override
    public void load(boolean success, String message, List data) {
        if (success) {
            mRefreshLayout.finishLoadMore();
            mStatusLayout.showContent();
            adapter.addData(data);
        } else {
            mRefreshLayout.finishLoadMore();
            mStatusLayout.showError();
        }
    }

    /**
     * Joins the units' responsible unit IDs in list order. For example, IDs A, B and C give
     * "A,B,C". A null or empty list changes neither field.
     */
    @Override
    public void showPoliticalList(List<WenZhengPoliticalModel> list) {
        if (list != null && list.size() > 0) {
            politicalModels = list;
            for (int i = 0; i < list.size(); i++) {
                // The first ID starts the string, so there is no leading comma.
                if (i == 0) {
                    PoliticsInfoID = list.get(i).getResponsibleUnitID();
                } else {
                    PoliticsInfoID = PoliticsInfoID + "," + list.get(i).getResponsibleUnitID();
                }
            }
        }
    }
}
