/*
 * Stand-in for Tinker's ApplicationLike (not served by any registry; no hot-patch loader here): the object that
 * stands for the application in Tinker's patch loading; it knows its Application.
 */
package com.tencent.tinker.loader.app;

import android.app.Application;

public abstract class ApplicationLike {
    private final Application application;

    /**
     * Tinker's constructor also takes flags, start times and a result intent.
     */
    protected ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
