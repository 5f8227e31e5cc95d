/*
 * Dagger factory for InsertBmTask: each get builds a new task with the no-argument constructor and
 * runs the given members injector on it, and create wraps an injector in a new factory.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertBmTaskFactory implements Factory<InsertBmTask> {
    private final MembersInjector<InsertBmTask> insertBmTaskMembersInjector;

    public InsertBmTaskFactory(MembersInjector<InsertBmTask> insertBmTaskMembersInjector) {
        this.insertBmTaskMembersInjector = insertBmTaskMembersInjector;
    }

    @Override
    public InsertBmTask get() {
        return MembersInjectors.injectMembers(insertBmTaskMembersInjector, new InsertBmTask());
    }

    public static Factory<InsertBmTask> create(MembersInjector<InsertBmTask> insertBmTaskMembersInjector) {
        return new InsertBmTaskFactory(insertBmTaskMembersInjector);
    }

}
