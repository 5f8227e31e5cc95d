/*
 * Defines the list screen's MVP contract: the presenter loads one page of all videos or of one
 * unit's videos, and the view receives it in onDataLoaded.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface SmallVideoContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * dtop is the paging offset as a string, "0" for the first page.
         */
        void loadAllVideos(final boolean refresh, String ResUnitID, String dtop);

        void loadVideosByUnit(final boolean refresh, String ResUnitID, String dtop);
    }

    interface View extends BaseView {

        /**
         * A null list means the load failed.
         */
        void onDataLoaded(final boolean refresh, List<SmallVideoModel> data);
    }
}
