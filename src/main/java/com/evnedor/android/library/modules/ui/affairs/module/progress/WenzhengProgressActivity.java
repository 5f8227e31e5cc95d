/*
 * Toolbar screen that lists progress records and is reached through an ARouter path. Dagger sets
 * the presenter during setupComponent. Each refresh then asks the presenter for the whole list in
 * one call, and the result reaches the base list activity through its view. Tapping a row opens
 * that record through WebPageLauncher.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/progress")
public class WenzhengProgressActivity extends DefaultToolbarRecyclerviewActivity {
    @Inject
    protected WenzhengProgressPresenter presenter;

    @Autowired
    protected String title;

    @Override
    protected BaseAdapter createAdapter() {
        return new ZhengWuProgressAdapter();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph and an AsynModule tied to this activity,
        // then injects the presenter field. getPresenters and onRefresh both read that field, so
        // this must run before either of them.
        DaggerModulesUiComponent
                .builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected int getPageSize() {
        // Large page size paired with an empty onLoadMore: the presenter returns every record at
        // once, so there is no further page to fetch.
        return 1000;
    }

    @Override
    protected void onLoadMore(int pageIndex, int pageSize) {
    }

    @Override
    protected void onRefresh(int index) {
        // The refresh index is ignored, so every refresh reloads the full list.
        presenter.loadProgress();
    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setTitle(title == null ? "进度查询" : title);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PoliticsInfoModel itemData = (PoliticsInfoModel) adapter.getItem(position);
        // A null item, such as one for a position outside the adapter's data, is skipped rather
        // than launched.
        if (itemData == null) return;
        WebPageLauncher.launch(itemData);
    }
}
