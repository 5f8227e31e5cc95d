/*
 * Dagger factory for SiteListTask: each get returns a new task after the members injector has run
 * on it, and create wraps a given injector in a new factory.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SiteListTaskFactory implements Factory<SiteListTask> {
    private final MembersInjector<SiteListTask> siteListTaskMembersInjector;

    public SiteListTaskFactory(MembersInjector<SiteListTask> siteListTaskMembersInjector) {
        this.siteListTaskMembersInjector = siteListTaskMembersInjector;
    }

    @Override
    public SiteListTask get() {
        return MembersInjectors.injectMembers(siteListTaskMembersInjector, new SiteListTask());
    }

    public static Factory<SiteListTask> create(MembersInjector<SiteListTask> siteListTaskMembersInjector) {
        return new SiteListTaskFactory(siteListTaskMembersInjector);
    }

}
