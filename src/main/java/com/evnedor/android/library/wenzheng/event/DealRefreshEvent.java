/*
 * Immutable event carrying one item id, fixed at construction and possibly null.
 */
package com.evnedor.android.library.wenzheng.event;

/**
 * 某条问政的办理状态已变化（如已答复），列表中含该问政的页面据此刷新
 */
public class DealRefreshEvent {

    private final String id;

    public DealRefreshEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
