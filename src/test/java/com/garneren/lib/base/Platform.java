/*
 * Shared setup for the Robolectric tests. start opens a Backend and points the app's host and H5
 * host at it. signIn stores a user with the given id and token, plus a fixed mobile number and
 * name, through UserManager. await pumps the main looper until a condition holds. Tests call start
 * first and close the returned Backend when they finish.
 */
package com.garneren.lib.base;

import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.manager.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.Callable;

import server.Backend;

/** Test support: the platform host on this test's application, pointed at a Backend on this machine. */
public final class Platform {

    private Platform() {
    }

    public static Backend start() throws IOException {
        Backend backend = Backend.start(null);
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication()).setHost(backend.url()).setH5Host(backend.url());
        return backend;
    }

    public static User signIn(String userId, String token) {
        User user = new User();
        user.userId = userId;
        user.token = token;
        user.mobileNo = "13800000000";
        user.userName = "张三";
        UserManager.getInstance().updateUser(user);
        return user;
    }

    /** Runs the main looper until condition holds (the network answers arrive on other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The ten-second limit runs from the call. Past it, the test fails with an AssertionError
        // instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check, so callbacks posted from network threads have
            // run before the condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // The short sleep between rounds lets background threads make progress before the next
            // idle.
            Thread.sleep(10);
        }
    }
}
