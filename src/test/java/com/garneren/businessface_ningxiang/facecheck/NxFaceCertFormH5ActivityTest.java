/*
 * Drives the face form screen against a local Backend. The face pack is primed with a capture
 * result, the screen is opened through Jump, and whatever it reports to NxFaceCertManager's
 * callback is recorded as one string. The tests then check which outcome each server answer or
 * capture failure gives, and what request, if any, reached the comparison path. Platform.start
 * runs before sign-in and before any screen opens, so the screen's request goes to this backend.
 */
package com.garneren.businessface_ningxiang.facecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garneren.lib.base.Platform;
import com.syrirex.face.AEFacePack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The face form screen: the detector's capture goes with the name and id card to the comparison, whose answer reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class NxFaceCertFormH5ActivityTest {
    private static final String COMPARE = "api/platform/face/nx/faceAndIdComparison";
    private static final String ID = "430100199001010011";
    private Backend backend;
    /**
     * Holds "ok:" plus thirdResult, or "fail:" plus message and thirdResult. Null means no
     * callback has fired yet, which is what check waits on.
     */
    private String outcome;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
        // Gives the test application storage and camera permissions before any capture runs.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A result code of 0 with this JSON makes each capture succeed with one image string and
        // one liveness string. The tests later look for both strings in the request body.
        AEFacePack.getInstance().setResult(0, "{\"images\":[\"aW1n\"],\"alive\":[\"YWxpdmU=\"]}");
    }

    @After
    public void tearDown() {
        AEFacePack.getInstance().setResult(-10, ""); // the stand-in's own answer: no camera
        backend.close();
    }

    /** Starts the screen as its Jump does, the caller listening on NxFaceCertManager, and waits for the outcome. */
    private NxFaceCertFormH5Activity check() throws Exception {
        // Cleared on every call because one test runs several checks; otherwise await would return
        // at once on the previous outcome.
        outcome = null;
        // The listener is in place before the screen starts, so an early answer still has
        // somewhere to go.
        NxFaceCertManager.getInstance().setCallback(new NxFaceCertManager.FaceCertCallback() {
            @Override
            public void onSuccess(String thirdResult) {
                outcome = "ok:" + thirdResult;
            }

            @Override
            public void onFail(String msg, String thirdResult) {
                outcome = "fail:" + msg + ":" + thirdResult;
            }
        });
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NxFaceCertFormH5Activity.Jump(caller, "张三", ID);
        Intent started = shadowOf(caller).getNextStartedActivity();
        NxFaceCertFormH5Activity form = Robolectric.buildActivity(NxFaceCertFormH5Activity.class, started).setup().get();
        // Returns as soon as either callback has fired. The form is handed back so callers can
        // check that it finished.
        Platform.await(() -> outcome != null);
        return form;
    }

    @Test
    public void theCaptureIsComparedWithTheIdCardAndTheResultReachesTheCaller() throws Exception {
        backend.put(COMPARE, "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-1\",\"allowedAuthCount\":\"2\"}}");
        NxFaceCertFormH5Activity form = check();
        assertEquals("ok:r-1", outcome);
        assertTrue(form.isFinishing());
        // The screen turns on the pack's liveness switch before capturing.
        assertEquals(1, AEFacePack.getInstance().getParameters().getInt("AliveSwitch"));
        String body = backend.requests(COMPARE).get(0).body;
        // The comparison body carries the name, the id card and both capture strings, so the
        // capture really goes with the form fields.
        assertTrue(body, body.contains("\"userName\":\"张三\"") && body.contains("\"idCard\":\"" + ID + "\"")
                && body.contains("aW1n") && body.contains("YWxpdmU="));
    }

    @Test
    public void aUsedUpDayOrAFailedCaptureEndsTheCheckWithAFailure() throws Exception {
        // A code 200 answer with allowedAuthCount "0" still ends in failure. The message comes
        // from the client, not the server, thirdResult is empty, and the same message is shown as
        // a toast.
        backend.put(COMPARE, "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-2\",\"allowedAuthCount\":\"0\"}}");
        assertTrue(check().isFinishing());
        assertEquals("fail:您今日的验证次数已超过3次:", outcome);
        assertEquals("您今日的验证次数已超过3次", ShadowToast.getTextOfLatestToast());

        // With this error code, the server's own msg and thirdResult reach the caller unchanged.
        backend.put(COMPARE, "{\"code\":\"USER_CERT_BY_FACE_COUNTS_OUT\",\"msg\":\"今日次数已用完\",\"data\":{\"thirdResult\":\"r-3\"}}");
        check();
        assertEquals("fail:今日次数已用完:r-3", outcome);

        // A non-zero capture code fails before any request is sent. The request count stays at the
        // 2 made by the two checks above.
        AEFacePack.getInstance().setResult(-10, "");
        check();
        assertEquals("fail:人脸数据为空:", outcome);
        // Counts all requests to the path across this test, so 2 means the third check sent
        // nothing.
        assertEquals(2, backend.requests(COMPARE).size());
    }

    @Test
    public void aComparisonThatGetsNoAnswerEndsTheCheckWithAFailure() throws Exception {
        // No answer is put for the comparison path. The request is still sent once, and the caller
        // gets a generic failure message with a null thirdResult.
        assertTrue(check().isFinishing());
        assertEquals("fail:人脸核验失败:null", outcome);
        assertEquals(1, backend.requests(COMPARE).size());
    }
}
