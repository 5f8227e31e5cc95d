/*
 * Adds no behaviour. getInstance casts AppProxy's user manager and throws ClassCastException if
 * that is a plain UserManager.
 */
package com.garneren.lib.userbase.user.manager;

/** The user manager that the host (AppProxy) makes: the signed-in user kept in the User table. */
public class UserManagerImpl extends UserManager {

    public static UserManagerImpl getInstance() {
        return (UserManagerImpl) UserManager.getInstance();
    }
}
