/*
 * Receives the licence request's outcome, called on the request's own background thread.
 */
package com.pingan.ai.auth.net;

/**
 * The licence request's outcome: the service's answer, or failed when it could not be had.
 */
public interface AuthCallback {

    void success(String data);

    void failed();
}
