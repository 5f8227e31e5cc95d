/*
 * Stand-in for the Infosec SDK's InfosecCert (not served by any registry; the app calls its obfuscated names). The
 * CA signing service gets a plain stand-in: no CA server, each certificate is a key pair made on this device and
 * kept for the process under its unique id with the holder's name, mobile number and PIN.
 *   Z(id) a certificate exists; g(appId, password, id) deletes it; b(appId, password, id, name, mobile, pin) applies
 *   for one; W(id) the certificate (the public key, Base64), or null.
 */
package cn.com.brivotia.mobile.android.cert;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class InfosecCert {

    /** A certificate held on this device. */
    public static final class Held {
        public final KeyPair keyPair;
        public final String name;
        public final String mobile;
        public final String pin;

        Held(KeyPair keyPair, String name, String mobile, String pin) {
            this.keyPair = keyPair;
            this.name = name;
            this.mobile = mobile;
            this.pin = pin;
        }
    }

    private static final Map<String, Held> certs = new HashMap<>();

    public static synchronized Held held(String uniqueId) {
        return certs.get(uniqueId);
    }

    public boolean Z(String uniqueId) {
        return held(uniqueId) != null;
    }

    public boolean g(String appId, String appPassword, String uniqueId) {
        synchronized (InfosecCert.class) {
            return certs.remove(uniqueId) != null;
        }
    }

    public boolean b(String appId, String appPassword, String uniqueId, String name, String mobile, String pin) {
        if (uniqueId == null || pin == null || pin.isEmpty()) {
            return false;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            Held held = new Held(generator.generateKeyPair(), name, mobile, pin);
            synchronized (InfosecCert.class) {
                certs.put(uniqueId, held);
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public String W(String uniqueId) {
        Held held = held(uniqueId);
        return held == null ? null : Base64.encodeToString(held.keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
    }
}
