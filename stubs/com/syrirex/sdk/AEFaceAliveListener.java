/*
 * Stand-in for the face liveness SDK's liveness listener (com.syrirex.sdk, a device-bound SDK no registry serves):
 * chooses each pose to ask for, hears each frame's progress and the end (0 passed, 1 failed).
 */
package com.syrirex.sdk;

public interface AEFaceAliveListener {

    /** The next pose to ask for, after curPose with its value. */
    int onAlivePose(int curPose, double value, Object param);

    void onAliveFrame(int curPose, double value, Object param);

    void onAliveFinish(int result, Object param);
}
