/*
 * Carries one tab index, fixed at construction and read-only afterwards.
 */
package com.evnedor.android.library.smallvideo.event;

/**
 * Asks the video tab page to show the tab at index.
 */
public class TabSwitchEvent {
    private int index;

    public TabSwitchEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
