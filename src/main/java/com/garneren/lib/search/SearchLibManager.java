/*
 * Process-wide holder of the host's SearchLibApi, read by the search library whenever it needs
 * one.
 */
package com.garneren.lib.search;

import android.app.Activity;

/** The search library's link to its host: the SearchLibApi, which handles no keyword until the host sets one. */
public class SearchLibManager {
    private static final SearchLibManager INSTANCE = new SearchLibManager();
    /**
     * The default handles no keyword, so every search goes ahead until the host sets its own api.
     */
    private SearchLibApi api = new SearchLibApi() {
        @Override
        public boolean handleKeyword(Activity activity, String keyword) {
            return false;
        }
    };

    public static SearchLibManager instance() {
        return INSTANCE;
    }

    public SearchLibApi getApi() {
        return api;
    }

    public void setApi(SearchLibApi api) {
        // Replaces the current api; the last call wins.
        this.api = api;
    }
}
