/*
 * Loads pages of small videos for the list view through two injected APIs, one for all videos and
 * one filtered by ResUnitID. Both go through the base presenter's execute with the page size from
 * AppConstants as "top" and the caller's offset as "dtop". Each callback returns the result to the
 * view with the same refresh flag it was given. An error is reported as null data, which lets the
 * view tell a failed load from an empty page.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.smallvideo.api.call.SmallVideoListApi;
import com.evnedor.android.library.smallvideo.api.call.UnitSmallVideoListApi;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class SmallVideoPresenter extends BasePresenterImpl<SmallVideoContract.View> implements SmallVideoContract.Presenter {

    @Inject
    SmallVideoListApi topVideoApi;
    @Inject
    UnitSmallVideoListApi unitVideoApi;

    @Inject
    public SmallVideoPresenter() {
    }

    @Override
    public void loadAllVideos(final boolean refresh, String ResUnitID, String dtop) {
        // For example, a load-more after 20 cells sends top set to PAGE_SIZE and dtop "20";
        // ResUnitID is not sent on this path.
        execute(topVideoApi, RequestParams.create()
                .putString("top", AppConstants.CommentPageParams.PAGE_SIZE + "")
                .putString("dtop", dtop), new AsynCallback<List<SmallVideoModel>>() {
            @Override
            public void onCallResponse(List<SmallVideoModel> data) {
                onVideosLoaded(data);
            }

            @Override
            public void onCallError(Throwable error) {
                // The error itself is dropped, and only the null result tells the view that the
                // load failed.
                getView().onDataLoaded(refresh, null);
            }

            // Called only from onCallResponse; it passes the list through unchanged, including an
            // empty one.
            public void onVideosLoaded(List<SmallVideoModel> data) {
                getView().onDataLoaded(refresh, data);
            }
        });
    }

    @Override
    public void loadVideosByUnit(final boolean refresh, String ResUnitID, String dtop) {
        // Same request as loadAllVideos with ResUnitID added, so the unit API receives three
        // parameters.
        execute(unitVideoApi, RequestParams.create()
                        .putString("ResUnitID", ResUnitID)
                        .putString("top", AppConstants.CommentPageParams.PAGE_SIZE + "")
                        .putString("dtop", dtop),
                new AsynCallback<List<SmallVideoModel>>() {
                    @Override
                    public void onCallResponse(List<SmallVideoModel> data) {
                        onVideosLoaded(data);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().onDataLoaded(refresh, null);
                    }

                    public void onVideosLoaded(List<SmallVideoModel> data) {
                        getView().onDataLoaded(refresh, data);
                    }
                });
    }
}
