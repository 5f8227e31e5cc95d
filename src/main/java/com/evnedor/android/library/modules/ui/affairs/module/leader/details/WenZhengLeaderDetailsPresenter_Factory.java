/*
 * Creates WenZhengLeaderDetailsPresenter instances on demand. Each get() makes a new presenter and
 * runs the given members injector on it before returning it, so its service and executor are set
 * before any caller sees it.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengLeaderDetailsPresenter_Factory implements Factory<WenZhengLeaderDetailsPresenter> {
    private final MembersInjector<WenZhengLeaderDetailsPresenter> membersInjector;

    public WenZhengLeaderDetailsPresenter_Factory(MembersInjector<WenZhengLeaderDetailsPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public WenZhengLeaderDetailsPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new WenZhengLeaderDetailsPresenter());
    }

    /**
     * Wraps the injector in a new factory; nothing is cached here.
     */
    public static Factory<WenZhengLeaderDetailsPresenter> create(MembersInjector<WenZhengLeaderDetailsPresenter> membersInjector) {
        return new WenZhengLeaderDetailsPresenter_Factory(membersInjector);
    }
}
