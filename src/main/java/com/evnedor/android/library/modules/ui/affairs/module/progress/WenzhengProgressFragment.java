/*
 * Embeddable list of progress records that only loads for a logged-in user. When nobody is logged
 * in, initView shows a sign-in message in place of setting up the list, and retry opens the login
 * route. Otherwise both defer to the base fragment, whose refresh asks the injected presenter for
 * the whole list. Tapping a row opens that record through WebPageLauncher.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/progress/fragment")
public class WenzhengProgressFragment extends DefaultRecyclerviewFragment {
    @Inject
    protected WenzhengProgressPresenter presenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Injects the presenter with an AsynModule bound to this fragment; getPresenters and
        // refreshData both depend on the field set here.
        DaggerModulesUiComponent
                .builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getPageSize() {
        // Paired with the empty loadMoreData: one refresh returns every record, so there is never
        // a further page.
        return 1000;
    }

    @Override
    protected void loadMoreData(int pageIndex, int pageSize) {
    }

    protected BaseAdapter createAdapter() {
        return new ZhengWuProgressAdapter();
    }

    protected BaseQuickAdapter provideAdapter() {
        // Builds a new adapter on every call rather than returning a cached one.
        return createAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(getContext());
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void refreshData(int index) {
        // The index is ignored; each refresh reloads everything.
        presenter.loadProgress();
    }

    @Override
    protected void retry() {
        // A retry while logged out opens the login screen, shows the sign-in message and returns
        // without retrying, so no load is attempted.
        if (!AccountHelper.getInstance().isLogin()){
            buildRoute(RouteConstants.LoginRoutes.LOGIN)
                    .navigation();
            mStatusLayout.showMessage("请先登录");
            return;
        }
        super.retry();
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Skipping super.initView while logged out leaves the list unset, and the status layout
        // shows only the sign-in prompt.
        if (!AccountHelper.getInstance().isLogin()){
            mStatusLayout.showMessage("请先登录");
            return;
        }
        super.initView(view, savedInstanceState);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PoliticsInfoModel itemData = (PoliticsInfoModel) adapter.getItem(position);
        // Null items, such as those for out-of-range positions, are ignored.
        if (itemData == null) return;
        WebPageLauncher.launch(itemData);
    }
}
