/*
 * Stand-in for the PingAn config SDK's AppConfig (not served by any registry): configurations kept on the server by
 * id. requestConfig fetches one (GET {host}/api/platform/config/{configId}, with the app's version and name; the
 * answer is the configuration's JSON, decrypted by the app's CryptoHandler when it returns text), keeps it on this
 * device and hands it, parsed, to the callback when it differs from the one the caller already has.
 * getConfigJson/getConfig read the kept one. Nothing is fetched while the SDK is not enabled.
 */
package com.pingan.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pingan.config.callback.ConfigCallback;
import com.pingan.config.crypto.CryptoHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Application application;
    private String versionName;
    private String appName;
    private String host;
    private CryptoHandler crypto;
    private boolean enabled;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String versionName, String appName, String channel, String debug,
                     String host, CryptoHandler crypto) {
        this.application = application;
        this.versionName = versionName;
        this.appName = appName;
        this.host = host;
        this.crypto = crypto;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences("pingan_config", Context.MODE_PRIVATE);
    }

    /** The kept configuration's JSON, or null. */
    public String getConfigJson(String configId) {
        return application == null ? null : prefs().getString(configId, null);
    }

    /** The kept configuration, or null. */
    public <T> T getConfig(String configId, Class<T> cls) {
        String json = getConfigJson(configId);
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    public <T> void requestConfig(final String configId, final String localJson, final Class<T> cls,
                                  final ConfigCallback callback) {
        if (!enabled || application == null) {
            callback.onError("config not enabled");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = fetch(configId);
                    if (json.equals(localJson)) {
                        return;
                    }
                    final T config = new Gson().fromJson(json, cls);
                    prefs().edit().putString(configId, json).apply();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onNext(config);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private String fetch(String configId) throws IOException {
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        URL url = new URL(base + "/api/platform/config/" + URLEncoder.encode(configId, "UTF-8")
                + "?version=" + URLEncoder.encode(versionName == null ? "" : versionName, "UTF-8")
                + "&appName=" + URLEncoder.encode(appName == null ? "" : appName, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("config server answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            String body = out.toString("UTF-8");
            String plain = crypto == null ? null : crypto.decrypt(body);
            return plain == null ? body : plain;
        } finally {
            connection.disconnect();
        }
    }
}
