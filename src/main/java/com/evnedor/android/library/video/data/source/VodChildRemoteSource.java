/*
 * Carries no state; Dagger can construct it through the public @Inject no-arg constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into VodChildPresenter, LiveProgramPresenter; nothing in this version asks it for data.
 */
public class VodChildRemoteSource {

    @Inject
    public VodChildRemoteSource() {
    }
}
