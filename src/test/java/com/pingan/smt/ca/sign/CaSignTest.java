package com.pingan.smt.ca.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import com.garneren.lib.base.Platform;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.solrino.ningxiangconnect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaSignTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Platform.start();
        Platform.signIn("u1", "token-1");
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
        // signing needs the open platform's app info, which this version cannot fetch: nothing is signed
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, errors.size());
        assertTrue(!sign.isFinishing());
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
