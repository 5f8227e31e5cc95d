/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.solrino.ningxiangconnect;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.solrino.ningconnect.permission.JPUSH_MESSAGE";
  }
}
