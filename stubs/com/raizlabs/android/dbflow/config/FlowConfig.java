/*
 * Stand-in for DBFlow 4's FlowConfig (DBFlow is not served by any registry): the context and the database holders
 * that FlowManager.init registers.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlowConfig {
    final Context context;
    final List<Class<? extends DatabaseHolder>> holders;

    FlowConfig(Builder builder) {
        this.context = builder.context;
        this.holders = builder.holders;
    }

    public static final class Builder {
        final Context context;
        final List<Class<? extends DatabaseHolder>> holders = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addDatabaseHolder(Class<? extends DatabaseHolder> holder) {
            holders.add(holder);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
