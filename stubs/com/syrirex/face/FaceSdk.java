/*
 * Stand-in for the face liveness SDK's information entry (com.syrirex.face.FaceSdk, a device-bound SDK no registry
 * serves): the version is the detector's.
 */
package com.syrirex.face;

import com.syrirex.android.face.AliveDetect;

public class FaceSdk {

    private static final FaceSdk INSTANCE = new FaceSdk();

    public static FaceSdk getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return AliveDetect.getInstance().getVersion();
    }
}
