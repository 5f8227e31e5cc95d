/*
 * Presenter for the empty detail contract: it adds no behaviour of its own, and its injectable
 * no-argument constructor lets Dagger construct it.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import javax.inject.Inject;

@ComponentScope
public class DetailPresenter extends BasePresenterImpl<DetailContract.View2> implements DetailContract.Presenter {

    @Inject
    public DetailPresenter() {
    }
}
