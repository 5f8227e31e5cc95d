/*
 * Builds an HTTP or HTTPS request in the constructor and runs it in call(), returning the response
 * body parsed as a JSONObject, so it can be submitted to an ExecutorService. The constructor opens
 * the connection and sets the timeouts. For HTTPS it also installs a socket factory whose trust
 * store holds only the certificate decoded from IMSSdk.HTTPS_CERT. call() then posts the
 * URL-encoded parameters or sends a GET, and throws on any status other than 200. Each instance
 * holds one connection, so it serves one request.
 */
package cn.com.brivotia.mobile.android.net;

import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.volley.AbstractVerifier;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

@Keep
public class JSONObjectCallable implements Callable<JSONObject> {
    /**
     * Form parameters for call(); null or empty means GET. Stays null if the constructor's try
     * fails before the assignment.
     */
    private Map<String, String> mParams;
    /**
     * Opened in the constructor and used by call(); it stays null if URL parsing or openConnection
     * throws, and call() then ends in NullPointerException.
     */
    private HttpURLConnection mHttpURLConnection;

    public JSONObjectCallable(String url, Map<String, String> params) {
        try {
            // 打开连接
            URL urlPath = new URL(url);
            mHttpURLConnection = (HttpURLConnection) urlPath.openConnection();
            // 证书配置
            if ("https".equals(IMSSdk.PROTOCOL) || "https".equals(urlPath.getProtocol())) {
                // Reached when either the SDK-wide IMSSdk.PROTOCOL or the URL's own scheme is
                // https.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) mHttpURLConnection;
                // 校验主机名，只信任内置的CA证书
                httpsURLConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                // getSSLSocketFactory returns null on any failure while building the trust store.
                httpsURLConnection.setSSLSocketFactory(getSSLSocketFactory());
            }
            mHttpURLConnection.setDoInput(true);
            // Both timeouts are in milliseconds, so connect and read each wait at most 10 seconds.
            mHttpURLConnection.setConnectTimeout(10000);
            mHttpURLConnection.setReadTimeout(10000);
            mParams = params;
        } catch (IOException e) {
            // Failures are only printed; the object is still constructed, and the error surfaces
            // later when call() uses the fields.
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject call() throws Exception {
        // 请求参数
        if (mParams != null && mParams.size() > 0) {
            // Must be set before getOutputStream, which throws ProtocolException when output is
            // not enabled.
            mHttpURLConnection.setDoOutput(true);
            mHttpURLConnection.setRequestMethod("POST");
            mHttpURLConnection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] postParam = encodeParameters(mParams);
            DataOutputStream outputStream = new DataOutputStream(mHttpURLConnection.getOutputStream());
            outputStream.write(postParam);
            // Closing finishes the body; getResponseCode below then reads the server's reply.
            outputStream.close();
        } else {
            mHttpURLConnection.setRequestMethod("GET");
        }
        // getResponseCode connects if needed, so for a GET this is where the request is actually
        // sent.
        if (200 == mHttpURLConnection.getResponseCode()) {
            // 获取返回的数据，读到空行为止
            StringBuilder sb = new StringBuilder();
            // The reader decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(mHttpURLConnection.getInputStream()));
            String line;
            // isEmpty is true both for null (end of stream) and for "", so reading stops at the
            // end or at the first blank line. Lines are joined without separators, e.g. {"a": and
            // 1} become {"a":1}.
            while (!TextUtils.isEmpty(line = reader.readLine())) {
                sb.append(line);
            }
            return new JSONObject(sb.toString());
        } else {
            // Any status but 200, including other 2xx codes, surfaces as an unchecked
            // RuntimeException from call().
            throw new RuntimeException("异常的HTTP响应码:" + mHttpURLConnection.getResponseCode());
        }
    }

    /**
     * Produces an application/x-www-form-urlencoded body in which each key and value is
     * URLEncoder-encoded as UTF-8 and each pair is followed by &. Example: {a=1, b="x y"} gives
     * a=1&b=x+y&, in the map's iteration order, trailing & included.
     */
    private byte[] encodeParameters(Map<String, String> params) {
        final StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // 参数名称
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append('=');
                // 参数值
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                sb.append('&');
            }
            // After URL encoding every character is ASCII, so the default-charset getBytes yields
            // the same bytes as UTF-8.
            return sb.toString().getBytes();
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new RuntimeException("不支持的编码格式: UTF-8", uee);
        }
    }

    /**
     * 使用内置的CA证书构建SSLSocketFactory
     *
     * @return SSLSocketFactory，失败时为null
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        // The resulting factory accepts only servers whose chain leads to the embedded
        // certificate; the platform's system CAs are not consulted.
        try {
            // 存放受信任CA证书的KeyStore
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initializes an empty keystore; an uninitialized keystore would reject
            // setCertificateEntry with KeyStoreException.
            keyStore.load(null);

            final CertificateFactory x509 = CertificateFactory.getInstance("X.509");
            // A certificate that does not parse throws CertificateException, which is caught below
            // and turned into null.
            final Certificate cert = x509.generateCertificate(new ByteArrayInputStream(Base64.decode(IMSSdk.HTTPS_CERT, Base64.DEFAULT)));
            // 构建后台架站服务器CA证书信息
            keyStore.setCertificateEntry("CACert", cert);
            final String trustManagerAlgorithm = "X509";
            final TrustManagerFactory tmf = TrustManagerFactory.getInstance(trustManagerAlgorithm);
            // Initializing with this keystore makes the trust managers accept only chains anchored
            // at the CACert entry.
            tmf.init(keyStore);
            // The context is initialized below with no key managers, so no client certificate is
            // offered, and with a null SecureRandom, which selects the default source.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // 用上面得到的TrustManagerFactory实例来初始化这个SSLContext
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        } catch (KeyStoreException e) {
            // KeyStoreException, from getInstance or setCertificateEntry, is handled the same way:
            // printed, then null.
            e.printStackTrace();
            return null;
        }
    }

    private static final class AllowAllHostnameVerifier extends AbstractVerifier {
        @Override
        public final String toString() {
            return "ALLOW_ALL";
        }

        public final void verify(String host, String[] cns, String[] subjectAlts) {
        }
    }
}
