/*
 * Stand-in for TinkerPatch 1.2's TinkerPatch (not served by any registry; no patch server here): init makes the
 * instance that with() returns, and its fluent settings (patch library loading, rollback and restart on screen
 * off, fetch interval) are kept. Fetch calls only record that a fetch was asked: no patch ever comes.
 */
package com.tinkerpatch.sdk;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatch {
    private static TinkerPatch sInstance;

    private final ApplicationLike applicationLike;
    private boolean reflectPatchLibrary;
    private boolean patchRollbackOnScreenOff;
    private boolean patchRestartOnScreenOff;
    private int fetchPatchIntervalHours = 3;
    private int fetchRequests;

    private TinkerPatch(ApplicationLike applicationLike) {
        this.applicationLike = applicationLike;
    }

    public static synchronized TinkerPatch init(ApplicationLike applicationLike) {
        if (sInstance == null) {
            sInstance = new TinkerPatch(applicationLike);
        }
        return sInstance;
    }

    /** The instance made by init. */
    public static TinkerPatch with() {
        if (sInstance == null) {
            throw new RuntimeException("you must init TinkerPatch sdk first");
        }
        return sInstance;
    }

    public ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    /**
     * Only sets a flag here. TinkerPatch itself loads the patch's native libraries in place of the
     * installed ones.
     */
    public TinkerPatch reflectPatchLibrary() {
        reflectPatchLibrary = true;
        return this;
    }

    /**
     * No patch is ever applied in this stub, so nothing is rolled back or restarted when the
     * screen turns off.
     */
    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        patchRollbackOnScreenOff = rollback;
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        patchRestartOnScreenOff = restart;
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        fetchPatchIntervalHours = hours;
        return this;
    }

    public int getFetchPatchIntervalByHours() {
        return fetchPatchIntervalHours;
    }

    /** Asks the patch server now, and then every fetch interval: here only recorded. */
    public TinkerPatch fetchPatchUpdateAndPollWithInterval() {
        fetchRequests++;
        return this;
    }

    /** Asks the patch server now (immediately even within the interval when immediately): here only recorded. */
    public TinkerPatch fetchPatchUpdate(boolean immediately) {
        fetchRequests++;
        return this;
    }

    public int getFetchRequestCount() {
        return fetchRequests;
    }
}
