/*
 * MVP contract for paged lists: the presenter refreshes or loads more using RequestParams, and the
 * view receives each result as a success flag, error text and the items.
 */
package com.lanvelio.android.base.framework.mvp;

import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface ListContract {

    interface ListView2 extends BaseView {
        void load(boolean success, String error, List<?> list);

        void refresh(boolean success, String error, List<?> list);
    }

    interface ListPresenter extends BasePresenter<ListView2> {

        void refreshList(RequestParams params);

        void loadMore(RequestParams params);
    }
}
