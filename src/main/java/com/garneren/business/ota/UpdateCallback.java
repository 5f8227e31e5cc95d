/*
 * Reports the result of a version check to the caller.
 */
package com.garneren.business.ota;

public interface UpdateCallback {
    void onCheckFinished(boolean hasUpdate);
}
