/*
 * Pairs the program list screen with its data fetcher. The fetcher loads a first page (down) or a
 * following page (up) for an ID, page size, year and month, and reports the outcome to the
 * matching view callback.
 */
package com.evnedor.android.library.video.ui.live;

import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface LiveProgramContract {

    interface ProgramView extends BaseView {
        /**
         * When success is false, the message is set and, in LiveProgramPresenter, the list is
         * null.
         */
        void onDownContentLoaded(boolean success, String msg, List<VodProgramModel> models);

        void onUpContentLoaded(boolean success, String msg, List<VodProgramModel> models);
    }

    interface ProgramFetcher extends BasePresenter<ProgramView> {
        void fetchDownContent(String ID, String top, String year, String month);

        /**
         * dTop is the offset of the page to load.
         */
        void fetchUpContent(String ID, String top, String dTop, String year, String month);
    }
}
