/*
 * Holds no state or methods; its @Inject constructor lets Dagger create it on request.
 */
package com.evnedor.android.library.subscription.data.api;

import javax.inject.Inject;

/**
 * Injected into a presenter of a page that nothing in this version opens; nothing asks it for data.
 */
public class ListAddApiService {

    @Inject
    public ListAddApiService() {
    }
}
