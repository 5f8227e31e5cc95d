/*
 * Stand-in for DBFlow 4's FlowManager: keeps the context and, from the database holders given to init, which
 * database and model adapter serve each model class.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    private FlowManager() {
    }

    /** Adds the config's holders to those registered before; a holder given twice keeps its databases. */
    public static synchronized void init(FlowConfig config) {
        context = config.context;
        for (Class<? extends DatabaseHolder> holderClass : config.holders) {
            try {
                DatabaseHolder holder = holderClass.newInstance();
                for (Map.Entry<Class<?>, DatabaseDefinition> e : holder.databaseForTable.entrySet()) {
                    if (!databaseForTable.containsKey(e.getKey())) {
                        databaseForTable.put(e.getKey(), e.getValue());
                    }
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot create database holder " + holderClass, e);
            }
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = databaseForTable.get(table);
        if (definition == null) {
            // An unregistered model class throws IllegalArgumentException here, where DBFlow
            // throws its own InvalidDBConfiguration.
            throw new IllegalArgumentException("No database holds the table of " + table.getName()
                    + "; was FlowManager.init called with its holder?");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /** Closes every database and forgets the holders (as an app's process end would). */
    public static synchronized void destroy() {
        for (DatabaseDefinition definition : databaseForTable.values()) {
            definition.close();
        }
        databaseForTable.clear();
        context = null;
    }
}
