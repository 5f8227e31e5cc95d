package com.pingan.smt.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.garneren.businessface_ningxiang.facecheck.NxFaceCertFormH5Activity;
import com.garneren.lib.base.Platform;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.eh.zxing.activity.CaptureActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.syrirex.face.AEFacePack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.Backend;

/** The smt app's H5 abilities, called by a page through the hybrid bridge. */
@RunWith(RobolectricTestRunner.class)
public class SmtBehaviorsTest {
    private Backend backend;
    private PascWebviewActivity page;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        PascHybrid.getInstance()
                .addBehavior("PASC.app.webCallback", new WebCallbackBehavior())
                .addBehavior("PASC.app.webStatsEvent", new WebStatsEventBehavior())
                .addBehavior("PASC.app.scanQRCode", new QrCodeScanBehavior())
                .addBehavior("PASC.app.openContact", new OpenContactBehavior())
                .addBehavior("PASC.app.faceAuth", new FaceAuthBehavior());
        WebStrategy strategy = new WebStrategy();
        strategy.url = backend.url() + "page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PascWebviewActivity.class).putExtra("strategy", strategy);
        page = Robolectric.buildActivity(PascWebviewActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        AEFacePack.getInstance().setResult(-10, ""); // the stand-in's own answer: no camera
        backend.close();
    }

    /** What the page gets back for its call. */
    private String call(String name, String data) {
        page.mWebviewFragment.mWebView.call(name, data, "cb-" + name);
        ShadowLooper.idleMainLooper();
        String js = shadowOf(page.mWebviewFragment.mWebView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"cb-" + name + "\""));
        return js;
    }

    @Test
    public void theSecondPagesCallbackAnswersItAndTheFirstPageThatOpenedIt() {
        final List<String> opener = new ArrayList<>();
        PascHybrid.getInstance().saveCallBackFunction(1, "PASC.app.openNewWebView", opener::add);

        String answer = call("PASC.app.webCallback", "{\"path\":\"webCallback\",\"code\":0,\"message\":\"paid\",\"data\":{\"orderNo\":\"o-1\"}}");
        assertTrue(answer, answer.contains("paid") && answer.contains("o-1"));
        assertEquals(1, opener.size());
        assertTrue(opener.get(0), opener.get(0).contains("\"message\":\"paid\"") && opener.get(0).contains("o-1"));

        call("PASC.app.webCallback", "{\"path\":\"other\",\"code\":0}");
        assertEquals(1, opener.size());
    }

    @Test
    public void statisticsAndContactsAnswerAtOnce() {
        assertTrue(call("PASC.app.webStatsEvent", "{\"eventId\":\"e-1\",\"label\":\"bus\"}").contains("\\\"code\\\":0"));
        assertTrue(call("PASC.app.openContact", "{}").contains("\\\"code\\\":0"));
    }

    @Test
    public void aPageOfAnotherHostGetsNoAbilityWhileThePlatformsPageGetsItsAnswer() {
        assertTrue(call("PASC.app.webStatsEvent", "{\"eventId\":\"e-1\"}").contains("\\\"code\\\":0"));
        shadowOf(page.mWebviewFragment.mWebView).pushEntryToHistory("https://other.example/page.html");
        String js = call("PASC.app.webStatsEvent", "{\"eventId\":\"e-2\"}");
        assertTrue(js, js.contains("unsupported: PASC.app.webStatsEvent"));
    }

    @Test
    public void theScannerOpensWithTheCameraAndItsTextGoesBackToThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.mWebviewFragment.mWebView.call("PASC.app.scanQRCode", "{}", "cb-scan");
        ShadowLooper.idleMainLooper();
        Intent scan = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(page).receiveResult(scan, 161, new Intent().putExtra("qr_scan_result", "https://bus.example/stop/12"));
        String js = shadowOf(page.mWebviewFragment.mWebView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("cb-scan") && js.replace("\\/", "/").contains("https://bus.example/stop/12"));
    }

    /** The page's face check: the face form runs on the page's name and ID number, and its outcome comes back. */
    private String faceAuth(final String callbackId) throws Exception {
        page.mWebviewFragment.mWebView.call("PASC.app.faceAuth", "{\"name\":\"张三\",\"cardId\":\"430100199001010011\"}", callbackId);
        ShadowLooper.idleMainLooper();
        Robolectric.buildActivity(NxFaceCertFormH5Activity.class, shadowOf(page).getNextStartedActivity()).setup();
        Platform.await(() -> String.valueOf(shadowOf(page.mWebviewFragment.mWebView).getLastEvaluatedJavascript()).contains(callbackId));
        return shadowOf(page.mWebviewFragment.mWebView).getLastEvaluatedJavascript();
    }

    @Test
    public void theFaceCheckAnswersThePageWhetherItPassedAndTheThirdResult() throws Exception {
        String compare = "api/platform/face/nx/faceAndIdComparison";
        Platform.signIn("u1", "token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AEFacePack.getInstance().setResult(0, "{\"images\":[\"aW1n\"],\"alive\":[\"YWxpdmU=\"]}");
        backend.put(compare, "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-1\",\"allowedAuthCount\":\"2\"}}");
        String js = faceAuth("cb-face-1");
        assertTrue(js, js.contains("\\\"passed\\\":true") && js.contains("\\\"thirdResult\\\":\\\"r-1\\\""));
        String body = backend.requests(compare).get(0).body;
        assertTrue(body, body.contains("\"userName\":\"张三\"") && body.contains("\"idCard\":\"430100199001010011\""));

        backend.put(compare, "{\"code\":\"USER_CERT_BY_FACE_COUNTS_OUT\",\"msg\":\"今日次数已用完\",\"data\":{\"thirdResult\":\"r-3\"}}");
        js = faceAuth("cb-face-2");
        assertTrue(js, js.contains("\\\"passed\\\":false") && js.contains("r-3") && js.contains("今日次数已用完"));
    }
}
