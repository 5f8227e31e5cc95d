/*
 * Each getter calls System.getProperty every time, so a property set later is seen on the next
 * call. The values are returned exactly as stored, with no caching or checking here.
 */
package pingan.speech.config;

/**
 * The speech platform's configuration of this app, as the platform hands it out: the values are encrypted with
 * SDKConstants.ENCRYPT_KEY_1 and decrypted where they are used. They come from the settings
 * "pingan.speech.appid", "pingan.speech.url" (the speech server) and "pingan.speech.env"; null when not set.
 */
public class AppConfig {

    public static String getAppId() {
        return System.getProperty("pingan.speech.appid");
    }

    public static String getServerUrl() {
        return System.getProperty("pingan.speech.url");
    }

    public static String getEnvironment() {
        return System.getProperty("pingan.speech.env");
    }
}
