/*
 * Stand-in for the PingAn config SDK's CryptoHandler (not served by any registry): how the app encrypts and decrypts
 * what goes to and comes from the config server; null from either means "not encrypted".
 */
package com.pingan.config.crypto;

public interface CryptoHandler {
    String encrypt(String msg);

    String decrypt(String msg);
}
