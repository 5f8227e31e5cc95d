/*
 * Shows the signed-in user's own posted reports in a pull-to-refresh list, lets the user open or
 * delete one, and offers a button to post a new one. Loading and deleting go through the injected
 * PublishedBaoliaoPresenter, which answers asynchronously through showRevelationList and
 * showDeleteResult. A row is removed only after the server call succeeds, and it is found by
 * equality with the model that was sent for deletion. When the posting screen returns RESULT_OK
 * for REQUEST_CODE, the list reloads: through the loading state if it is empty, or through the
 * refresh layout otherwise.
 */
package com.evnedor.android.library.baoliao.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.DaggerBaoliaoComponent;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigator;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.DialogHelper;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的爆料
 */
@Route(path = "/baoliao/my")
public class IPublishedBaoliaoActivity extends DefaultToolbarRecyclerviewActivity implements PublishedBaoliaoContract.View {
    /**
     * Ties the posting screen's result to onActivityResult, which ignores any other request code.
     */
    private static final int REQUEST_CODE = 101;

    @Inject
    protected PublishedBaoliaoPresenter presenter;
    protected IPublishedBaoliaoListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_published_baoliao;
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setTitle("我的爆料");
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph and an AsynModule bound to this activity,
        // then fills the @Inject presenter field.
        DaggerBaoliaoComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        //我要爆料按钮
        ClickUtils.setOnClick(findViewById(R.id.ipublish_image_publish), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // Authentication is checked only when FrameworkConfig.needAuthentication is set.
                // Any IsAuthentication value other than exactly "True", null included, posts an
                // AuthenticationEvent and stops here.
                if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                    RxBus.getDefault().post(new AuthenticationEvent());
                    return;
                }
                // Started for a result so that a successful post comes back to onActivityResult
                // with REQUEST_CODE.
                BaoliaoNavigator.openLoginRequiredForResult(IPublishedBaoliaoActivity.this, REQUEST_CODE);
            }
        });

        // This instance is the one set on the RecyclerView and used by showRevelationList and
        // showDeleteResult.
        adapter = new IPublishedBaoliaoListAdapter();
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
        mRecyclerView.setAdapter(adapter);

        //点击跳转
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaoliaoModel item = (BaoliaoModel) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The second argument is true only when the audit status is exactly "1".
                BaoliaoNavigator.openAccept(item, "1".equals(item.getAuditStatus()));
            }
        });

        //删除
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.item_delete) {
                    // Deletion starts only after the user confirms; the row is removed later in
                    // showDeleteResult, not here.
                    DialogHelper.showConfirm(IPublishedBaoliaoActivity.this, "确定删除该条爆料吗？", "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the adapter field because the listener's parameter shadows it.
                            // The item is read when the user confirms, at the position captured
                            // when the delete icon was tapped.
                            presenter.deleteRevelation(IPublishedBaoliaoActivity.this.adapter.getItem(position));
                        }
                    });
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRevelationList();
            }
        });

        // First load on entry; later loads come from pull-to-refresh, retry and onActivityResult.
        presenter.loadRevelationList();
    }

    @Override
    protected void retry() {
        // Retry and onRefresh ignore any page and reload the whole list.
        presenter.loadRevelationList();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new IPublishedBaoliaoListAdapter();
    }

    @Override
    protected void onRefresh(int page) {
        presenter.loadRevelationList();
    }

    @Override
    protected void onLoadMore(int page, int offset) {
    }

    @Override
    public void showRevelationList(boolean isSuccess, String message, List<BaoliaoModel> list) {
        // Passes the outcome and the fixed value 10000 to the base class's handleRefreshResult; on
        // failure the list is null.
        handleRefreshResult(isSuccess, adapter, list, 10000);
    }

    @Override
    public void showDeleteResult(boolean isSuccess, String message, BaoliaoModel refEntity) {
        if (isSuccess) {
            ToastUtils.show("删除成功");
            // indexOf matches by equals against the same model object sent to deleteRevelation. If
            // a reload has replaced the rows in the meantime, it can return -1 and nothing is
            // removed.
            int position = adapter.getData().indexOf(refEntity);
            if (position >= 0) {
                adapter.remove(position);
                // Removing the last row switches the status layout to its empty view.
                if (adapter.getItemCount() == 0) {
                    mStatusLayout.showEmpty();
                }
            }
        } else {
            ToastUtils.show("删除失败！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // An empty list shows the loading view and reloads directly; otherwise autoRefresh
            // starts the pull-to-refresh, whose listener set in initData reloads.
            if (adapter.getItemCount() == 0) {
                mStatusLayout.showLoading();
                retry();
            } else {
                mRefreshLayout.autoRefresh();
            }
        }
    }
}
