/*
 * Supplies GovPresenterNing instances to Dagger. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it. The returned object therefore
 * already has its model and view set.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GovPresenterNing_Factory implements Factory<GovPresenterNing> {
    private final MembersInjector<GovPresenterNing> govPresenterNingMembersInjector;

    public GovPresenterNing_Factory(MembersInjector<GovPresenterNing> govPresenterNingMembersInjector) {
        this.govPresenterNingMembersInjector = govPresenterNingMembersInjector;
    }

    @Override
    public GovPresenterNing get() {
        return MembersInjectors.injectMembers(govPresenterNingMembersInjector, new GovPresenterNing());
    }

    public static Factory<GovPresenterNing> create(MembersInjector<GovPresenterNing> govPresenterNingMembersInjector) {
        return new GovPresenterNing_Factory(govPresenterNingMembersInjector);
    }
}
