/*
 * Thin wrapper around one LiveProgramModel, which a receiver reads straight from the public field.
 */
package com.evnedor.android.library.video.event.program;

import com.evnedor.android.library.video.model.LiveProgramModel;

/**
 * Posted when a programme of the live channel is picked; the live page then plays that programme.
 */
public class ProgramSelectEvent {
    /**
     * Not final, so it can be reassigned after the event is built.
     */
    public LiveProgramModel program;

    public ProgramSelectEvent(LiveProgramModel program) {
        this.program = program;
    }
}
