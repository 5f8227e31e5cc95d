/*
 * Shared constants: a sharedPreferences key, two encryption key strings (ENCRYPT_KEY_1 decrypts
 * PAPersonalManager's config), and the 8000 and 16000 Hz sample rates.
 */
package pingan.speech.constant;

public class SDKConstants {
    /****sharedPreferences keys*****/
    public static final String SP_KEY_INIT_SDK = "initSDKSP";

    /****密钥*****/
    public static final String ENCRYPT_KEY_1 = "YOUR_ENCRYPTKEY1";
    public static final String ENCRYPT_KEY_2 = "YOUR_ENCRYPTKEY2";


    /**
     * 采样率
     **/
    public static final int SAMPLE_RATE_8K = 8000;
    public static final int SAMPLE_RATE_16K = 16000;
}
