/*
 * Both loads run imageTextSource through the base presenter's execute with the caller's params.
 * They differ only in which view method gets the result, so the fragment can tell a first page
 * from a further one.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import com.evnedor.android.library.video.data.source.ImageTextSource;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the list for LiveImageTextFragment page by page from imageTextSource: refreshList answers through the
 * view's refresh, loadMore through its load; a failure gives a null list.
 */
@ComponentScope
public class ImageTextPresenter extends BasePresenterImpl<ListContract.ListView2> implements ListContract.ListPresenter {

    @Inject
    ImageTextSource imageTextSource;

    @Inject
    public ImageTextPresenter() {
    }

    @Override
    public void refreshList(RequestParams params) {
        // params are passed through unchanged; page size, offset and channel ID come from the
        // caller.
        execute(imageTextSource, params, new AsynCallback<List<LiveImageTextModel>>() {
            @Override
            public void onCallResponse(List<LiveImageTextModel> list) {
                getView().refresh(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                // Only the exception's message reaches the view, and it can be null for exceptions
                // made without one. The list is always null on failure.
                getView().refresh(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMore(RequestParams params) {
        execute(imageTextSource, params, new AsynCallback<List<LiveImageTextModel>>() {
            @Override
            public void onCallResponse(List<LiveImageTextModel> list) {
                // success is true even for an empty or null list; the view decides what such a
                // page means.
                getView().load(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().load(false, e.getMessage(), null);
            }
        });
    }
}
