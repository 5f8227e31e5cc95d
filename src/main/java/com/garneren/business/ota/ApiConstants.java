/*
 * Holds the server path of the latest-version query endpoint.
 */
package com.garneren.business.ota;

public interface ApiConstants {
    // 版本更新API
    String QUERY_PATH = "platform/appVersion/queryNewVersionInfo";
}
