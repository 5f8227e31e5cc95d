/*
 * Called with JSON text, for example a ResponseBean serialised by triggerCallbackFunction.
 */
package com.garneren.lib.hybrid.callback;

/** The answer to one call across the web page bridge, as JSON text. */
public interface CallBackFunction {
    void onCallBack(String data);
}
