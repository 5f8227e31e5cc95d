package com.lanvelio.android.base.framework.event.data;

/**
 * 打开某一资源（新闻等）的事件，携带资源GUID
 */
public class ResourceEvent {

    private final String resourceId;

    public ResourceEvent(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
