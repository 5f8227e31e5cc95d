/*
 * Dagger factory for InsertStatusTask: every get constructs a fresh task and applies the members
 * injector before returning it, so no instance is shared. The static create method wraps an
 * injector in a new factory for the graph.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertStatusTaskFactory implements Factory<InsertStatusTask> {
    private final MembersInjector<InsertStatusTask> insertStatusTaskMembersInjector;

    public InsertStatusTaskFactory(MembersInjector<InsertStatusTask> insertStatusTaskMembersInjector) {
        this.insertStatusTaskMembersInjector = insertStatusTaskMembersInjector;
    }

    @Override
    public InsertStatusTask get() {
        return MembersInjectors.injectMembers(insertStatusTaskMembersInjector, new InsertStatusTask());
    }

    public static Factory<InsertStatusTask> create(MembersInjector<InsertStatusTask> insertStatusTaskMembersInjector) {
        return new InsertStatusTaskFactory(insertStatusTaskMembersInjector);
    }

}
