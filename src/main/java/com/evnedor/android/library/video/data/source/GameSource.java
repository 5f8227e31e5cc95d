/*
 * Stateless injectable type with no methods, built by the graph through its constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into GamePresenter; nothing in this version asks it for data.
 */
public class GameSource {

    @Inject
    public GameSource() {
    }
}
