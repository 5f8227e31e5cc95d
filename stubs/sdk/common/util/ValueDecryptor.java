/*
 * Stand-in for the speech SDK's common config decryptor (sdk.common, vendor code no registry serves): hands on to the
 * SDK's own pingan.speech.util.AesCipher.
 */
package sdk.common.util;

import pingan.speech.util.AesCipher;

public class ValueDecryptor {

    public static String decrypt(String value, String key) {
        return AesCipher.decrypt(value, key);
    }
}
