/*
 * Wraps one resource GUID string that is set only by the constructor and read through
 * getResourceGUID.
 */
package com.evnedor.android.library.news.event;

public class ResourceInfo {
    private String ResourceGUID;

    public ResourceInfo(String resourceGUID) {
        ResourceGUID = resourceGUID;
    }

    public String getResourceGUID() {
        return ResourceGUID;
    }
}
