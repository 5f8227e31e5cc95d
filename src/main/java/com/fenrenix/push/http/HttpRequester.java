/*
 * Sends one blocking HTTP request to a fixed URL through HttpURLConnection. A non-null parameter
 * list turns it into a form-encoded POST built by buildQuery, and null makes it a GET. The reply
 * body is gunzipped when marked gzip, read by readStream, passed to the optional callback and also
 * returned in a Response. A 200 goes to onResponse, another status goes to onError with that
 * status, and an exception goes to onError with -1.
 */
package com.fenrenix.push.http;

import android.text.TextUtils;

import com.fenrenix.push.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class HttpRequester {
    private final String TAG = HttpRequester.class.getName();

    String url;// 地址
    HttpCallback callback;

    public HttpRequester(String url, HttpCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Joins non-empty pairs as key=value with & between them, URL-encoding only the value in
     * UTF-8; for example, (a,"x y"), (b,""), (c,"1") gives a=x+y&c=1. Returns null for a null or
     * empty list, and an empty string when every pair is skipped.
     */
    private String buildQuery(List<Param> param) {

        if (param == null || param.isEmpty()) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        boolean first = true;

        for (Param nvp : param) {
            String key = nvp.getName();
            String value = nvp.getValue();

            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                continue;
            }
            if (first) {
                first = false;
            } else {
                sb.append("&");
            }
            try {
                sb.append(String.format("%s=%s", key, URLEncoder.encode(value, "UTF-8")));
            } catch (UnsupportedEncodingException ex) {
                // 编码失败时跳过该参数
            }
        }
        return sb.toString();
    }

    /* 读取流 */
    public String readStream(InputStream inputStream) {

        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 1 KB chunks until read returns -1, then decodes the bytes with the
            // platform default charset.
            byte[] buffer = new byte[1024];
            int count = -1;
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            byte[] data = out.toByteArray();
            return new String(data);
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
        } finally {
            // The input stream is closed on every path, so the caller must not reuse it; a read
            // failure is logged and returns null.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.error(TAG, e.toString());
                }
            }
        }
        return null;
    }

    public Response execute(List<Param> param) {

        HttpURLConnection connection = null;
        Response response = new Response();

        try {
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each wait at most 8 s (1000 * 8 ms); a timeout surfaces as an
            // exception and reaches the -1 error path.
            int readTimeout = 1000 * 8;
            int connTimeout = 1000 * 8;
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connTimeout);
            connection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestProperty("connection", "Close");

            // Any non-null list, even an empty one, makes this a POST; when there is nothing to
            // send, the body is left empty.
            if (null != param) {
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                String query = buildQuery(param);
                if (!TextUtils.isEmpty(query)) {
                    out.write(query.getBytes("utf-8"));
                }
                out.flush();
                out.close();
            } else {
                connection.setRequestMethod("GET");
            }
            connection.connect(); // 连接

            // Read the response.
            response.statusCode = connection.getResponseCode();

            InputStream inStream = null;
            // Non-200 bodies come from the error stream, so the server's error text can still be
            // read into response.body.
            if (HttpURLConnection.HTTP_OK == response.statusCode) {
                inStream = connection.getInputStream();
            } else {
                inStream = connection.getErrorStream();
            }

            // 响应为 gzip 压缩时解压
            String encoding = connection.getContentEncoding();
            if (null != encoding && encoding.contains("gzip")) {
                Logger.error(TAG, "GZIPInputStream ==== ");
                inStream = new GZIPInputStream(inStream);
            }
            response.body = readStream(inStream);
            // A 200 whose body could not be read is turned into an exception, so it is reported as
            // -1 rather than as success.
            if (HttpURLConnection.HTTP_OK == response.statusCode && null == response.body) {
                throw new IOException("response body could not be read");
            }

            if (HttpURLConnection.HTTP_OK == response.statusCode) {
                if (null != callback) {
                    callback.onResponse(response.body);
                }
            } else {
                Logger.error(TAG, "ERROR CODE IS: " + response.statusCode + ",ERROR MSG Is:"
                        + response.body);
                if (null != callback) {
                    callback.onError(response.statusCode, new Exception(response.body));
                }
            }
        } catch (Exception e) {
            Logger.debug(TAG, "http connection error： " + e);
            // statusCode keeps whatever was set before the failure, which is 0 if no response code
            // was read, while body becomes the exception message.
            response.body = e.getMessage();
            if (callback != null) {
                callback.onError(-1, e);
            }
        } finally {
            // Disconnect runs on every path and releases the connection, even after the callbacks
            // have already run.
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
        return response;
    }

    public static class Response {

        public int statusCode;
        public String body;
    }
}
