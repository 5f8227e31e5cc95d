/*
 * The outcomes of a login request, reported back to whoever asked for it.
 */
package com.garneren.business.user;

public interface LoginCallback {
    void onLoginSuccess();

    void onLoginFailed();

    void onLoginCancled();
}
