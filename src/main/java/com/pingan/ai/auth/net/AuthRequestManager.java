/*
 * Sends one licence request per call on a new thread named AuthRequest: it builds a JSON body,
 * POSTs it, and turns any I/O or JSON failure, or a non-200 status, into callback.failed(). The
 * callback runs on that thread, not the caller's, so any UI work in it has to be handed to the
 * main thread.
 */
package com.pingan.ai.auth.net;

import com.pingan.ai.auth.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the licence service (Constants.REQUEST_URL) for a licence: POSTs the app id, the encrypted machine code and
 * the device information as JSON, on its own thread; the callback hears the answer's body (HTTP 200) or failed.
 */
public class AuthRequestManager {

    private static final AuthRequestManager INSTANCE = new AuthRequestManager();

    public static AuthRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestAuth(final String appId, final String key, final String deviceInfo, final AuthCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    JSONObject body = new JSONObject();
                    body.put("appId", appId);
                    body.put("key", key);
                    body.put("deviceInfo", deviceInfo);
                    // Constants.REQUEST_URL is read when the thread runs. If it is still null, new
                    // URL throws MalformedURLException, which is an IOException, so the callback
                    // hears failed.
                    answer = post(Constants.REQUEST_URL, body.toString());
                } catch (IOException | JSONException e) {
                    answer = null;
                }
                // post returns null for a non-200 status, so both that case and a thrown exception
                // end in failed. An empty 200 body still counts as success, with "".
                if (answer == null) {
                    callback.failed();
                } else {
                    callback.success(answer);
                }
            }
        }, "AuthRequest").start();
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Connect and read each give up after 15000 ms, raising an IOException that ends in
            // failed.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, returns null without reading
            // the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream; the loop stops on any non-positive count.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
                return new String(answer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // disconnect runs on every path, including the early null return and exceptions.
            connection.disconnect();
        }
    }
}
