/*
 * Stand-in for the face liveness SDK's detection entry point of its cloud edition (com.syrirex.face, a device-bound
 * SDK no registry serves): hands on to AEFacePack, whose capture run ends with the outcome a test gave it.
 */
package com.syrirex.face;

import android.content.Context;
import android.os.Bundle;

public class FaceDetectManager {

    private static final FaceDetectManager INSTANCE = new FaceDetectManager();

    public static FaceDetectManager getInstance() {
        return INSTANCE;
    }

    public int init(Context context) {
        return AEFacePack.getInstance().AEYE_Init(context);
    }

    public void setCallback(AppConfig callback) {
        AEFacePack.getInstance().AEYE_SetListener(callback);
    }

    public void setParams(Bundle params) {
        AEFacePack.getInstance().AEYE_SetParameter(params);
    }

    public void startDetect(Context context) {
        AEFacePack.getInstance().AEYE_BeginRecog(context);
    }
}
