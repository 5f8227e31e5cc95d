/*
 * Collects a presenter's subscriptions so onDestroy can end them all at once.
 */
package com.garneren.lib.base.activity.presenter;

import io.reactivex.disposables.CompositeDisposable;

/** Base of the presenters: the subscriptions they make, ended by onDestroy. */
public class BasePresenter {
    protected CompositeDisposable disposables = new CompositeDisposable();

    public void onDestroy() {
        // Unlike dispose, clear leaves the container usable for later subscriptions.
        disposables.clear();
    }
}
