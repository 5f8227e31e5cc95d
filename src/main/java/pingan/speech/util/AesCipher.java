/*
 * String encryption with AES in CBC mode with PKCS5 padding, with ciphertext carried in this
 * package's Base64 text form. encrypt and decrypt use the same fixed IV literal, so text from
 * encrypt comes back through decrypt with the same key. Both return null or empty input unchanged,
 * and both log any failure and return null.
 */
package pingan.speech.util;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Decodes the Base64 text, then decrypts it. A wrong key, a bad key length, damaged padding or
     * invalid Base64 all throw inside the try and yield null. Key bytes come from the platform
     * default charset and must number 16, 24 or 32 for AES to accept them.
     */
    public static String decrypt(String content, String key) {
        if (content != null && !content.equals("")) {
            // Holds the IV text first and is then reused for the plaintext; its 16 characters give
            // the 16 bytes CBC needs.
            String result = "1269571569321021";
            try {
                byte[] encryptedBytes = Base64Codec.decode(content);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(result.getBytes());
                SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                result = new String(decryptedBytes, StandardCharsets.UTF_8);
                return result;
            } catch (Exception exception) {
                LogUtil.error("***", Log.getStackTraceString(exception));
                return null;
            }
        } else {
            return content;
        }
    }

    /**
     * Encodes the content as UTF-8 before encrypting, and decrypt decodes it as UTF-8, so
     * non-ASCII text round-trips. The Base64 output may contain spaces, which Base64Codec.decode
     * skips.
     */
    public static String encrypt(String content, String key) {
        if (content != null && !content.equals("")) {
            String result = "1269571569321021";
            try {
                IvParameterSpec ivParameterSpec = new IvParameterSpec(result.getBytes());
                SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                byte[] encryptedBytes = cipher.doFinal(content.getBytes("utf-8"));
                result = Base64Codec.encode(encryptedBytes);
                return result;
            } catch (Exception exception) {
                LogUtil.error("***", Log.getStackTraceString(exception));
                return null;
            }
        } else {
            return content;
        }
    }

}
