/*
 * An immutable set of options for the more-services feature, built by the nested Builder and read
 * by MoreServiceManager.init and launch. Options never set on the builder keep Java defaults:
 * null, 0 or false. The services list is shared by reference, so later changes to it show through
 * every config built from it.
 */
package com.garneren.business.moreservice;

import com.garneren.business.moreservice.all.data.MoreServiceItem;

import java.util.List;

public class MoreServiceConfig {

    public final String identifier;
    public final MoreServiceClickListener clickListener;
    public final List<MoreServiceItem> services;
    public final String searchHint;
    public final String configId;

    public final int spanCount;
    public final String moreType;
    public final int displayType;
    public final boolean editable;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies each builder field once; changing the builder afterwards does not affect this config.
     */
    private MoreServiceConfig(Builder builder) {
        identifier = builder.identifier;
        clickListener = builder.clickListener;
        services = builder.services;
        searchHint = builder.searchHint;
        configId = builder.configId;

        spanCount = builder.spanCount;
        moreType = builder.moreType;
        displayType = builder.displayType;
        editable = builder.editable;
    }

    /**
     * Setters return this for chaining. build may be called repeatedly, and each call makes a new
     * config from the current values.
     */
    public static class Builder {

        private String identifier;
        private MoreServiceClickListener clickListener;
        private List<MoreServiceItem> services;
        private String searchHint;
        private String configId;

        private int spanCount;
        private String moreType;
        private int displayType;
        private boolean editable;


        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setClickListener(MoreServiceClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setServices(List<MoreServiceItem> services) {
            this.services = services;
            return this;
        }

        public Builder setSearchHint(String searchHint) {
            this.searchHint = searchHint;
            return this;
        }

        public Builder setConfigId(String configId) {
            this.configId = configId;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setDisplayType(int displayType) {
            this.displayType = displayType;
            return this;
        }

        public Builder setMoreType(String moreType) {
            this.moreType = moreType;
            return this;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public MoreServiceConfig build() {
            return new MoreServiceConfig(this);
        }
    }

}
