/*
 * Lifecycle callbacks that feed ActivityStack and count visible activities: each created activity
 * is pushed, each destroyed one removed, and a counter goes up on start and down on stop. The app
 * counts as foreground while at least one activity is started but not yet stopped.
 */
package com.lanvelio.android.base.framework.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so isForeground works without an instance.
     */
    private static int count;

    public static boolean isForeground() {
        return count > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        count++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().remove(activity);
        //提示下虚拟机回收,不影响正常回收的情况下
        System.gc();
    }
}
