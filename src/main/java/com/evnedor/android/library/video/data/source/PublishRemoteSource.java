/*
 * Makes no requests and keeps no state; only the injectable constructor is defined.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into PublishPresenter; nothing in this version asks it for data.
 */
public class PublishRemoteSource {

    @Inject
    public PublishRemoteSource() {
    }
}
