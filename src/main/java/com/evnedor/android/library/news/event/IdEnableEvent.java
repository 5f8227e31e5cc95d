/*
 * Pairs an id with a boolean flag as public mutable fields.
 */
package com.evnedor.android.library.news.event;

public class IdEnableEvent {
    public String id;
    public boolean enable;

    public IdEnableEvent(String id, boolean enable) {
        this.id = id;
        this.enable = enable;
    }
}
