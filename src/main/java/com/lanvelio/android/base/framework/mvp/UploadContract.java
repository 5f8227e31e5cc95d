/*
 * MVP contract for a presenter that uploads one file path, tagged with an int index, to any
 * BaseView.
 */
package com.lanvelio.android.base.framework.mvp;

import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface UploadContract {

    interface UploadPresenter<V extends BaseView> extends BasePresenter<V> {

        void upload(String path, int paramIndex);
    }

}
