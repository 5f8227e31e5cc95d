/*
 * Stand-in for the face liveness SDK's face record (com.syrirex.android.data, a device-bound SDK no registry
 * serves): a captured face's picture and its rectangle in the frame.
 */
package com.syrirex.android.data;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class AEFaceInfo {

    public Rect faceRect;
    public Bitmap faceBitmap;
}
