package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

/**
 * Each callback carries only a success flag; request errors also arrive as false.
 */
public interface LiveDetailsContract {

    interface View2 extends BaseView {
        void onCommentSent(boolean success);

        void addZan(boolean success);

        /**
         * The model is passed back so the view can update that row.
         */
        void onCommentZaned(boolean success, LiveImageTextModel model);
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * Likes the live channel itself.
         */
        void praiseLive(String liveId);

        /**
         * Sends a reply to the item with the given id.
         */
        void sendComment(String stId,String comment);

        /**
         * Likes a single comment of the live.
         */
        void zanComment(LiveImageTextModel model);
    }
}
