/*
 * Builds the one shared OkHttpClient used for report uploads, with fixed connect, read and write
 * timeouts, a gzip interceptor followed by a logging interceptor, TLS that trusts only the
 * embedded certificate, and a host check that accepts one fixed name. The constructor runs once
 * through the Holder class and calls createSslSocketFactory, which sets the trustManager field
 * before the builder reads it. If trust setup throws, the error is logged and the client is built
 * without the custom socket factory but still with the HostVerifier check. Callers reach the
 * client through getInstance().getClient().
 */
package com.galnetra.analytics.report.transport;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import com.galnetra.analytics.util.Logger;

class ReportClient {

    private static final String TAG = "SHWReport";

    /**
     * PEM text parsed by loadTrustManager; the certificates in it are the only ones the custom
     * trust manager accepts.
     */
    private static final String CERT_PEM = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDZzCCAk+gAwIBAgIEWPynrTANBgkqhkiG9w0BAQsFADBkMQ0wCwYDVQQGEwR4\n" +
            "aHp5MQ0wCwYDVQQIEwR4aHp5MQ0wCwYDVQQHEwR4aHp5MQ0wCwYDVQQKEwR4aHp5\n" +
            "MQ0wCwYDVQQLEwR4aHp5MRcwFQYDVQQDEw4xMjAuMjcuMjE4LjIzMzAeFw0xNzA1\n" +
            "MjgwNDU3MDdaFw0xNzA4MjYwNDU3MDdaMGQxDTALBgNVBAYTBHhoenkxDTALBgNV\n" +
            "BAgTBHhoenkxDTALBgNVBAcTBHhoenkxDTALBgNVBAoTBHhoenkxDTALBgNVBAsT\n" +
            "BHhoenkxFzAVBgNVBAMTDjEyMC4yNy4yMTguMjMzMIIBIjANBgkqhkiG9w0BAQEF\n" +
            "AAOCAQ8AMIIBCgKCAQEAlBoQcDV0vSW9XCMZWe8vBOjK+x5J2OWB7XN2rHFJ4VXs\n" +
            "oOQvUd55QE5khWG/D/tUKF5j3RwCFWfD9bgJan2CkWp0chrPQCjYQUCMeQRO1agT\n" +
            "U09Da99DYyerRNFBeHk6wmsjCIbBDky5swmeyxfjODYF0FyGbz1dzLZ50mS+uVY2\n" +
            "YvxAV3nuyD3LFjMvaGX2iIvBPa40M0BiKSNYQqXnP31GfpbGmRq/lGEt+0IoiQRB\n" +
            "QqW5BNr7vnlgwAvMH5bb4xkv3PRN369DjCoPAAoLMuHWaz1X+EPmBdBEqkoQ9wNy\n" +
            "BRsVR+DpnWy7WK5M7icKXGpn4J4Gk+t80iJLJWdDxwIDAQABoyEwHzAdBgNVHQ4E\n" +
            "FgQUkgjKXRyYKwx0TA9raN8vnYDkODowDQYJKoZIhvcNAQELBQADggEBAD+zrWeW\n" +
            "RUMqDT4vbz+GdapS0NItLTJ8aqzsICeURrpDc151tZ358PZbn4J2QOz1ut1SVaF0\n" +
            "IjtuAONlMLvJxKTaiy8NXJotRDBd5ybV7W8wjgGTfwWR8JvfMrK54ffMFXjlhNn9\n" +
            "+8ObEfXvG8A6/kIVDIflm8/skRYS71aQtSi3N/UjuVdBsXCd5iFoUdoOhDS7Os3W\n" +
            "KmFPRemMhRsz9BnNCLRhRJbXD7VnxWl3Vgz/H3P/TR3oLohSdC6rkb53Hp7905He\n" +
            "Z/tWKOd174uB+BowcCpqmHuWn3iFyfTJ4p1hEfKsMrBQNtNrPxkU0V2t7umqSsyZ\n" +
            "1eaZhETu09wG/gc=\n" +
            "-----END CERTIFICATE-----\n";

    private OkHttpClient client;
    /**
     * Assigned inside createSslSocketFactory and handed to OkHttp together with the socket factory
     * built from it; it stays null if that setup fails.
     */
    private X509TrustManager trustManager;

    static ReportClient getInstance() {
        return Holder.INSTANCE;
    }

    private ReportClient() {
        // Interceptors run in the order they are added, so GzipInterceptor rewrites the request
        // before LoggingInterceptor logs its headers and timing.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(new GzipInterceptor())
                .addInterceptor(new LoggingInterceptor());
        // This call has to come before builder.sslSocketFactory below, because it is what assigns
        // trustManager.
        SSLSocketFactory sslSocketFactory = createSslSocketFactory();
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        this.client = builder.hostnameVerifier(createHostnameVerifier()).build();
    }

    OkHttpClient getClient() {
        return this.client;
    }

    /**
     * Accepts a connection only when the requested host name equals this one fixed string.
     */
    static boolean verifyHost(String hostname, SSLSession session) {
        return "dot.reporting.example".equals(hostname);
    }

    private HostnameVerifier createHostnameVerifier() {
        return HostVerifier.getInstance();
    }

    /**
     * Any exception during trust setup is logged and turned into a null return, and the
     * constructor then leaves OkHttp's default socket factory in place.
     */
    private SSLSocketFactory createSslSocketFactory() {
        try {
            trustManager = loadTrustManager(certificateStream());

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered, and null for the
            // random source selects the default one.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Logger.error(TAG, "failed to create SSLSocketFactory", e);
            return null;
        }
    }

    /**
     * Parses every certificate in the stream and stores each in a fresh in-memory key store under
     * the aliases "0", "1" and so on. It then builds a trust manager from that store. An empty
     * stream, or a factory that does not yield exactly one X509TrustManager, throws
     * GeneralSecurityException.
     */
    private X509TrustManager loadTrustManager(InputStream serverCert) throws GeneralSecurityException,
            IOException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates
                (serverCert);
        if (certificates.isEmpty()) {
            throw new GeneralSecurityException("expected non-empty set of trusted certificates");
        }

        // Put the certificates a key store.
        char[] password = "password".toCharArray(); // Any password will work.
        KeyStore keyStore = createKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            keyStore.setCertificateEntry(Integer.toString(index), certificate);
            index ++;
        }

        // Use it to build an X509TrustManager.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory
                .getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance
                (TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new GeneralSecurityException("Unexpected default trust managers:" + Arrays
                    .toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    private KeyStore createKeyStore(char[] trustStorePassword) throws GeneralSecurityException,
            IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream initialises an empty key store instead of reading one from
        // storage.
        keyStore.load(null, trustStorePassword);
        return keyStore;
    }

    /**
     * Serves the PEM text as an in-memory stream through an okio Buffer, so no file or resource is
     * read.
     */
    private InputStream certificateStream() {
        return new Buffer()
                .writeUtf8(CERT_PEM)
                .inputStream();
    }

    /**
     * Logs the URL and headers before and after the call, along with the elapsed time in
     * milliseconds; timestamps 12,500,000 ns apart print as 12.5ms.
     */
    private static class LoggingInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.nanoTime();
            Logger.debug(TAG, String.format("****** Request: %s\n%s", request.url(), request.headers()));
            Response response = chain.proceed(request);
            long end = System.nanoTime();
            Logger.debug(TAG, String.format("****** Response: %s in %.1fms\n%s", response.request
                    ().url(), (end - start) / 1e6d, response.headers()));
            return response;
        }

    }

    private static final class GzipInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            final Request request = chain.request();
            // Requests without a body pass through unchanged, as do those that already have a
            // Content-Encoding value.
            if (request.body() == null || request.header("Content-Encoding") != null) {
                return chain.proceed(request);
            }
            // The header is added and the body replaced in a single rebuilt request, keeping the
            // original method.
            Request compressedRequest = request.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(request.method(), gzipBody(request.body()))
                    .build();
            return chain.proceed(compressedRequest);
        }

        /**
         * Compresses the body while OkHttp writes it. The length is reported as -1 because the
         * compressed size is not known before writing, so OkHttp sends the body chunked.
         */
        private RequestBody gzipBody(final RequestBody body) {
            return new RequestBody() {

                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink flushes the remaining compressed bytes and writes the
                    // gzip trailer, so without it the body would be incomplete.
                    gzipSink.close();
                }

                @Override
                public long contentLength() {
                    return -1;
                }

            };
        }

    }

    private static class Holder {

        private static ReportClient INSTANCE = new ReportClient();
    }

}
