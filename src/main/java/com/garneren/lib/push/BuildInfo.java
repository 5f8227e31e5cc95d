/*
 * Constants describing this library's build: release type, debugging off, version code 1 named
 * 1.0.
 */
package com.garneren.lib.push;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.garneren.lib.push";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
