/*
 * Reports whether the speech engine started, along with an info object.
 */
package com.garneren.lib.voice;

public interface InitListener {
    void onInitSDKState(boolean isSuccess, Object info);
}
