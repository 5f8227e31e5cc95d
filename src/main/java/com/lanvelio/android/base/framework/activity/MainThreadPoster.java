/*
 * Runs SafeTask work on the main thread and drives loading indicators on BaseActivity screens
 * found through ActivityStack. post runs a task at once when already on the main thread and queues
 * it on a main-looper Handler otherwise, while postDelayed always queues. The loading helpers look
 * the activity up only when the task runs, so they act on the stack as it is at that moment.
 */
package com.lanvelio.android.base.framework.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanvelio.android.base.framework.ui.base.BaseActivity;

public final class MainThreadPoster {
    private final Handler handler;

    private MainThreadPoster() {
        handler = new Handler(Looper.getMainLooper());
    }
    private static final class InstanceHolder {
        private static final MainThreadPoster INSTANCE = new MainThreadPoster();
    }
    public static MainThreadPoster getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void post(SafeTask task) {
        if(isMainThread()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Always goes through the handler, even from the main thread; pass the same task object to
     * removeCallbacks to cancel it.
     */
    public void postDelayed(long delayMillis, SafeTask task) {
        handler.postDelayed(task, delayMillis);
    }

    public void removeCallbacks(SafeTask task) {
        handler.removeCallbacks(task);
    }

    public void showLoading(final Class clazz) {
        post(new SafeTask() {
            @Override
            protected void execute() {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // Acts only when the exact class is on top; a screen of that class lower in the
                // stack is left alone, unlike hideLoading and updateProgress, which search the
                // whole stack.
                if(activity != null && clazz == activity.getClass() && activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showLoading();
                }
            }
        });
    }

    public void hideLoading(final Class clazz) {
        post(new SafeTask() {
            @Override
            protected void execute() {
                Activity activity = ActivityStack.getInstance().getActivity(clazz);
                if(activity != null && activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                }
            }
        });
    }

    public void updateProgress(final Class clazz, final int progress) {
        post(new SafeTask() {
            @Override
            protected void execute() {
                Activity activity = ActivityStack.getInstance().getActivity(clazz);
                if(activity != null && activity instanceof BaseActivity) {
                    ((BaseActivity) activity).updateProgress(progress);
                }
            }
        });
    }

}
