/*
 * Supplies MeModel instances. get constructs a new model with the no-argument constructor and
 * injects its meNetService field through the stored members injector, so each call yields a
 * separate, fully injected model.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MeModel_Factory implements Factory<MeModel> {
    private final MembersInjector<MeModel> meModelMembersInjector;

    public MeModel_Factory(MembersInjector<MeModel> meModelMembersInjector) {
        this.meModelMembersInjector = meModelMembersInjector;
    }

    @Override
    public MeModel get() {
        return MembersInjectors.injectMembers(meModelMembersInjector, new MeModel());
    }

    public static Factory<MeModel> create(MembersInjector<MeModel> meModelMembersInjector) {
        return new MeModel_Factory(meModelMembersInjector);
    }
}
