/*
 * The same two callbacks as CertView: a bare success, or a failure with a code and a message.
 */
package com.garneren.business.cert.view;

/** A certification screen: told whether the user still has a face check left today. */
public interface ICertifyView {
    void queryAuthCountSucc();

    void queryAuthCountFail(String code, String msg);
}
