package com.solrino.ningxiangconnect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solrino.ningconnect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "2.2.9";
  public static final String API_HOST = "http://api.host.example:8088";
  public static final boolean TINKER_ENABLE = true;
}
