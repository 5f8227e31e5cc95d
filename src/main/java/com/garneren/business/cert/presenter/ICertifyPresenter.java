/*
 * The same single teardown hook as CertPresenter: onDestroy runs when the screen ends.
 */
package com.garneren.business.cert.presenter;

/** A certification screen's presenter: it drops its view and its requests when the screen ends. */
public interface ICertifyPresenter {
    void onDestroy();
}
