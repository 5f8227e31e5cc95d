/*
 * Creates a new presenter on each get() and fills its injected fields through the members injector
 * before returning it. No instance is kept here, so get() and createPresenter() each build a fresh
 * presenter.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ZhengwuDetailsPresenterFactory implements Factory<ZhengwuDetailsPresenter> {
    private final MembersInjector<ZhengwuDetailsPresenter> membersInjector;

    public ZhengwuDetailsPresenterFactory(MembersInjector<ZhengwuDetailsPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ZhengwuDetailsPresenter get() {
        return createPresenter();
    }


    public static Factory<ZhengwuDetailsPresenter> create(MembersInjector<ZhengwuDetailsPresenter> membersInjector) {
        return new ZhengwuDetailsPresenterFactory(membersInjector);
    }

    public ZhengwuDetailsPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new ZhengwuDetailsPresenter());
    }
}
