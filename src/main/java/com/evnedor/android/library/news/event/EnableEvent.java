/*
 * Carries one public boolean flag, whose true initializer the constructor always overwrites.
 */
package com.evnedor.android.library.news.event;

public class EnableEvent {
    public boolean enable = true;

    public EnableEvent(boolean enable) {
        this.enable = enable;
    }
}
