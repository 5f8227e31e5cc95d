package com.pingan.smt.ca.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.net.InfosecSSL;
import cn.com.brivotia.mobile.android.sign.InfosecSign;

import com.garneren.businessface_ningxiang.facecheck.NxFaceCertFormH5Activity;
import com.garneren.lib.base.Platform;
import com.garneren.lib.openplatform.InitJSSDKBehavior;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.manager.UserManager;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.solrino.ningxiangconnect.R;
import com.syrirex.face.AEFacePack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CaSignTest {

    private static final String APP_INFO = "api/platform/openPlatform/getAppInfo";
    private static final String COMPARE = "api/platform/face/nx/faceAndIdComparison";
    private static final String ID = "430100199001010011";
    private Application app;
    private Backend backend;
    private List<CaManager.CaSignResultInfo> signed;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AEFacePack.getInstance().setResult(0, "{\"images\":[\"aW1n\"],\"alive\":[\"YWxpdmU=\"]}");
    }

    @After
    public void tearDown() {
        AEFacePack.getInstance().setResult(-10, ""); // the stand-in's own answer: no camera
        new InfosecCert().g(CaConstants.appId, CaConstants.appPassword, CaConstants.uniqueId);
        InitJSSDKBehavior.appId = null;
        backend.close();
    }

    @Test
    public void applyHoldsACertificateAndSignOpensThePinScreen() throws Exception {
        final List<String> errors = new ArrayList<>();
        CaManager.SignResultCallback callback = new CaManager.SignResultCallback() {
            @Override
            public void onSuccess(List<CaManager.CaSignResultInfo> resultList) {
                errors.add("success");
            }

            @Override
            public void onError(int code, String error) {
                errors.add(code + ":" + error);
            }
        };
        // nothing to sign: refused at once
        CaManager.getInstance().startSign(app, "{\"needSignList\":[]}", callback);
        assertEquals(CaManager.errorCodeNoContent + ":没有要签名的内容", errors.get(0));

        // no certificate yet: the sign request leads to the no-certificate screen
        CaManager.getInstance().startSign(app, "{\"needSignList\":[\"text-1\"]}", callback);
        assertEquals(NoCaCertActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity apply = Robolectric.buildActivity(CaCertApplyActivity.class,
                new Intent(app, CaCertApplyActivity.class)).setup().get();
        ((EditText) apply.findViewById(R.id.activity_cacert_apply_pin_code_value)).setText("123456");
        ((EditText) apply.findViewById(R.id.activity_cacert_apply_pin_code_sure_value)).setText("123456");
        apply.findViewById(R.id.activity_cacert_apply_confirm).performClick();
        Platform.await(() -> apply.isFinishing());
        assertEquals(CaCertApplySuccessActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(new InfosecCert().W(CaConstants.uniqueId));

        // with the certificate held, the same request opens the PIN screen of the signing
        CaManager.getInstance().startSign(app, "{\"needSignList\":[\"text-1\"]}", callback);
        assertEquals(CaCertSignActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Activity sign = Robolectric.buildActivity(CaCertSignActivity.class,
                new Intent(app, CaCertSignActivity.class)).setup().get();
        assertEquals("张三", ((TextView) sign.findViewById(R.id.activity_cacert_sign_user_value)).getText().toString());
        TextView confirm = sign.findViewById(R.id.activity_cacert_sign_confirm);
        ((EditText) sign.findViewById(R.id.activity_cacert_sign_pin_value)).setText("12345");
        assertTrue(!confirm.isEnabled());
        ((EditText) sign.findViewById(R.id.activity_cacert_sign_pin_value)).setText("123456");
        assertTrue(confirm.isEnabled());
    }

    /** Holds a certificate (PIN 123456), asks to sign "text-1" as a page does and opens the PIN screen, PIN entered. */
    private CaCertSignActivity signScreen() {
        new InfosecCert().b(CaConstants.appId, CaConstants.appPassword, CaConstants.uniqueId, "张三", "13800000000", "123456");
        CaManager.getInstance().startSign(app, "{\"needSignList\":[\"text-1\"]}", new CaManager.SignResultCallback() {
            @Override
            public void onSuccess(List<CaManager.CaSignResultInfo> resultList) {
                signed = resultList;
            }

            @Override
            public void onError(int code, String error) {
                signed = new ArrayList<>();
            }
        });
        CaCertSignActivity sign = Robolectric.buildActivity(CaCertSignActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) sign.findViewById(R.id.activity_cacert_sign_pin_value)).setText("123456");
        return sign;
    }

    /** Confirms the signing of an uncertified user and runs the face form that it opens, the comparison answering compare. */
    private CaCertSignActivity signThroughTheFaceForm(String compare) throws Exception {
        User user = UserManager.getInstance().getUser();
        user.idCard = ID;
        UserManager.getInstance().updateUser(user);
        backend.put(COMPARE, compare);
        CaCertSignActivity sign = signScreen();
        sign.findViewById(R.id.activity_cacert_sign_confirm).performClick();
        Intent form = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NxFaceCertFormH5Activity.class.getName(), form.getComponent().getClassName());
        assertEquals(ID, form.getStringExtra(NxFaceCertFormH5Activity.idCardKey));
        assertTrue((form.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Robolectric.buildActivity(NxFaceCertFormH5Activity.class, form).setup();
        Platform.await(() -> !backend.requests(COMPARE).isEmpty());
        return sign;
    }

    @Test
    public void aCertifiedUserSignsOnceThePlatformGivesTheAppInfo() throws Exception {
        User user = UserManager.getInstance().getUser();
        user.certificationType = "1";
        UserManager.getInstance().updateUser(user);
        InitJSSDKBehavior.appId = "app-1";
        CaCertSignActivity sign = signScreen();

        // the platform refuses the app info: nothing is signed, the screen stays
        sign.findViewById(R.id.activity_cacert_sign_confirm).performClick();
        Platform.await(() -> backend.requests(APP_INFO).size() == 1);
        ShadowLooper.idleMainLooper();
        assertNull(signed);
        assertTrue(!sign.isFinishing());

        backend.put(APP_INFO, "{\"code\":\"200\",\"data\":{\"appName\":\"宁乡\"}}");
        sign.findViewById(R.id.activity_cacert_sign_confirm).performClick();
        Platform.await(() -> signed != null);
        assertEquals("text-1", signed.get(0).originalText);
        assertEquals(new InfosecSign().rawSign("text-1".getBytes(), CaConstants.uniqueId, "123456"), signed.get(0).signedText);
        assertTrue(sign.isFinishing());
        assertTrue(backend.requests(APP_INFO).get(1).body.contains("\"appId\":\"app-1\""));
    }

    @Test
    public void anUncertifiedUserPassesTheFaceFormAndThenSigns() throws Exception {
        CaCertSignActivity sign = signThroughTheFaceForm("{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-1\",\"allowedAuthCount\":\"2\"}}");
        Platform.await(() -> signed != null);
        assertEquals("text-1", signed.get(0).originalText);
        assertTrue(sign.isFinishing());
        assertTrue(com.garneren.business.user.UserManager.getInstance().isCertified());
        assertEquals("2", UserManager.getInstance().getUser().certificationType);
    }

    @Test
    public void aRefusedComparisonEndsInTheFailureToast() throws Exception {
        CaCertSignActivity sign = signThroughTheFaceForm("{\"code\":\"USER_CERT_BY_FACE_INFO_ERROR\",\"msg\":\"比对不通过\"}");
        Platform.await(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(signed);
        assertTrue(!sign.isFinishing());
        assertTrue(!com.garneren.business.user.UserManager.getInstance().isCertified());
    }

    /** The SSL component's native side: keeps the body of the last post. */
    @Implements(InfosecSSL.class)
    public static class NativeSSL {
        static String posted;

        @Implementation
        protected static String performPostNative(String server, String postParam) {
            posted = postParam;
            return "{}";
        }
    }

    @Test
    @Config(shadows = NativeSSL.class, instrumentedPackages = "cn.com.brivotia.mobile.android.net")
    public void theSslPostSendsItsParametersAsAnEncodedForm() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userName", "张三 & 李四");
        params.put("remark", "a=b");
        params.put("mobile", null);
        assertEquals("{}", new InfosecSSL().execute("/api/cert/apply", params));
        assertEquals("userName=%E5%BC%A0%E4%B8%89+%26+%E6%9D%8E%E5%9B%9B&remark=a%3Db&mobile=", NativeSSL.posted);
    }

    @Test
    public void signaturePadHandsOnTheDrawnSignature() {
        final List<byte[]> signed = new ArrayList<>();
        final int[] cancelled = {0};
        Activity host = Robolectric.buildActivity(NoCaCertActivity.class).setup().get();
        CaManager.getInstance().startSignatureBoard(host, new CaManager.SignDataCallback() {
            @Override
            public void onSignedData(byte[] data) {
                signed.add(data);
            }

            @Override
            public void onCancel() {
                cancelled[0]++;
            }
        });
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SignatureBoardActivity.class.getName(), started.getComponent().getClassName());
        SignatureBoardActivity board = Robolectric.buildActivity(SignatureBoardActivity.class, started)
                .setup().get();
        SignaturePad pad = board.findViewById(R.id.activity_signature_pad);
        pad.measure(400, 200);
        pad.layout(0, 0, 400, 200);

        // an empty pad delivers nothing and stays open
        board.submitButton.performClick();
        assertTrue(signed.isEmpty());
        assertTrue(!board.isFinishing());

        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 250, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 250, 150, 0));
        ShadowLooper.idleMainLooper();
        board.submitButton.performClick();
        assertEquals(1, signed.size());
        byte[] jpeg = signed.get(0);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertTrue(board.isFinishing());
        assertEquals(0, cancelled[0]);
    }
}
