/*
 * Stateless type with no methods, built through an injectable constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into MyUploadPresenter; nothing in this version asks it for data.
 */
public class UploadMySource {

    @Inject
    public UploadMySource() {
    }
}
