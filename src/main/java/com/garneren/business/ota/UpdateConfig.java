/*
 * Lazily created singleton that supplies the version-check URL, defaulting to the app host plus
 * the query path. A replacement provider can be installed at any time, and the URL is rebuilt on
 * every getUrl call.
 */
package com.garneren.business.ota;

import com.garneren.lib.base.AppProxy;

public class UpdateConfig {

    private UrlProvider urlProvider = new UrlProvider() {
        @Override
        public String getUrl() {
            return AppProxy.getInstance().getHost() + "/api" + "/" + ApiConstants.QUERY_PATH;
        }
    };

    private UpdateConfig() {
    }

    /**
     * Holder idiom: the instance is created on first getInstance call, with thread safety from
     * class initialization.
     */
    private static final class InstanceHolder {
        private static final UpdateConfig INSTANCE = new UpdateConfig();
    }

    public static UpdateConfig getInstance() {
        return UpdateConfig.InstanceHolder.INSTANCE;
    }

    /**
     * A null provider is ignored, so urlProvider is never null and getUrl cannot throw on it.
     */
    public void setUrlProvider(UrlProvider urlProvider) {
        if (urlProvider != null) {
            this.urlProvider = urlProvider;
        }
    }


    public String getUrl() {
        return urlProvider.getUrl();
    }


    public abstract static class UrlProvider {
        public abstract String getUrl();
    }
}
