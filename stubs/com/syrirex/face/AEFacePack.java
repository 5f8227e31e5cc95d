/*
 * Stand-in for the face liveness SDK's entry point (com.syrirex.face.AEFacePack), a device-bound
 * engine that drives the camera. No camera or engine is here: a capture run ends at once with the
 * outcome a test gave through setResult, else with -10 (the camera could not be opened).
 */
package com.syrirex.face;

import android.content.Context;
import android.os.Bundle;

public class AEFacePack {

    private static final AEFacePack INSTANCE = new AEFacePack();

    private AEFaceInterface listener;
    private Bundle parameters;
    private int resultCode = -10;
    private String result = "";

    public static AEFacePack getInstance() {
        return INSTANCE;
    }

    /** The outcome of the next capture runs (code and result as onFinish receives them). */
    public void setResult(int code, String result) {
        this.resultCode = code;
        this.result = result;
    }

    /** The parameters of the last run. */
    public Bundle getParameters() {
        return parameters;
    }

    public int AEYE_Init(Context context) {
        return 0;
    }

    public boolean AEYE_EnvCheck(Context context, int memorySize) {
        return true;
    }

    public void AEYE_SetListener(AEFaceInterface listener) {
        this.listener = listener;
    }

    public void AEYE_SetParameter(Bundle parameters) {
        this.parameters = parameters;
    }

    public void AEYE_BeginRecog(Context context) {
        if (listener != null) {
            listener.onStart(0, "");
            listener.onFinish(resultCode, result);
        }
    }

    public int AEYE_Destory(Context context) {
        listener = null;
        return 0;
    }
}
