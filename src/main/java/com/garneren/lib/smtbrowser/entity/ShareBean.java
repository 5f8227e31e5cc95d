/*
 * Filled by Gson from the page's JSON; the fields have no setters and stay null for missing keys.
 * The JSON key image maps to the field image, which getImage returns.
 */
package com.garneren.lib.smtbrowser.entity;

import com.google.gson.annotations.SerializedName;

/** What a web page asks to share. */
public class ShareBean {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImage() {
        return image;
    }
}
