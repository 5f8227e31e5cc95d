/*
 * Declares the two sides of the deals list. The view extends ListView2 and adds three result
 * callbacks, each taking a network flag, a success flag, a message and the list position. The
 * presenter loads pages and sends praise, urge and score requests.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface DealContract {
    interface DealContractView extends ListContract.ListView2 {
        void showScoreResult(boolean isNetOk, boolean isSuc, String message, int position);

        void showPraiseResult(boolean isNetOk, boolean isSuc, String message, int position);

        /**
         * The extra urge argument returns the text that was sent with the request.
         */
        void showUrgeResult(boolean isNetOk, boolean isSuc, String message, int position, String urge);
    }

    interface DealContractPresenter extends BasePresenter<DealContractView> {
        void loadDeals(String dtop, String top, String userGuid);

        void praise(String userGuid, String id, String name, int position);

        void urge(String id, String urge, String userGuid, int position);

        void score(String id, String score, String userGuid, String userName, int position);
    }
}
