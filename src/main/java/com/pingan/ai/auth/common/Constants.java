/*
 * Mutable static settings for the licence service, null until assigned at runtime, plus one fixed
 * preference key.
 */
package com.pingan.ai.auth.common;

/**
 * The licence service's settings as PaLicenseManager was given them, and the preference key of the cached licence.
 */
public class Constants {

    public static String REQUEST_URL;
    public static String APP_ID;
    public static String APP_KEY;

    public static final String AUTHORITY_FUNCTION_KEY = "authority_function_key";
}
