/*
 * An empty type; its @Inject constructor lets Dagger create it without a module.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into VodCommentPresenter; nothing in this version asks it for data.
 */
public class VodCommentRemoteSource {

    @Inject
    public VodCommentRemoteSource() {
    }
}
