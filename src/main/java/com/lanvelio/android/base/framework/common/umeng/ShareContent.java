/*
 * Plain holder for one share. The link is fixed at construction and cannot change; title, text and
 * image URL are optional and stay null until set.
 */
package com.lanvelio.android.base.framework.common.umeng;

/**
 * 一次分享的内容：链接、标题、文字、配图
 */
public class ShareContent {

    private String url;
    private String title;
    private String content;
    private String imageUrl;

    /**
     * url is stored as given; null is not rejected here.
     */
    public ShareContent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
