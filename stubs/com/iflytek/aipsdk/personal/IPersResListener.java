/*
 * Stand-in for the iFlytek AIP speech SDK's personal-resource listener (a vendor SDK no registry serves). The SDK
 * ships with obfuscated member names, kept here as its callers use them.
 */
package com.iflytek.aipsdk.personal;

public interface IPersResListener {

    /** The login's answer and its code (0: logged in). */
    void L(String result, int code);

    /** The upload's (or delete's) answer and its code (0: done). */
    void M(String result, int code);

    /** The downloaded data and its code (0: done). */
    void s(byte[] data, int code);
}
