/*
 * A map from type to binder that SeriesAdapter reads directly.
 */
package com.garneren.lib.widget.seriesadapter.base;

import android.util.SparseArray;

/** The binders of a SeriesAdapter, by item type. */
public class AdapterConfig {
    final SparseArray<BaseBinder<?, ?>> binders;

    private AdapterConfig(Builder builder) {
        // Shares the builder's SparseArray, so binders added to the builder after build() also
        // reach this config.
        binders = builder.binders;
    }

    public static class Builder {
        private final SparseArray<BaseBinder<?, ?>> binders = new SparseArray<>();

        public Builder addBinder(BaseBinder<?, ?> binder) {
            // A later binder with the same type replaces the earlier one.
            binders.put(binder.type(), binder);
            return this;
        }

        public AdapterConfig build() {
            return new AdapterConfig(this);
        }
    }
}
