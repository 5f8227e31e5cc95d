/*
 * Stand-in for the PingAn config SDK's ConfigCallback: told the configuration that requestConfig fetched (parsed to
 * the class asked for) or why it could not be had.
 */
package com.pingan.config.callback;

public abstract class ConfigCallback {
    public abstract void onNext(Object config);

    public abstract void onError(String message);
}
