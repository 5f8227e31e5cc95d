/*
 * Stand-in for TinkerPatch 1.2's TinkerPatchApplicationLike (not served by any registry): the ApplicationLike that
 * TinkerPatch's loader application makes. Without that loader (the app's own Application runs directly) none is
 * made, and getTinkerPatchApplicationLike answers null.
 */
package com.tinkerpatch.sdk.loader;

import android.app.Application;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatchApplicationLike extends ApplicationLike {
    private static TinkerPatchApplicationLike sInstance;

    /**
     * Unlike the library's, takes no Tinker flags, start times or result intent.
     */
    public TinkerPatchApplicationLike(Application application) {
        super(application);
        sInstance = this;
    }

    public static ApplicationLike getTinkerPatchApplicationLike() {
        return sInstance;
    }
}
