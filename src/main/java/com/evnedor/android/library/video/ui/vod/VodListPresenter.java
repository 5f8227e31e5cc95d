/*
 * Runs both list requests through the base class's execute with vodListSource and the given
 * params, each with its own callback.
 */
package com.evnedor.android.library.video.ui.vod;

import com.evnedor.android.library.video.data.source.VodListSource;
import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the list for VodListFragment page by page from vodListSource: refreshList answers through the
 * view's refresh, loadMore through its load; a failure gives a null list.
 */
@ComponentScope
public class VodListPresenter extends BasePresenterImpl<ListContract.ListView2> implements ListContract.ListPresenter {

    /**
     * Set by VodListPresenterInjectorFactory along with the executor; both calls below need it.
     */
    @Inject
    VodListSource vodListSource;

    /**
     * Empty constructor; the fields are only usable after the members injector runs.
     */
    @Inject
    public VodListPresenter() {
    }

    @Override
    public void refreshList(RequestParams params) {
        // The params come straight from the fragment, so the page size and the offset 0 are
        // already in them.
        execute(vodListSource, params, new AsynCallback<List<VodListModel>>() {
            @Override
            public void onCallResponse(List<VodListModel> list) {
                // Success reports true with a null message and the list as received, with no
                // filtering or copying here.
                getView().refresh(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                // The message is Throwable.getMessage(), which can itself be null.
                getView().refresh(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMore(RequestParams params) {
        // Same source and request shape as refreshList; only the view method differs, so the view
        // can append instead of replace.
        execute(vodListSource, params, new AsynCallback<List<VodListModel>>() {
            @Override
            public void onCallResponse(List<VodListModel> list) {
                // Passes the loaded page to load rather than refresh.
                getView().load(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                // Errors are reported the same way as in refreshList, through load.
                getView().load(false, e.getMessage(), null);
            }
        });
    }
}
