/*
 * Carries the share payload as an immutable Serializable value, so it can ride in an Intent extra
 * to ShareActivity. Values are set only through the Builder, and build copies them into final
 * fields.
 */
package com.garneren.lib.share.config;

import java.io.Serializable;

/** What is shared: a title, a text, the link and an image address; made by its Builder. */
public class ShareContent implements Serializable {

    private final String title;
    private final String content;
    private final String shareUrl;
    /**
     * Kept and serialised along with the rest, though ShareActivity's text share reads only the
     * title, content and shareUrl.
     */
    private final String imageUrl;

    private ShareContent(Builder builder) {
        title = builder.title;
        content = builder.content;
        shareUrl = builder.shareUrl;
        imageUrl = builder.imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Every field is optional and stays null if its setter is not called; build can be called
     * again to make more independent instances with the same values.
     */
    public static class Builder {
        private String title;
        private String content;
        private String shareUrl;
        private String imageUrl;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareContent build() {
            return new ShareContent(this);
        }
    }
}
