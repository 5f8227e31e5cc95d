/*
 * Holds the search module's hooks into its host in one eager singleton. getApp reads AppProxy on
 * every call. The API field starts as a forwarder to StatisticsManager, and setApi replaces it.
 */
package com.garneren.business.search;

import android.app.Application;
import android.content.Context;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.statistics.StatisticsManager;

import java.util.Map;

/**
 * The search module's link to its host: the application (AppProxy's) and the SearchApi, which the
 * host may replace; by default events go to the platform's StatisticsManager.
 */
public class SearchManager {
    private static final SearchManager INSTANCE = new SearchManager();
    /**
     * The default forwarder drops the context argument and passes only the id, label and
     * parameters.
     */
    private SearchApi api = new SearchApi() {
        @Override
        public void onEvent(Context context, String eventId, String label, Map<String, String> params) {
            StatisticsManager.getInstance().onEvent(eventId, label, params);
        }
    };

    public static SearchManager instance() {
        return INSTANCE;
    }

    public Application getApp() {
        return AppProxy.getInstance().getApplication();
    }

    public SearchApi getApi() {
        return api;
    }

    /**
     * Stored as given, null included; from then on getApi returns the new value.
     */
    public void setApi(SearchApi api) {
        this.api = api;
    }
}
