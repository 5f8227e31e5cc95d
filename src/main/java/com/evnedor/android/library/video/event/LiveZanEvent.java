package com.evnedor.android.library.video.event;

/**
 * Posted after a live channel has been liked.
 */
public class LiveZanEvent {
}
