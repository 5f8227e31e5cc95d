/*
 * Stand-in for the speech SDK's synthesis configuration (speech.sdk, vendor code no registry serves), which the SDK
 * fetches from the speech platform: here it comes from settings. The texts are encrypted as the platform hands them
 * out (the app is pingan.speech.config.AppConfig's, the token sdk.common's); the switch is "true" or not.
 *   pingan.speech.tts.url, pingan.speech.tts.proxyurl: the synthesis engine and the one used in its place
 *   pingan.speech.report.url: the service that hears each session's report; pingan.speech.apikey: its key
 *   pingan.speech.tts.enabled: synthesis switched on
 */
package speech.sdk.config;

public class AppConfig {

    public static String getAppId() {
        return pingan.speech.config.AppConfig.getAppId();
    }

    public static String getToken() {
        return sdk.common.config.AppConfig.getToken();
    }

    public static String getAnalyseServerAddress() {
        return System.getProperty("pingan.speech.tts.url");
    }

    public static String getNplServerAddress() {
        return System.getProperty("pingan.speech.tts.proxyurl");
    }

    public static String getServerAddress() {
        return System.getProperty("pingan.speech.report.url");
    }

    public static String getApiKey() {
        return System.getProperty("pingan.speech.apikey");
    }

    public static boolean isTtsEnabled() {
        return Boolean.parseBoolean(System.getProperty("pingan.speech.tts.enabled"));
    }
}
