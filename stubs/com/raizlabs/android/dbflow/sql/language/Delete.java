/*
 * Stand-in for DBFlow 4's Delete.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table);
    }

    /** Deletes every row of the model classes' tables. */
    public static void table(Class<?>... tables) {
        for (Class<?> table : tables) {
            new Delete().from(table).execute();
        }
    }
}
