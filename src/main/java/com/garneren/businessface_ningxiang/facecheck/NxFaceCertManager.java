/*
 * A single slot holds the callback of the face check in progress. The form reports through
 * notifySuccess or notifyFail, and each of them empties the slot before calling out.
 */
package com.garneren.businessface_ningxiang.facecheck;

/**
 * Hands the outcome of a face-versus-ID check (NxFaceCertFormH5Activity) to the one who started it.
 */
public class NxFaceCertManager {

    public interface FaceCertCallback {
        void onSuccess(String thirdResult);

        void onFail(String msg, String thirdResult);
    }

    private static final NxFaceCertManager INSTANCE = new NxFaceCertManager();
    /**
     * Only one check is tracked at a time: a later setCallback replaces an earlier callback, which
     * then hears nothing.
     */
    private FaceCertCallback callback;

    public static NxFaceCertManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(FaceCertCallback callback) {
        this.callback = callback;
    }

    public void notifySuccess(String thirdResult) {
        FaceCertCallback c = callback;
        // The slot is cleared before the call, so each callback is answered at most once, and a
        // callback that starts a new check keeps its new registration. A report that arrives with
        // no callback set is dropped.
        callback = null;
        if (c != null) {
            c.onSuccess(thirdResult);
        }
    }

    public void notifyFail(String msg, String thirdResult) {
        FaceCertCallback c = callback;
        callback = null;
        if (c != null) {
            c.onFail(msg, thirdResult);
        }
    }
}
