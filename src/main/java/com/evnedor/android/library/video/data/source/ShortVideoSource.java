/*
 * Keeps no state and exposes no methods beyond an injectable constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into ShortVideoListPresenter; nothing in this version asks it for data.
 */
public class ShortVideoSource {

    @Inject
    public ShortVideoSource() {
    }
}
