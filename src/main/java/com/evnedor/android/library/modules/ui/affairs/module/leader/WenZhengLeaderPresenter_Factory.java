/*
 * Builds WenZhengLeaderPresenter instances. Each get() creates a new presenter and runs the
 * members injector on it, so the service and executor fields are set before the presenter is
 * returned.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengLeaderPresenter_Factory implements Factory<WenZhengLeaderPresenter> {
    private final MembersInjector<WenZhengLeaderPresenter> membersInjector;

    public WenZhengLeaderPresenter_Factory(MembersInjector<WenZhengLeaderPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public WenZhengLeaderPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new WenZhengLeaderPresenter());
    }

    /**
     * Static entry point that wraps a members injector in a new factory.
     */
    public static Factory<WenZhengLeaderPresenter> create(MembersInjector<WenZhengLeaderPresenter> membersInjector) {
        return new WenZhengLeaderPresenter_Factory(membersInjector);
    }
}
