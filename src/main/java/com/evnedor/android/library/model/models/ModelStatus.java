/*
 * Row type for the ModelStatus table: an optional Long id, a text key and an int status. The full
 * constructor takes the same three values.
 */
package com.evnedor.android.library.model.models;

/**
 * 本地记录的操作状态（如某条新闻已点赞），key唯一
 */
public class ModelStatus {

    /**
     * A Long, so it can stay null until a row has an id assigned.
     */
    private Long id;
    private String key;
    /**
     * Starts at 0 when built with the no-argument constructor.
     */
    private int status;

    public ModelStatus() {
    }

    public ModelStatus(Long id, String key, int status) {
        this.id = id;
        this.key = key;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
