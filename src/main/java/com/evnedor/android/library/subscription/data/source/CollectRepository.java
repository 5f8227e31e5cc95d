/*
 * Has no state or methods; Dagger creates it through its empty @Inject constructor.
 */
package com.evnedor.android.library.subscription.data.source;

import javax.inject.Inject;

/**
 * Injected into the video library's live detail page presenter; nothing in this version asks it for data.
 */
public class CollectRepository {

    @Inject
    public CollectRepository() {
    }
}
