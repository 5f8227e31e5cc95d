/*
 * Keeps one User in memory and at most one row in the DBFlow User table. The row is loaded once at
 * construction and rewritten on every update or sign-out. getUser, updateUser and logout are
 * synchronized on the instance.
 */
package com.garneren.lib.userbase.user.manager;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.base.data.user.User;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.userbaseGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Holds the signed-in user, kept in the User table so that it outlives the process. getUser never
 * returns null: with nobody signed in it is an empty User (no token).
 */
public class UserManager {

    private User user;

    /** The host's user manager (AppProxy makes one for each application it is given). */
    public static UserManager getInstance() {
        return AppProxy.getInstance().getUserManager();
    }

    public UserManager() {
        Context context = AppProxy.getInstance().getContext();
        // FlowManager must be initialised before the query below. querySingle gives null on an
        // empty table, and getUser later turns that into an empty User.
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseHolder(userbaseGeneratedDatabaseHolder.class).build());
        user = SQLite.select().from(User.class).querySingle();
    }

    public synchronized User getUser() {
        if (user == null) {
            // The empty User is cached only in memory; it is not saved.
            user = new User();
        }
        return user;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUser().token);
    }

    public String getToken() {
        return getUser().token;
    }

    public String getUserId() {
        return getUser().userId;
    }

    /** Makes user the signed-in user and stores it in place of the one stored before. */
    public synchronized void updateUser(User user) {
        // Clearing the table first keeps it at one row even when mobileNo, the key, changes from
        // one user to the next.
        Delete.table(User.class);
        this.user = user;
        user.save();
    }

    /** Signs the user out: forgets and deletes the stored user. */
    public synchronized void logout() {
        Delete.table(User.class);
        user = null;
    }
}
