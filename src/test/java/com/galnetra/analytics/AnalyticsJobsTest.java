package com.galnetra.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.galnetra.analytics.report.transport.ReportUploader;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    /** The report server's stand-in: records each report (gzip as sent) and answers with reply. */
    private HttpServer server;
    private final List<JSONObject> reports = Collections.synchronizedList(new ArrayList<>());
    private volatile String reply = "{}";
    private Application app;
    private LocationManager lm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/report/location", exchange -> {
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                reports.add(new JSONObject(body.toString(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                reports.add(new JSONObject());
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty(ReportUploader.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty(ReportUploader.HOST_PROPERTY);
        server.stop(0);
    }

    private static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Location fix(String provider, double lat, float accuracy, long ageMillis) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(112.55);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis() - ageMillis);
        location.setElapsedRealtimeNanos((SystemClock.elapsedRealtime() - ageMillis) * 1000000L);
        return location;
    }

    @Test
    public void lastAndPassiveLocationsAreUploaded() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the network fix is newer but less accurate: the more accurate gps fix wins
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 28.25, 10, 60000));
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 28.30, 500, 1000));
        Analytics.init(app);
        await(() -> reports.size() == 1);
        assertEquals("gps", reports.get(0).getString("provider"));
        assertEquals(28.25, reports.get(0).getDouble("latitude"), 1e-9);

        shadowOf(lm).simulateLocation(LocationManager.PASSIVE_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 28.40, 30, 0));
        await(() -> reports.size() == 2);
        assertEquals(28.40, reports.get(1).getDouble("latitude"), 1e-9);
    }

    @Test
    public void aQuotaTheServerNamesHoldsBackReportsUntilItsWindowEnds() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 28.1, 10, 0));
        reply = "{\"interval\":2500,\"perHour\":1}";
        Analytics.init(app);
        await(() -> reports.size() == 1);

        reply = "{}";
        Analytics.onLocation(fix(LocationManager.GPS_PROVIDER, 28.2, 10, 0));
        Analytics.onLocation(fix(LocationManager.GPS_PROVIDER, 28.3, 10, 0));
        await(() -> reports.size() == 2);
        Thread.sleep(2700);
        Analytics.onLocation(fix(LocationManager.GPS_PROVIDER, 28.4, 10, 0));
        await(() -> reports.size() == 3);
        assertEquals(28.2, reports.get(1).getDouble("latitude"), 1e-9);
        assertEquals("the one past the quota was dropped", 28.4, reports.get(2).getDouble("latitude"), 1e-9);
    }
}
