/*
 * Stand-in for the iFlytek AIP speech SDK's personal-resource client (a vendor SDK no registry serves), which keeps a
 * user's personal data (e.g. contacts for better recognition) on the speech server. Its parameter strings are
 * "key=value" pairs split by commas; "url=" names the server. Here each call is one HTTP request to that server:
 * login POSTs the parameters to <url>/login, an upload or delete POSTs the data to <url>/upload or <url>/delete
 * (subcmd=) with the other parameters as its query, a download GETs <url>/download with them. The answer's body
 * and code (0 for HTTP 200, else the HTTP status, -1 when the server cannot be reached) go to the listener.
 * The SDK's member names are obfuscated; they are kept as the callers use them.
 */
package com.iflytek.aipsdk.personal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class PersRes {

    /** Login: the listener hears L. */
    public void a(String params, Object extra, IPersResListener listener) {
        Map<String, String> map = parse(params);
        Answer answer = request("POST", map.remove("url"), "login", null, form(map));
        listener.L(answer.text(), answer.code);
    }

    /** Upload or delete (subcmd=): the listener hears M. */
    public void a(String params, byte[] data, Object extra, IPersResListener listener) {
        Map<String, String> map = parse(params);
        Answer answer = request("POST", map.remove("url"), map.get("subcmd"), query(map), data);
        listener.M(answer.text(), answer.code);
    }

    /** Download: the listener hears s. */
    public void b(String params, Object extra, IPersResListener listener) {
        Map<String, String> map = parse(params);
        Answer answer = request("GET", map.remove("url"), "download", query(map), null);
        listener.s(answer.body, answer.code);
    }

    private static Map<String, String> parse(String params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    private static Answer request(String method, String url, String command, String query, byte[] data) {
        if (url == null || url.isEmpty() || command == null) {
            return new Answer(-1, null);
        }
        HttpURLConnection connection = null;
        try {
            String base = url.endsWith("/") ? url : url + "/";
            connection = (HttpURLConnection) new URL(base + command + (query == null ? "" : "?" + query))
                    .openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (data != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new Answer(status == 200 ? 0 : status, in == null ? null : readAll(in));
        } catch (IOException e) {
            return new Answer(-1, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] form(Map<String, String> map) {
        return query(map).getBytes(StandardCharsets.UTF_8);
    }

    private static String query(Map<String, String> map) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static final class Answer {
        final int code;
        final byte[] body;

        Answer(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }

        String text() {
            return body == null ? "" : new String(body, StandardCharsets.UTF_8);
        }
    }
}
