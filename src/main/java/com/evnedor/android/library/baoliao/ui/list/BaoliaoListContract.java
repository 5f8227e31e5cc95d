/*
 * Defines the two sides of the list screen. The presenter loads a first page or a further page
 * from caller-built RequestParams and adds or removes a like by ID. The view receives each like
 * result as a boolean, on top of the shared list-view callbacks.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

/**
 * 爆料内容列表接口
 */
public interface BaoliaoListContract {

  interface Presenter extends BasePresenter<View2> {

    /**
     * 首次加载列表
     */
    void loadList(RequestParams requestParams);

    /**
     * 加载更多列表
     */
    void loadMoreList(RequestParams requestParams);

    /**
     * 添加赞
     */
    void addRevelationPoint(String ID);
    /**
     * 删除赞
     */
    void removeRevelationPoint(String ID);
  }

  interface View2 extends ListContract.ListView2 {

    /**
     * 赞添加结果
     */
    void addZan(boolean result);
    /**
     * 赞删除结果
     */
    void deleteZan(boolean result);
  }
}
