/*
 * Receives a face check's outcome; success carries the result as a string map.
 */
package com.garneren.business.user;

import java.util.Map;

public interface FaceCheckListener {
    void onFaceCheckSuccess(Map<String, String> result);

    void onFaceCheckFailed();

    void onFaceCheckCancelled();
}
