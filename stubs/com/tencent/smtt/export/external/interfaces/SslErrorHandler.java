/*
 * Stand-in for Tencent X5 (TBS)'s SslErrorHandler (not served by any registry): goes on with or cancels the load of
 * a page with a certificate error.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
