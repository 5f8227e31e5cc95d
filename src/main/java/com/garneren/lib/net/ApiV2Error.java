/*
 * Carries the server's string code and message on to onV2Error of the observers.
 */
package com.garneren.lib.net;

/** The server answered with a code other than success. */
public class ApiV2Error extends RuntimeException {
    public final String code;

    public ApiV2Error(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
