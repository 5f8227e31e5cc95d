/*
 * Wraps a native SSL library in Java methods that turn its integer status codes into booleans,
 * with 0 meaning success. Setters pass CA certificates, an RSA or SM client certificate pair,
 * host, port and timeout into the native layer. execute sends a GET or a form-encoded POST and
 * returns the response text, while sslConnect, sslWrite, sslRead and releaseConnection drive a raw
 * handshake, data exchange and release. Every native method is static and takes no instance, so
 * any state it keeps is not tied to a single InfosecSSL object.
 */
package cn.com.brivotia.mobile.android.net;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Infosec 移动SSL安全连通组件
 *
 */
@Keep
public class InfosecSSL {

    /**
     * Returns true only when the native call reports 0; any other code becomes false and the code
     * itself is discarded.
     */
    public boolean setCACert(@NonNull String[] certs) {
        return setCACertNative(certs) == 0;
    }

    public boolean setRSAClientCert(@NonNull String rsaCert, @NonNull String rsaKey, @NonNull String challenge) {
        // The RSA certificate and key fill the encryption slots of the native call, the signing
        // slots get null, and the challenge is passed as the native key password.
        return setClientCertNative(rsaCert, rsaKey, null, null, challenge) == 0;
    }

    public boolean setSMClientCert(@NonNull String signCert, @NonNull String signKey, @NonNull String encCert, @NonNull String encKey, @NonNull String challenge) {
        // Reorders the arguments to match the native signature, which takes the encryption pair
        // before the signing pair.
        return setClientCertNative(encCert, encKey, signCert, signKey, challenge) == 0;
    }

    public boolean setLocalClientCert(@NonNull String clientKeyPass, @NonNull String challenge) {
        return setLocalClientCertNative(clientKeyPass, challenge) == 0;
    }

    public boolean setHost(@NonNull String host, int port) {
        return setHostNative(host, port) == 0;
    }

    public boolean setTimeOut(int second) {
        return setSSLTimeoutNative(second) == 0;
    }

    /**
     * A null or empty map makes a GET; otherwise the entries become a UTF-8 form body sent by
     * POST.
     */
    public String execute(@NonNull String url, Map<String, String> params) {
        final String result;
        if (params != null && params.size() > 0) {
            String query = "";
            try {
                // 表单编码(UTF-8), 值为null时作空值
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    // Each pair is URL-encoded and followed by "&", in the map's key iteration
                    // order; for {"a": "1 2", "b": null} the loop builds "a=1+2&b=&".
                    query = query.concat(URLEncoder.encode(key, "UTF-8")).concat("=").concat(URLEncoder.encode(value == null ? "" : value, "UTF-8")).concat("&");
                }
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("不支持的编码格式: UTF-8", e);
            }
            // Drops only the final "&", so the example becomes "a=1+2&b=".
            if (query.endsWith("&")) {
                query = query.substring(0, query.lastIndexOf("&"));
            }
            result = performPostNative(url, query);
        } else {
            result = performGetNative(url);
        }
        return result;
    }

    /**
     * Sends the string unchanged as the POST body, so the caller must already have encoded it;
     * null or "" makes a GET instead.
     */
    public synchronized String execute(@NonNull String url, String param) {
        if (TextUtils.isEmpty(param)) {
            return performGetNative(url);
        }
        return performPostNative(url, param);
    }

    /**
     * Starts the native handshake, and sslWrite and both sslRead methods exchange data through the
     * native layer afterwards.
     */
    public boolean sslConnect() {
        return initSSLClientNative() == 0;
    }

    public boolean sslWrite(byte[] data) {
        return sendSSLDataNative(data) == 0;
    }

    public byte[] sslRead() {
        return recvSSLDataNative();
    }

    /**
     * Passes the expected byte count straight to native code with no range check here.
     */
    public byte[] sslRead(int expectLength) {
        return recvSSLDataWithSizeNative(expectLength);
    }

    /**
     * Discards the native result code, so a failed release is not reported to the caller.
     */
    public void releaseConnection() {
        releaseConnectNative();
    }

    /************************** Native 方法 ***************************/
    /**
     * 设置CA证书列表
     *
     * @return 0 代表成功, 其他代表失败
     */
    @Keep
    private static native int setCACertNative(String[] certs);

    /**
     * 设置客户端证书(RSA类型的客户端证书后两项证书信息传入null)
     *
     * @param encCert    加密证书deer编码的base64
     * @param encKey     加密证书私钥(经过PBADK加密过的base64编码的deer结构的PKCS#8 PrivateKeyInfo对象)
     * @param signCert   签名证书deer编码的base64
     * @param signKey    签名证书私钥(经过PBADK加密过的base64编码的deer结构的PKCS#8 PrivateKeyInfo对象)
     * @return 0 代表成功, 其他代表失败
     */
    @Keep
    private static native int setClientCertNative(String encCert, String encKey, String signCert, String signKey, String strKeyPass);

    /**
     * setLocalClientCert passes its challenge as the second argument here.
     */
    @Keep
    private static native int setLocalClientCertNative(String clientKeyPass, final String cert);

    /**
     * 设置服务端的域名服务
     *
     * @param strHost 域名 String
     * @param iPort   端口 int
     * @return 0 代表成功, 其他代表失败
     */
    @Keep
    private static native int setHostNative(String strHost, int iPort);

    /**
     * 设置ssl超时方法
     *
     * @return 0 代表成功, 其他代表失败
     */
    @Keep
    private static native int setSSLTimeoutNative(int iTimeout);

    /**
     * 对ssl的get连接方式进行处理，返回服务器响应的数据。
     *
     * @param strServer url请求地址
     */
    @Keep
    private static native String performGetNative(String strServer);

    /**
     * 对ssl的post连接方式进行处理，返回服务器响应的数据。
     *
     * @param strServer url请求地址
     * @param postParam 请求体中的的post参数
     */
    @Keep
    private static native String performPostNative(String strServer, String postParam);


    /**
     * 客户端与服务器端进行ssl握手(连接)
     *
     * @return int 0 代表成功, 其他代表失败
     */
    @Keep
    private static native int initSSLClientNative();

    /**
     * SSL 发送数据(SSL_write)
     *
     * @return int 0 代表成功, 其他代表失败
     */
    @Keep
    private static native int sendSSLDataNative(byte[] buffer);

    /**
     * SSL 接收数据(SSL_read)
     *
     * @return buffer 接收到的数据
     */
    @Keep
    private static native byte[] recvSSLDataNative();

    /**
     * SSL 接收数据(SSL_read) (可直接指定expectLength)
     *
     * @return buffer 接收到的数据
     */
    @Keep
    private static native byte[] recvSSLDataWithSizeNative(int expectLength);

    /**
     * 释放连接
     *
     * @return int 结果码
     */
    @Keep
    private static native int releaseConnectNative();

}
