/*
 * Sets the activity's presenter field from a provider. injectMembers throws NullPointerException
 * for a null activity, and the static injectPresenter sets the field with no such check. Both call
 * get() each time, so whether activities share a presenter depends on the provider passed to the
 * constructor or create.
 */
package com.evnedor.android.library.baoliao.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoDetailsActivityMembersInjector implements MembersInjector<BaoliaoDetailsActivity> {

    private final Provider<BaoliaoCommentPresenter> presenterProvider;

    public BaoliaoDetailsActivityMembersInjector(Provider<BaoliaoCommentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaoliaoDetailsActivity> create(
            Provider<BaoliaoCommentPresenter> presenterProvider) {
        return new BaoliaoDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BaoliaoDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            BaoliaoDetailsActivity instance, Provider<BaoliaoCommentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
