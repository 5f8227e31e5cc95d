/*
 * Injectable type with no state; only its constructor is defined.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into TvPresenter, TvDianboPresenter; nothing in this version asks it for data.
 */
public class TvSource {

    @Inject
    public TvSource() {
    }
}
