/*
 * Pairs the detail screen's view and presenter interfaces. The presenter sends like, comment,
 * view, event and play-record requests. Like and comment outcomes return through the view's
 * dianZan and comment methods, along with the row position they were sent for.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface SmallVideoDetailContract {
    /**
     * success is the flag for the request made for the item at position.
     */
    interface SmallVideoDetailView extends ListContract.ListView2 {

        void dianZan(int position, boolean success);

        void comment(int position, boolean success);
    }

    interface SmallVideoDetailPresenter extends BasePresenter<SmallVideoDetailView> {

        void likeVideo(int position, String videoId);

        void submitComment(int position, String videoId, String comment, String videoCommentID);

        void addVideoView(String videoId);

        void onVideoEvent(String videoId);

        void recordPlay(String guid, String videoid);
    }

}
