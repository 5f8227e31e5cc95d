/*
 * Tracks live activities in one static stack. It closes them by instance, by exact class, or all
 * at once. Each close removes the entry from the stack before finishing it.
 */
package com.solrino.ningxiangconnect.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities (BaseActivity adds each one in onCreate and removes it in onDestroy),
 * so that screens of a finished flow can be closed by class and the whole app closed at once.
 */
public class AppManager {
    /**
     * Static, so every caller shares this stack; the singleton instance holds no state of its own.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Creates the single instance on the first call; addActivity is its only instance method.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it unless it is finishing already.
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // An activity that is already finishing is only removed from the stack, not finished a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes entries during the loop; iterating the
        // Stack itself would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matches the exact class only, so subclasses of cls stay open.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Exits the app: finishes every open activity.
     */
    public static void appExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        // Drops any entry still left after the loop.
        activityStack.clear();
    }
}
