/*
 * Pairs the screen and its presenter. loadDealList reports back through the refresh or load of
 * ListView2, and loadPoliticalList reports through showPoliticalList.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * @title : 我的问政
 */
public interface WoDeWenZhengContract {

    interface Presenter extends BasePresenter<View2> {

        /**
         * Offset and page size travel as strings; an offset of "0" marks the first page.
         */
        void loadDealList(String offset, String pageSize,String userGuid);

        void loadPoliticalList(String userGuid);
    }

    interface View2 extends ListContract.ListView2  {

        void showPoliticalList(List<WenZhengPoliticalModel> list);
    }
}
