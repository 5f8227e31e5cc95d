/*
 * Builds presenters for Dagger. Each get() call creates a new WenzhengPublishPresenter with its
 * no-argument constructor, then fills its injected fields with the member injector given at
 * creation.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengPresenterFactory implements Factory<WenzhengPublishPresenter> {
    private final MembersInjector<WenzhengPublishPresenter> membersInjector;

    @Override
    public WenzhengPublishPresenter get() {
        return createPresenter();
    }

    public WenzhengPresenterFactory(MembersInjector<WenzhengPublishPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public WenzhengPublishPresenter createPresenter() {
        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance, so callers never see a presenter with empty fields.
        return MembersInjectors.injectMembers(membersInjector, new WenzhengPublishPresenter());
    }

    public static Factory<WenzhengPublishPresenter> create(MembersInjector<WenzhengPublishPresenter> membersInjector) {
        return new WenzhengPresenterFactory(membersInjector);
    }
}
