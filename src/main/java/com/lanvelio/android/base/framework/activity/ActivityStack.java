/*
 * Keeps one process-wide list of live activities in creation order, newest on top, so any code can
 * look up, count or finish screens without holding a reference. Activities are pushed and removed
 * from outside, as ForegroundTracker's lifecycle callbacks do. Lookups by class match the exact
 * runtime class, and the finish methods also drop the activity from the list. getActivities hands
 * out the backing Stack itself, so callers share and can change it.
 */
package com.lanvelio.android.base.framework.activity;

import android.app.Activity;

import com.lanvelio.android.base.framework.ui.base.BaseActivity;

import java.util.Stack;

/**
 * 栈形式（先进后出）
 */
public final class ActivityStack {
    /**
     * Index 0 holds the oldest activity and the last element the newest.
     */
    private final Stack<Activity> activities = new Stack<Activity>();
    /**
     * Set by callers apart from the stack and only tested for null here.
     */
    private Activity currentActivity;

    private ActivityStack() {

    }
    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, with no explicit
     * locking.
     */
    private static final class InstanceHolder {
        private static final ActivityStack INSTANCE = new ActivityStack();
    }
    public static ActivityStack getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public int count() {
        return activities.size();
    }

    public boolean hasActivity(Class clazz) {
        if(count() == 0 || clazz == null) {
            return false;
        }

        String clazzName = clazz.getName();
        for(Activity activity : activities) {
            // Compares class names, so a subclass of clazz does not count as a match.
            if(activity != null && activity.getClass().getName().equals(clazzName)) {
                return true;
            }
        }

        return false;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public boolean hasCurrentActivity() {
        return currentActivity != null;
    }

    public Activity getTopActivity() {
        if (count() > 0) {
            return activities.lastElement();
        }
        return null;
    }

    public Activity getBottomActivity() {
        if (count() > 0) {
            return activities.firstElement();
        }
        return null;
    }

    /**
     * 获取当前Activity
     */
    public Activity peekActivity() {
        if (count() > 0) {
            return activities.lastElement();
        }
        return null;
    }

    /**
     * 结束当前的Activity
     */
    public void finishActivity() {
        // Needs a non-empty stack, since lastElement throws NoSuchElementException when there are
        // no activities.
        Activity activity = activities.lastElement();
        removeAndFinish(activity);
    }

    /**
     * 获取栈
     */
    public Stack<Activity> getActivities() {
        return activities;
    }

    /**
     * 结束指定的Activity
     */
    public void removeAndFinish(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).finishActivity();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * 从栈中移除指定的Activity
     */
    public void remove(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
        }
    }

    /**
     * 按照指定类名结束activity
     *
     * @param clazz class
     */
    public void finishActivityByClass(Class<?> clazz) {
        for (Activity activity : activities) {
            // The return right after removal is needed because the for-each iterator would throw
            // ConcurrentModificationException if looping went on after the list changed; only the
            // first, oldest match is finished.
            if (activity.getClass().equals(clazz)) {
                removeAndFinish(activity);
                return;
            }
        }
    }

    /**
     * 按照指定类名找到activity
     *
     * @param clazz class
     * @return activity
     */
    public <T extends Activity> T getActivity(Class<T> clazz) {
        if (activities.isEmpty()) {
            return null;
        }
        // Scans from the bottom, so with several instances of one class the oldest is returned.
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                return (T) activity;
            }
        }
        return null;
    }

    public void finishAll() {
        // Finishes by index and clears once afterwards, since removing inside the loop would shift
        // later entries.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * 退出应用
     */
    public void exit() {

        finishAll();

        // 系统退出
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public String toString() {
        return activities.toString();
    }
}
