/*
 * Callback that receives a captured photo, as a saved file path or a Bitmap.
 */
package com.ralmetra.ui.listener;

public interface OnCameraResponseListener {
    void onCameraResponse(Object obj);
}
