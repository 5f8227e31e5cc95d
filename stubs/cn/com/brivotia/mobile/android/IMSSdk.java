/*
 * Stand-in for the Infosec (CA) mobile SDK's IMSSdk (not served by any registry): the SDK's settings that its
 * network code reads, the protocol of the CA server and the server certificate to trust. This version names no
 * CA server: plain HTTP and no certificate.
 */
package cn.com.brivotia.mobile.android;

public class IMSSdk {
    public static String PROTOCOL = "http";
    public static String HTTPS_CERT = "";
}
