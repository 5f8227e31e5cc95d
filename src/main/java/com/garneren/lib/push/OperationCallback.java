package com.garneren.lib.push;

/**
 * Adds nothing to com.fenrenix.push.http.ResponseCallback, so instances pass straight into the PAPush calls.
 */
public interface OperationCallback extends com.fenrenix.push.http.ResponseCallback {

}
