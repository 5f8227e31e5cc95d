/*
 * Holds a single shared key string for the service pool version.
 */
package com.pingan.smt.servicepool.router;

public class ServicePoolConstants {
    public static final String versionKey = "service_pool_version";
}
