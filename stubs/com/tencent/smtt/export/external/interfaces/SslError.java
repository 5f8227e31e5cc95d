/*
 * Stand-in for Tencent X5 (TBS)'s SslError (not served by any registry): the certificate error of a page, as the
 * system WebView reports it.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslError {
    SslCertificate getCertificate();

    boolean hasError(int error);

    int getPrimaryError();

    String getUrl();
}
