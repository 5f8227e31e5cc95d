/*
 * The constructor builds UserbaseDatabase_Database, and in doing so registers it and its tables
 * with this holder.
 */
package com.raizlabs.android.dbflow.config;

/** The user library's database holder (written by hand in the form DBFlow generates). */
public final class userbaseGeneratedDatabaseHolder extends DatabaseHolder {

    public userbaseGeneratedDatabaseHolder() {
        new UserbaseDatabase_Database(this);
    }
}
