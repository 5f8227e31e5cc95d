/*
 * The outcomes a certification request reports back to whoever started it.
 */
package com.garneren.business.user;

public interface CertificationCallback {
    void onCertificationSuccess();

    void onCertificationFailed();

    void onCertificationCancled();
}
