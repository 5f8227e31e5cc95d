/*
 * Stand-in for the Bangcle (SecNeo) packer's native dispatcher: the protected build moved the bodies of some methods
 * into its native library and left calls of the form cX(args..., routineNumber) in their place. That library and the
 * routines it held are not here, so each call does nothing and hands back the type's empty value (null, false, 0).
 */
package com.bangcle.andJni;

public class JniLib1544509010 {

    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static long cJ(Object... args) {
        return 0L;
    }
}
