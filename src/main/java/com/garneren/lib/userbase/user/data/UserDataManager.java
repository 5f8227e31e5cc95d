/*
 * A shared facade with no state of its own: every call goes straight to UserManager.getInstance(),
 * so it always sees the same user as UserManager.
 */
package com.garneren.lib.userbase.user.data;

import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.manager.UserManager;

/** The stored signed-in user, as the older callers reach it: the host's UserManager underneath. */
public class UserDataManager {

    private static final UserDataManager INSTANCE = new UserDataManager();

    public static UserDataManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in user; an empty User when nobody is signed in. */
    public User getUser() {
        return UserManager.getInstance().getUser();
    }

    /** Makes user the signed-in user and stores it. */
    public void saveUser(User user) {
        // Replaces the stored row too, because UserManager.updateUser clears the User table before
        // saving.
        UserManager.getInstance().updateUser(user);
    }
}
