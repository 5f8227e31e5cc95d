/*
 * Used both ways: saveServices sends it as the request body, and queryCustomServices returns it.
 */
package com.garneren.business.moreservice.all.data;

/** The user's saved services on the server: a JSON list of MoreServiceItem and when it was saved (ms). */
public class ServiceListResponse {

    public String serviceDetails;
    public long updatedDate;
}
