/*
 * Pairs an empty view interface with a presenter interface bound to it, so both sides carry only
 * the base MVP contract.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface DetailContract {

    interface View2 extends BaseView {

    }

    interface Presenter extends BasePresenter<View2> {

    }
}
