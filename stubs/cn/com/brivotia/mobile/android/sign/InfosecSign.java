/*
 * Stand-in for the Infosec SDK's InfosecSign: rawSign signs the bytes with the certificate held under the unique id
 * (SHA256withRSA, Base64) when the PIN is that certificate's; otherwise null.
 */
package cn.com.brivotia.mobile.android.sign;

import android.util.Base64;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import java.security.GeneralSecurityException;
import java.security.Signature;

public class InfosecSign {

    public String rawSign(byte[] data, String uniqueId, String pin) {
        InfosecCert.Held held = InfosecCert.held(uniqueId);
        if (held == null || !held.pin.equals(pin)) {
            return null;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(held.keyPair.getPrivate());
            signature.update(data);
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
