/*
 * Row type for the NewsCollectModel table: an optional Long id plus the ResourceGUID of the
 * collected item, with a full constructor and a no-argument one.
 */
package com.evnedor.android.library.model.models;

/**
 * 用户收藏的新闻
 */
public class NewsCollectModel {

    private Long id;
    private String ResourceGUID;

    public NewsCollectModel() {
    }

    public NewsCollectModel(Long id, String ResourceGUID) {
        this.id = id;
        this.ResourceGUID = ResourceGUID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getResourceGUID() {
        return ResourceGUID;
    }

    public void setResourceGUID(String ResourceGUID) {
        this.ResourceGUID = ResourceGUID;
    }
}
