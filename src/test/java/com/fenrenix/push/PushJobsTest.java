package com.fenrenix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenrenix.push.entity.EnvironmentKeys;
import com.fenrenix.push.richmedia.MPushWebView;
import com.fenrenix.push.service.AesCrypto;
import com.fenrenix.push.service.PushService;
import com.fenrenix.push.service.pb.Pb;
import com.fenrenix.push.util.AppResourceUtils;
import com.google.protobuf.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private Backend stat;
    private ServerSocket gateway;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stat = Backend.start(null);
        stat.put("stat/click", "{}");
        gateway = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        gateway.setSoTimeout(10000);
        System.setProperty(AppResourceUtils.GATEWAY_PROPERTY, "http://127.0.0.1:" + gateway.getLocalPort());
        System.setProperty(AppResourceUtils.STAT_PROPERTY, stat.url().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AppResourceUtils.GATEWAY_PROPERTY);
        System.clearProperty(AppResourceUtils.STAT_PROPERTY);
        PAPush.setMessageHandler(app, null);
        PAPush.setPushCondition(null, false);
        gateway.close();
        stat.close();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** What a tap on notification does: the click receiver's broadcast, 200 ms later the click handling. */
    private void tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void gatewayMessageShowsANotificationAndItsClickOpensTheAppAndIsReported() throws Exception {
        PAPush.init(app);
        PAPush.setAppInfo("A1", "K1");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);

        Socket device = gateway.accept();
        device.setSoTimeout(10000);
        InputStream in = device.getInputStream();
        OutputStream out = device.getOutputStream();
        assertEquals(1, in.read());
        Pb.Msg register = Pb.Msg.parseDelimitedFrom(in);
        assertEquals("register", register.getDesc());
        assertEquals("K1", register.getTarget());
        assertEquals(app.getPackageName(), register.getPayload().toStringUtf8());

        String json = "{\"id\":\"m1\",\"title\":\"停水通知\",\"content\":\"明日城东停水\"}";
        byte[] payload = AesCrypto.encrypt(EnvironmentKeys.getKey(app), json.getBytes(StandardCharsets.UTF_8));
        out.write(1);
        Pb.Msg.newBuilder().setId("m1").setTarget("K1").setType(Pb.Msg.Type.TXT).setPayload(ByteString.copyFrom(payload))
                .setTime(System.currentTimeMillis()).buildChecked().writeDelimitedTo(out);
        out.flush();
        assertEquals(2, in.read());
        assertEquals("m1", Pb.Ack.parseDelimitedFrom(in).getId());

        await(() -> notifications().size() == 1);
        Notification notification = notifications().get(0);
        assertEquals("停水通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("明日城东停水", notification.extras.getString(Notification.EXTRA_TEXT));

        tap(notification);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                opened.getComponent());
        assertEquals(json, opened.getStringExtra("message_string"));
        await(() -> stat.requests("stat/click").size() == 1);
        assertTrue(stat.requests("stat/click").get(0).body.contains("id=m1"));

        tap(notification);
        assertNull("a second tap within a second is dropped", shadowOf(app).getNextStartedActivity());
        device.close();
    }

    @Test
    public void richMediaMessageOpensItsPage() throws Exception {
        String json = "{\"id\":\"m2\",\"title\":\"活动\",\"content\":\"点击查看\",\"url\":\"https://news.example/a.html\"}";
        app.sendBroadcast(new Intent("android.mpushservice.action.notification.SHOW").setPackage(app.getPackageName())
                .putExtra("message_string", json));
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(notifications().get(0));

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(MPushWebView.class.getName(), page.getComponent().getClassName());
        MPushWebView activity = Robolectric.buildActivity(MPushWebView.class, page).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://news.example/a.html", shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:12345");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://news.example/b.html");
        assertEquals("https://news.example/b.html", shadowOf(webView).getLastLoadedUrl());
    }

    private void show(String action, String json) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("message_string", json));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAppsHandlerAndClickConditionDecideWhatAMessageDoes() throws Exception {
        List<String> handled = new ArrayList<>();
        PAPush.setMessageHandler(app, (context, title, content, extra) -> {
            handled.add(title + "|" + extra.get("k"));
            return title.startsWith("app:");
        });
        // the app takes this one itself: no notification
        show("android.mpushservice.action.notification.SHOW", "{\"id\":\"m3\",\"title\":\"app:积分\",\"ex\":{\"k\":\"v\"}}");
        // a pass-through message goes to the app only
        show("android.mpushservice.action.media.MESSAGE", "{\"id\":\"m4\",\"title\":\"同步\",\"mode\":\"message\"}");
        assertEquals(List.of("app:积分|v", "同步|null"), handled);
        assertTrue(notifications().isEmpty());

        List<String> asked = new ArrayList<>();
        PAPush.setPushCondition((context, message) -> {
            asked.add(message);
            return false;
        }, true);
        String json = "{\"id\":\"m5\",\"title\":\"公告\",\"content\":\"内容\"}";
        show("android.mpushservice.action.notification.SHOW", json);
        assertEquals(1, notifications().size());
        // past the click interval of the taps in the other tests (the clicks' times are kept per process)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(notifications().get(0));
        assertEquals(List.of(json), asked);
        assertNull("the condition refused: nothing opens", shadowOf(app).getNextStartedActivity());
        await(() -> stat.requests("stat/click").size() == 1);
    }

    @Test
    public void aStoppedPushServiceComesBackOnlyOnceTheAppHasItsKey() throws Exception {
        PAPush.init(app);
        PAPush.setAppInfo("A1", "");
        assertNull(shadowOf(app).getNextStartedService());
        Robolectric.buildService(PushService.class).get().onDestroy();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());

        PAPush.setAppInfo("A1", "K1");
        shadowOf(app).clearStartedServices();
        Robolectric.buildService(PushService.class).get().onDestroy();
        ShadowLooper.idleMainLooper();
        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
