/*
 * Supplies SubscriptionHomePresenter instances: each get() builds a new presenter with the
 * no-argument constructor and runs the held members injector on it before returning it, so callers
 * receive presenters whose injected fields are already set.
 */
package com.evnedor.android.library.subscription.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubscriptionHomePresenter_MembersInjector implements Factory<SubscriptionHomePresenter> {
    private final MembersInjector<SubscriptionHomePresenter> membersInjector;


    @Override
    public SubscriptionHomePresenter get() {
        return newInstance();
    }

    public SubscriptionHomePresenter_MembersInjector(MembersInjector<SubscriptionHomePresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public SubscriptionHomePresenter newInstance() {
        // Returns the same instance it injected, so construction and injection happen together on
        // every call.
        return MembersInjectors.injectMembers(this.membersInjector, new SubscriptionHomePresenter());
    }

    public static Factory<SubscriptionHomePresenter> create(MembersInjector<SubscriptionHomePresenter> membersInjector) {
        return new SubscriptionHomePresenter_MembersInjector(membersInjector);
    }
}
