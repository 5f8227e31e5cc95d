/*
 * A shared instance that returns fixed paths beginning with a slash. UserBiz passes getUserInfoUrl
 * to Retrofit as an @Url, so the path resolves against the root of the base URL's host.
 */
package com.garneren.lib.userbase.user.config;

/** The user library's server paths, relative to AppProxy's host. */
public class UserUrlConfig {

    private static final UserUrlConfig INSTANCE = new UserUrlConfig();

    public static UserUrlConfig getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's details (token header). */
    public String getUserInfoUrl() {
        return "/api/platform/user/getUserInfo";
    }

    /** Whether the ID number has used up today's face checks (token header, body AuthCountParam). */
    public String getQueryAuthCountUrl() {
        return "/api/platform/face/queryAuthCount";
    }
}
