/*
 * A thin subclass that only adds an alias. The net class's static methods are inherited, so both
 * names reach the same requests.
 */
package com.garneren.business.moreservice.all.repository;

import com.garneren.business.moreservice.all.data.ServiceListResponse;

import io.reactivex.Single;

/** The services requests of all.net.ServiceRepository, under the name MoreServiceManager uses. */
public class ServiceRepository extends com.garneren.business.moreservice.all.net.ServiceRepository {

    /** The user's saved list. */
    public static Single<ServiceListResponse> getServiceList() {
        // The same Single as queryCustomServices, with no threads chosen.
        return queryCustomServices();
    }
}
