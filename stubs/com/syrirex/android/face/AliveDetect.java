/*
 * Stand-in for the face liveness SDK's native detector (com.syrirex.android.face, a native library no registry
 * serves). No models or native code here: each frame reports the action under way (pIsFirst 0) and, on a frame with
 * a face, the status a test gave through setAliveStatus (0 passed, 1 failed; -1, the default, still waiting); a
 * frame without a face is still waiting.
 */
package com.syrirex.android.face;

public class AliveDetect {

    private static final AliveDetect INSTANCE = new AliveDetect();

    private int aliveStatus = -1;
    private boolean loaded;

    public static AliveDetect getInstance() {
        return INSTANCE;
    }

    /** The status the frames with a face report from now on. */
    public synchronized void setAliveStatus(int status) {
        aliveStatus = status;
    }

    public synchronized long InitAliveModel(String poseModel, String blinkMouthModel, String markModel) {
        loaded = true;
        return 0;
    }

    public String getVersion() {
        return "stand-in 1.0";
    }

    public synchronized long DetectAliveStatus(int[] pIsFirst, int getFaceDet, int[] pQulityMSG, int[] pAliveStatus,
                                               double[] poseValue, int[] imageData, int width, int height,
                                               int[] pFaceInfo, int[] pDetectTimes, int[] pMSGInfo,
                                               double[] poseThreshold) {
        if (!loaded) {
            return -1;
        }
        pIsFirst[0] = 0;
        poseValue[0] = 0;
        pAliveStatus[0] = getFaceDet == 1 ? aliveStatus : -1;
        return 0;
    }

    public synchronized void UnInitAliveModel() {
        loaded = false;
    }
}
