/*
 * The constructor builds PushDatabase_Database, and in doing so registers it and its tables with
 * this holder.
 */
package com.raizlabs.android.dbflow.config;

/** The push module's database holder (written by hand in the form DBFlow generates). */
public final class pushGeneratedDatabaseHolder extends DatabaseHolder {

    public pushGeneratedDatabaseHolder() {
        new PushDatabase_Database(this);
    }
}
