/*
 * Gives WenzhengPublishActivity its presenter. injectMembers takes one instance from the provider
 * and stores it in the activity's presenter field, which the activity later uses to submit
 * questions.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPublishActivityInjector implements MembersInjector<WenzhengPublishActivity> {
    private final Provider<WenzhengPublishPresenter> presenterProvider;

    @Override
    public void injectMembers(WenzhengPublishActivity instance) {
        injectActivity(instance);
    }

    public WenzhengPublishActivityInjector(Provider<WenzhengPublishPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WenzhengPublishActivity> create(Provider<WenzhengPublishPresenter> presenterProvider) {
        return new WenzhengPublishActivityInjector(presenterProvider);
    }

    public void injectActivity(WenzhengPublishActivity instance) {
        // A null activity is rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form that sets the presenter without the null check, for callers injecting one field
     * directly.
     */
    public static void injectPresenter(
            WenzhengPublishActivity instance, Provider<WenzhengPublishPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
