/*
 * Sends analytics reports as JSON POSTs, gated by a ResetCounter quota. upload queues each report
 * on one background thread, so sends run one at a time in submission order and off the caller's
 * thread. send does the work synchronously and reports the outcome as a boolean. Every failure is
 * logged and turned into false, never thrown.
 */
package com.galnetra.analytics.report.transport;

import android.content.Context;

import com.galnetra.analytics.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends reports, one at a time off the main thread, through the shared ReportClient to
 * {host}report/{type}, within the quota of ResetCounter. A reply that names a quota
 * ({"interval": ms, "perHour": n}) starts a new quota window.
 */
public final class ReportUploader {

    /** Setting (system property) for the report host; the default is the pinned host. */
    public static final String HOST_PROPERTY = "galnetra.report.host";
    private static final String DEFAULT_HOST = "https://dot.reporting.example/";

    private static final String TAG = "SHWReport";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One worker shared by every caller, which keeps sends strictly serial.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ReportUploader() {
    }

    public static void upload(final Context context, final String type, final JSONObject report) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                send(context, type, report);
            }
        });
    }

    /**
     * Blocks the calling thread until the reply arrives; upload ignores the returned boolean.
     */
    static boolean send(Context context, String type, JSONObject report) {
        ResetCounter counter = new ResetCounter(context);
        // The counter is asked before any request is built, so nothing is sent when it refuses.
        if (!counter.tryAcquire()) {
            Logger.warn(TAG, "report quota used up, " + type + " report dropped");
            return false;
        }
        // The host is read at every call and must end with a slash, because "report/" and the type
        // are appended directly: host H/ and type crash give H/report/crash.
        Request request = new Request.Builder()
                .url(System.getProperty(HOST_PROPERTY, DEFAULT_HOST) + "report/" + type)
                .post(RequestBody.create(JSON, report.toString()))
                .build();
        try (Response response = ReportClient.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                Logger.warn(TAG, type + " report refused: " + response.code());
                return false;
            }
            JSONObject reply = new JSONObject(response.body().string());
            // Only a reply with interval starts a new window, and perHour falls back to -1 when
            // absent; a non-numeric interval throws JSONException, which turns an accepted report
            // into false.
            if (reply.has("interval")) {
                counter.scheduleReset(reply.getLong("interval"), reply.optInt("perHour", -1));
            }
            return true;
        } catch (IOException | JSONException e) {
            Logger.error(TAG, "failed to send " + type + " report", e);
            return false;
        }
    }
}
