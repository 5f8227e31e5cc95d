/*
 * A loading indicator that AsynObserver shows on subscribe and hides on the first terminal event.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * Shows and hides a loading indicator.
 */
public abstract class LoadingView {

    protected Class viewClass;

    public LoadingView(Class viewClass) {
        this.viewClass = viewClass;
    }

    public abstract void show();

    public abstract void hide();

    public abstract void updateProgress(int percent);
}
