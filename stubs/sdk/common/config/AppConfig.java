/*
 * Stand-in for the speech SDK's common configuration (sdk.common, vendor code no registry serves), which the SDK
 * fetches from the speech platform: here it comes from settings. The texts are encrypted as the platform hands them
 * out (the app and environment are pingan.speech.config.AppConfig's); the switches are "true" or not.
 *   pingan.speech.token, pingan.speech.secretkey: the engine's token and the upload key
 *   pingan.speech.asr.url, pingan.speech.asr.proxyurl: the recognition engine and the one used in its place
 *   pingan.speech.asr.eos: seconds of silence that end speech
 *   pingan.speech.nlp.url: the understanding service
 *   pingan.speech.asr.enabled, pingan.speech.nlp.enabled: recognition, understanding switched on
 */
package sdk.common.config;

public class AppConfig {

    public static String getAppId() {
        return pingan.speech.config.AppConfig.getAppId();
    }

    public static String getEnv() {
        return pingan.speech.config.AppConfig.getEnvironment();
    }

    public static String getToken() {
        return System.getProperty("pingan.speech.token");
    }

    public static String getSecretKey() {
        return System.getProperty("pingan.speech.secretkey");
    }

    public static String getUrl() {
        return System.getProperty("pingan.speech.asr.url");
    }

    public static String getAsrUrl() {
        return getUrl();
    }

    public static String getProxyUrl() {
        return System.getProperty("pingan.speech.asr.proxyurl");
    }

    public static String getAsrUrlOverride() {
        return getProxyUrl();
    }

    public static String getEosTime() {
        return System.getProperty("pingan.speech.asr.eos");
    }

    public static String getTimeoutSeconds() {
        return getEosTime();
    }

    public static String getNlpUrl() {
        return System.getProperty("pingan.speech.nlp.url");
    }

    public static boolean isAsrEnabled() {
        return Boolean.parseBoolean(System.getProperty("pingan.speech.asr.enabled"));
    }

    public static boolean isAnalysisEnabled() {
        return Boolean.parseBoolean(System.getProperty("pingan.speech.nlp.enabled"));
    }
}
