/*
 * Has no fields or methods, only an injectable no-argument constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into ProgrammePresenter; nothing in this version asks it for data.
 */
public class ProgrammeSource {

    @Inject
    public ProgrammeSource() {
    }
}
