/*
 * Shows a paged list of VodListModel rows for the category named by the "type" argument, on top of
 * DefaultRecyclerviewFragment's refresh and load-more machinery. setupComponent builds the video
 * component and injects the presenter, and getPresenters hands that presenter to the base class.
 * Refresh and load-more both turn a page size and offset into RequestParams and pass them to
 * VodListPresenter, which answers through the list view callbacks. Rows come from VodListRegistry
 * by view type, and a tap navigates by route, passing the row's ID and the same type.
 */
package com.evnedor.android.library.video.ui.vod;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The on-demand columns of one category (the "type" argument), page by page; rows look as VodListRegistry gives,
 * and a tap opens the column's programme page (its programmes by month, with the player).
 */
public class VodListFragment extends DefaultRecyclerviewFragment {

    /**
     * Null until setupComponent runs the component's injection.
     */
    @Inject
    VodListPresenter presenter;

    /**
     * Stays null when the fragment has no arguments, and is then sent as is in every request and
     * in the navigation extras.
     */
    protected String type;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds a new component for each call: the app component supplies the base bindings, and
        // AsynModule is bound to this fragment. injectVodListFragment then sets presenter.
        DaggerVideoComponent.builder()
                .baseModule(appComponent)
                .frameworkModule(new AsynModule(this))
                .build()
                .injectVodListFragment(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // The single injected presenter, handed to the base class as a list.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Reads type before calling super.initView, so the field is set before the base class's
        // setup runs.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        super.initView(view, savedInstanceState);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Anonymous adapter whose row delegates are chosen per view type, not fixed.
        return new BaseAdapter<VodListModel>() {
            @Override
            protected ItemViewDelegate<VodListModel> createItemDelegate(int viewType) {
                // The int view type becomes a string key, so view type 0 looks up "0". With
                // nothing registered under it, a VodItemBinder row is used.
                return VodListRegistry.createDelegate(String.valueOf(viewType));
            }
        };
    }

    @Override
    protected void refreshData(int pageSize) {
        // A refresh always starts at offset 0.
        presenter.refreshList(params(pageSize, 0));
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        // The base class supplies the offset. For example, pageSize 20 and offset 40 give top "20"
        // and dtop "40".
        presenter.loadMore(params(pageSize, offset));
    }

    private RequestParams params(int pageSize, int offset) {
        // Every request carries three string fields: the category type, the page size as "top" and
        // the offset as "dtop".
        return RequestParams.of("type", type)
                .putString("top", String.valueOf(pageSize))
                .putString("dtop", String.valueOf(offset));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to VodListModel, which holds because the adapter is typed to it; a null
        // item is skipped below.
        VodListModel model = (VodListModel) adapter.getItem(position);
        if (model != null) {
            // Navigation extras are the row's ID and this fragment's type, so the next page sees
            // the same category.
            ARouter.getInstance().build("/video/live/main2")
                    .withString("ID", model.getID())
                    .withString("type", type)
                    .navigation();
        }
    }
}
