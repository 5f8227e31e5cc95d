/*
 * Serializable settings for a player page, filled only through the nested Builder, since the class
 * has no setters. newBuilder fixes the type, and each setter writes straight into one shared
 * PlayerModel. build hands that same object back. Only urls and title have getters here.
 */
package com.evnedor.android.library.model.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a video player page is given: the player type, the addresses to play (the first playable one is used),
 * title, cover, size, the live time span and what sharing the video sends. Built with Builder.newBuilder(type).
 */
public class PlayerModel implements Serializable {

    private int type;
    /**
     * Final and filled only by addUrls; null and empty entries never get in.
     */
    private final List<String> urls = new ArrayList<>();
    private String title;
    private String thumb;
    private int size;
    private long beginTime;
    private long endTime;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;

    /**
     * Returns the live list rather than a copy, so changes a caller makes show up in the model.
     */
    public List<String> getUrls() {
        return urls;
    }

    public String getTitle() {
        return title;
    }

    public static final class Builder {
        /**
         * Every setter mutates this single instance, and build returns it as it is. Calling
         * setters after build therefore changes a model already handed out, and calling build
         * twice returns the same object.
         */
        private final PlayerModel model = new PlayerModel();

        private Builder(int type) {
            model.type = type;
        }

        public static Builder newBuilder(int type) {
            return new Builder(type);
        }

        /**
         * Adds the addresses in order; empty ones are left out.
         */
        public Builder addUrls(String... urls) {
            // A null array is ignored. For example, addUrls("a", "", null, "b") appends a and b in
            // that order, and later calls append after earlier ones.
            if (urls != null) {
                for (String url : urls) {
                    if (!TextUtils.isEmpty(url)) {
                        model.urls.add(url);
                    }
                }
            }
            return this;
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        public Builder setThumb(String thumb) {
            model.thumb = thumb;
            return this;
        }

        public Builder setSize(int size) {
            model.size = size;
            return this;
        }

        /**
         * Despite the method name, it stores a begin and an end time; it does no zone conversion.
         */
        public Builder setTimeZone(long beginTime, long endTime) {
            model.beginTime = beginTime;
            model.endTime = endTime;
            return this;
        }

        public Builder setShareInfo(String url, String title, String content) {
            model.shareUrl = url;
            model.shareTitle = title;
            model.shareContent = content;
            return this;
        }

        /**
         * Does no validation, so a model with no urls is returned as it is.
         */
        public PlayerModel build() {
            return model;
        }
    }
}
