/*
 * Defines the user library's database. The constructor registers the user and third-party-login
 * table adapters with the holder, so each model is found under this name at version 1.
 */
package com.raizlabs.android.dbflow.config;

import com.garneren.lib.userbase.base.data.user.ThirdLoginUserAdapter;
import com.garneren.lib.userbase.base.data.user.UserTableAdapter;

/**
 * The user library's database (written by hand in the form DBFlow generates): the User and
 * ThirdLoginUser tables.
 */
public final class UserbaseDatabase_Database extends DatabaseDefinition {

    public UserbaseDatabase_Database(DatabaseHolder holder) {
        addModelAdapter(new UserTableAdapter(this), holder);
        addModelAdapter(new ThirdLoginUserAdapter(this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return "UserbaseDatabase";
    }

    @Override
    public final int getDatabaseVersion() {
        return 1;
    }
}
