/*
 * The constructor builds ServicePoolDatabase_Database, and in doing so registers it and its table
 * with this holder.
 */
package com.raizlabs.android.dbflow.config;

/** The service pool's database holder (written by hand in the form DBFlow generates). */
public final class servicepoolGeneratedDatabaseHolder extends DatabaseHolder {

    public servicepoolGeneratedDatabaseHolder() {
        new ServicePoolDatabase_Database(this);
    }
}
