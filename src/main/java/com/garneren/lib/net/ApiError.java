/*
 * Unchecked error with an int code; the observers turn the code into a string.
 */
package com.garneren.lib.net;

/** A call that failed before or outside the server's answer, e.g. code -1: no network. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
