/*
 * A second singleton of UserManager that keeps no state of its own, so it answers exactly as
 * UserManager.getInstance() does.
 */
package com.garneren.business.user;

/** The business modules' account calls (UserManager) under the name the signing screens use. */
public class UserProxy extends UserManager {

    private static final UserProxy INSTANCE = new UserProxy();

    public static UserProxy getInstance() {
        return INSTANCE;
    }
}
