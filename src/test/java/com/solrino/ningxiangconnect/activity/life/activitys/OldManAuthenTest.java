/*
 * Drives the pensioner face authentication screens under Robolectric against a local Backend,
 * which answers canned JSON for each API path and records every request it gets. setUp points the
 * app at that server through a system property and makes RxJava IO work run on the calling thread.
 * It also stores logged-in user 7 with a token in Hawk, grants camera and storage, and primes
 * AEFacePack with a successful capture; tearDown undoes each of these. Each test walks the flow by
 * clicking views, popping the next started Intent and building the target activity from it, then
 * asserts on the recorded queries and bodies.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.syrirex.face.AEFacePack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * The pensioner's yearly face authentication (企业养老认证): the holder's check, the face
 * capture and its comparison with the success, fail and net-fail screens; the history of
 * authentications with delete and detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OldManAuthenTest {
    private static final String QUERY = "bt_app_api/thirdparty/personQuery";
    private static final String COMPARE = "bt_app_api/thirdparty/personCompare";
    /**
     * An 18-character ID that passes the form's length check; the refusal test swaps in a
     * 16-character one.
     */
    private static final String ID = "43012419500101002X";
    /**
     * The capture result: its images and alive arrays come back as modelPics and alivePics in the
     * compare body.
     */
    private static final String FACE = "{\"images\":[\"aW1n\"],\"alive\":[\"YWxpdmU=\"]}";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty("ningconnect.server", backend.url());
        // Replacing the IO scheduler with immediate makes each request finish inside the click
        // that starts it, so assertions run right after click without waiting.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "tk");
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Result code 0 with FACE is the capture every compare path expects; a test that needs a
        // cancelled capture overrides it before clicking.
        AEFacePack.getInstance().setResult(0, FACE);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        RxJavaHooks.reset();
        AEFacePack.getInstance().setResult(-10, ""); // the stand-in's own answer: no camera
        System.clearProperty("ningconnect.server");
        // Closed after the property is cleared, so nothing left over points at a closed server.
        backend.close();
    }

    /**
     * Idling before the click runs anything still posted, such as a listener re-enabling itself.
     * Idling after it runs what the click posted, such as toasts, activity starts and main-thread
     * callbacks, before the caller asserts.
     */
    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pops the shadow's queue, so consecutive calls see consecutive starts; if nothing was
     * started, intent is null and this throws.
     */
    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * List views create their rows only after measure and layout, so this runs before reading
     * children and again after their data changes.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Requires QUERY to be primed with isExist 1 first; otherwise no activity starts and next
     * fails.
     */
    private OldManAuthenAttentionActivity attention() {
        OldManAuthenActivity authen = Robolectric.buildActivity(OldManAuthenActivity.class).setup().get();
        ((EditText) authen.findViewById(R.id.et_name)).setText("李四");
        ((EditText) authen.findViewById(R.id.et_id_card)).setText(ID);
        click(authen.findViewById(R.id.btn_commit));
        return Robolectric.buildActivity(OldManAuthenAttentionActivity.class, next(authen, OldManAuthenAttentionActivity.class)).setup().get();
    }

    @Test
    public void aKnownHolderIsCapturedComparedAndShownTheSuccess() {
        backend.put(QUERY, "{\"ret\":1,\"data\":{\"isExist\":1}}");
        backend.put(COMPARE, "{\"ret\":1,\"data\":{\"isPass\":1}}");

        OldManAuthenAttentionActivity attention = attention();
        // The holder check sends idCard, then the name as UTF-8 percent-encoding, in the query
        // string.
        assertEquals("idCard=" + ID + "&name=%E6%9D%8E%E5%9B%9B", backend.requests(QUERY).get(0).query);
        click(attention.findViewById(R.id.btn_for_own));

        // The own-capture button asks for camera 1; the for-other button asks for camera 0.
        assertEquals(1, AEFacePack.getInstance().getParameters().getInt("CameraId"));
        Backend.Request compare = backend.requests(COMPARE).get(0);
        // customerId 7 is the user_id put into Hawk in setUp, appended after the holder's fields.
        assertEquals("idCard=" + ID + "&name=%E6%9D%8E%E5%9B%9B&customerId=7", compare.query);
        assertEquals("{\"modelPics\":[\"aW1n\"],\"alivePics\":[\"YWxpdmU=\"]}", compare.body);
        Intent success = next(attention, OldManRecogSuccessActivity.class);
        assertEquals("aW1n", success.getStringExtra("imgBase64"));
        // The attention screen finishes once the success screen is started, so back does not
        // return to it.
        assertTrue(attention.isFinishing());
        OldManRecogSuccessActivity shown = Robolectric.buildActivity(OldManRecogSuccessActivity.class, success).setup().get();
        click(shown.findViewById(R.id.btn_finish));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aWrongOrUnknownHolderIsRefused() {
        OldManAuthenActivity authen = Robolectric.buildActivity(OldManAuthenActivity.class).setup().get();
        ((EditText) authen.findViewById(R.id.et_name)).setText("李四");
        ((EditText) authen.findViewById(R.id.et_id_card)).setText("4301241950010100");
        click(authen.findViewById(R.id.btn_commit));
        assertEquals("身份证号必须为15或18位数字", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        // With the length now valid, the server's isExist 0 is what refuses, and no screen is
        // started.
        backend.put(QUERY, "{\"ret\":1,\"data\":{\"isExist\":0}}");
        ((EditText) authen.findViewById(R.id.et_id_card)).setText(ID);
        click(authen.findViewById(R.id.btn_commit));
        assertEquals("持卡人不存在，请确定输入无误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(authen).getNextStartedActivity());
    }

    @Test
    public void aFailedCaptureAComparisonThatFailsAndALostServerEachHaveTheirScreen() {
        backend.put(QUERY, "{\"ret\":1,\"data\":{\"isExist\":1}}");
        OldManAuthenAttentionActivity attention = attention();

        // Code -9 leads to a toast and no comparison request at all.
        AEFacePack.getInstance().setResult(-9, "");
        click(attention.findViewById(R.id.btn_for_other));
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(COMPARE).isEmpty());

        // no answer from the server: the net-fail screen, which tries the same capture again
        AEFacePack.getInstance().setResult(0, FACE);
        // COMPARE has no answer primed here, so the request fails and the net-fail screen is
        // started.
        click(attention.findViewById(R.id.btn_for_other));
        assertEquals(0, AEFacePack.getInstance().getParameters().getInt("CameraId"));
        OldManAuthenNetFailActivity netFail = Robolectric.buildActivity(OldManAuthenNetFailActivity.class,
                next(attention, OldManAuthenNetFailActivity.class)).setup().get();
        backend.put(COMPARE, "{\"ret\":1,\"data\":{\"isPass\":-1}}");
        click(netFail.findViewById(R.id.tv_refresh));
        // The retry resends the same captured images, so the second body equals the first.
        assertEquals("{\"modelPics\":[\"aW1n\"],\"alivePics\":[\"YWxpdmU=\"]}", backend.requests(COMPARE).get(1).body);

        // not the same person: the fail screen, whose retry checks the holder again
        OldManRecogFailActivity fail = Robolectric.buildActivity(OldManRecogFailActivity.class,
                next(netFail, OldManRecogFailActivity.class)).setup().get();
        // A ret 0 answer puts its msg into the fail reason text instead of moving on.
        backend.put(QUERY, "{\"ret\":0,\"msg\":\"本年度已认证\"}");
        click(fail.findViewById(R.id.ll_fail));
        assertEquals("本年度已认证", ((TextView) fail.findViewById(R.id.tv_fail_reason)).getText().toString());
        assertEquals("idCard=" + ID + "&name=%E6%9D%8E%E5%9B%9B", backend.requests(QUERY).get(1).query);
    }

    @Test
    public void theHistoryListsDeletesAndOpensAnAuthentication() {
        backend.put("bt_app_api/thirdparty/getWsRecord", "{\"ret\":1,\"data\":[{\"id\":3,\"name\":\"李四\",\"idCard\":\"" + ID
                + "\",\"status\":1,\"authTime\":\"2026-07-02\",\"imgUrl\":\"\"},{\"id\":4,\"name\":\"王五\",\"idCard\":\"430124195202020011\","
                + "\"status\":0,\"authTime\":\"2026-07-03\",\"imgUrl\":\"\"}]}");
        backend.put("bt_app_api/thirdparty/deleteWsRecord", "{\"ret\":1}");
        OldManAuthenActivity authen = Robolectric.buildActivity(OldManAuthenActivity.class).setup().get();
        click(authen.findViewById(R.id.tv_history));
        OldManHistoryAuthenActivity history = Robolectric.buildActivity(OldManHistoryAuthenActivity.class,
                next(authen, OldManHistoryAuthenActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("customerId=7", backend.requests("bt_app_api/thirdparty/getWsRecord").get(0).query);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        layout(list);
        // Two records, two rows once laid out.
        assertEquals(2, list.getChildCount());
        // Status 0 renders as the failure text; the second row is the record with id 4.
        assertEquals("认证失败", ((TextView) list.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());

        // The right toolbar text toggles edit mode, which shows the checkboxes and delete bar.
        click(history.findViewById(R.id.toolbar_right_text));
        click(history.findViewById(R.id.tv_delete));
        // Deleting with nothing checked only toasts and sends no request.
        assertEquals("您还没有选中消息哦~", ShadowToast.getTextOfLatestToast());
        layout(list);
        click(list.getChildAt(1).findViewById(R.id.chk_selected));
        click(history.findViewById(R.id.tv_delete));
        Dialog sure = ShadowDialog.getLatestDialog();
        click(sure.findViewById(R.id.tv_ok));
        // Only the checked record's id goes in ids.
        assertEquals("ids=4", backend.requests("bt_app_api/thirdparty/deleteWsRecord").get(0).query);
        layout(list);
        assertEquals(1, list.getChildCount());

        // Leaving edit mode again, so a row click opens the detail rather than toggling its
        // checkbox.
        click(history.findViewById(R.id.toolbar_right_text));
        layout(list);
        click(list.getChildAt(0));
        Intent detailIntent = next(history, OldManAuthenDetailActivity.class);
        OldManAuthenDetailActivity detail = Robolectric.buildActivity(OldManAuthenDetailActivity.class, detailIntent).setup().get();
        assertEquals("认证成功", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        backend.put(QUERY, "{\"ret\":1,\"data\":{\"isExist\":1}}");
        click(detail.findViewById(R.id.btn_re_authen));
        Intent again = next(detail, OldManAuthenAttentionActivity.class);
        // Re-authenticating runs the holder check again and passes the record's idCard on to the
        // attention screen.
        assertEquals(ID, again.getStringExtra("idCard"));
    }

    @Test
    public void aRecordWithoutAPictureOpensItsDetail() {
        // No imgUrl key, so Gson leaves that field null; the detail screen must still render the
        // status.
        PersonWsRecordBean.DataBean record = new Gson().fromJson("{\"id\":3,\"name\":\"李四\",\"idCard\":\"" + ID
                + "\",\"status\":1,\"authTime\":\"2026-07-02\"}", PersonWsRecordBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldManAuthenDetailActivity.class).putExtra("personData", record);
        OldManAuthenDetailActivity detail = Robolectric.buildActivity(OldManAuthenDetailActivity.class, intent).setup().get();
        assertEquals("认证成功", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }
}
