/*
 * Carries one id string as a public mutable field.
 */
package com.evnedor.android.library.news.event;

public class IdEvent {
    public String id;

    public IdEvent(String id) {
        this.id = id;
    }
}
