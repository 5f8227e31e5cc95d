/*
 * Empty class made injectable only by its @Inject constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into VodChildPresenter; nothing in this version asks it for data.
 */
public class VodChildSource {

    @Inject
    public VodChildSource() {
    }
}
