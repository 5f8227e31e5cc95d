/*
 * Wraps ReportClient.verifyHost as a stateless HostnameVerifier singleton, so OkHttp's host name
 * check for report connections is decided by that static method.
 */
package com.galnetra.analytics.report.transport;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class HostVerifier implements HostnameVerifier {

    private static final HostVerifier INSTANCE = new HostVerifier();

    private HostVerifier() {
    }

    public static HostnameVerifier getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return ReportClient.verifyHost(hostname, session);
    }

}
