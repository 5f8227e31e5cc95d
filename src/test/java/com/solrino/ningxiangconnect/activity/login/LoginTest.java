/*
 * Robolectric tests of the account flows against a local Backend. Each test registers canned JSON
 * per path with backend.put and drives the real activities through AccountTesting's helpers. It
 * then checks the toasts, the Hawk keys and the exact query string the app sent. A screen that
 * another screen starts is built from the intent popped off its caller's started-activity queue,
 * so extras pass through as they do in the app. Asynchronous steps are waited for with await;
 * input checks that fail before any request are asserted right after click.
 */
package com.solrino.ningxiangconnect.activity.login;

import static com.solrino.ningxiangconnect.activity.login.AccountTesting.await;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.click;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.next;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.query;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.started;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.QASquareActivity;
import com.solrino.ningxiangconnect.util.PhoneNumUtils;
import com.solrino.ningxiangconnect.activity.setting.SystemSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.Backend;

/** Log in, the "my" tab's user, log out, register. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A fresh server per test, started in setUp and closed in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountTesting.startBackend();
    }

    @After
    public void tearDown() {
        AccountTesting.stopBackend(backend);
    }

    @Test
    public void logsInWithPhoneAndPasswordAndTheMyTabShowsTheUser() throws Exception {
        // Responses for the lookups made after a successful authorize; their userguid and nickname
        // are what the final await looks for.
        backend.put("bt_app_api/user/getUserInfo", "{\"ret\":1,\"customerMobile\":\"13812345678\","
                + "\"customerNickname\":\"小宁\",\"customerSex\":\"男\",\"isAuthentication\":\"1\"}");
        backend.put("bt_app_api/common/getUserguid", "{\"ret\":1,\"userguid\":\"guid-7\"}");
        // as the question square sends a logged-out user to log in and back
        MainActivity caller = started(Robolectric.buildActivity(MainActivity.class).setup().get());
        LoginActivity.startAction(caller, "", new Intent(caller, QASquareActivity.class));
        // Built from the intent startAction produced, so the QASquareActivity target reaches
        // LoginActivity as it does in the app.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // Ten digits are rejected locally, so no authorize request is sent.
        type(login, R.id.act_account, "1381234567");
        click(login, R.id.bt_login);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/common/authorize").isEmpty());

        // A ret of 0 makes the app toast the server's msg and stay on the screen without writing
        // isLogin.
        backend.put("bt_app_api/common/authorize", "{\"ret\":0,\"msg\":\"密码错误\"}");
        type(login, R.id.act_account, "13812345678");
        type(login, R.id.ed_password, "abc12");
        click(login, R.id.bt_login);
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing() || Hawk.get("isLogin", false));

        // ret 1 with an id and a token is a success; they end up under user_id and token.
        backend.put("bt_app_api/common/authorize", "{\"ret\":1,\"id\":7,\"token\":\"tk7\"}");
        type(login, R.id.ed_password, "abc123");
        click(login, R.id.bt_login);
        // Waiting for both values means getUserguid and getUserInfo have both been answered and
        // stored, not just authorize.
        await(() -> "guid-7".equals(Hawk.get("user_guid", "")) && "小宁".equals(Hawk.get("nick_name", "")));
        assertTrue(login.isFinishing());
        // After login the app goes on to the intent that was handed to startAction.
        assertEquals(QASquareActivity.class.getName(), next(login));
        // A phone login sends type=1, thirdPartyType=0 and an empty third-party nickname and code,
        // in this order.
        assertEquals("type=1&user=13812345678&pass=abc123&thirdPartyType=0&thirdPartyNickname=&code=",
                query(backend, "bt_app_api/common/authorize"));
        assertTrue(Hawk.get("isLogin", false));
        assertEquals(7, (int) Hawk.get("user_id", 0));
        assertEquals("tk7", Hawk.get("token", ""));
        assertEquals("13812345678", Hawk.get("customer_mobile", ""));

        // A new MainActivity reads the stored user; isAuthentication "1" gives the verified label
        // asserted below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_my);
        assertEquals("小宁", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已实名认证", ((TextView) main.findViewById(R.id.tv_authen)).getText().toString());
    }

    @Test
    public void logsOutFromTheSystemSettings() throws Exception {
        // Stored state as after a login, which logging out must undo.
        AccountTesting.logIn(7, "tk7", "13812345678");
        Hawk.put("user_guid", "guid-7");
        backend.put("bt_app_api/other/loginOut", "{\"ret\":1}");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();

        click(settings, R.id.tv_exit);
        // The latest dialog is the confirmation that tv_exit opened; its tv_ok confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // With a default of true, a removed key never ends this wait: isLogin must be written
        // false, while the keys checked below must be removed.
        await(() -> !Hawk.get("isLogin", true));
        // The logout request carries the stored user_id and a fixed client_platform.
        assertEquals("id=7&client_platform=android", query(backend, "bt_app_api/other/loginOut"));
        assertFalse(Hawk.contains("user_id") || Hawk.contains("token") || Hawk.contains("user_guid"));
        assertEquals(MainActivity.class.getName(), next(settings));
    }

    @Test
    public void aLoggedOutUserOfTheMyTabIsAskedToLogIn() throws Exception {
        // There is no logIn call and startBackend wiped Hawk, so the user is logged out.
        MainActivity main = started(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, R.id.ll_my);
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());

        // For a logged-out user ll_preorder only shows a dialog; no screen starts until its OK is
        // tapped.
        click(main, R.id.ll_preorder);
        assertEquals(null, next(main));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), next(main));

        // ll_user goes to login directly, with no dialog.
        click(main, R.id.ll_user);
        assertEquals(LoginActivity.class.getName(), next(main));
    }

    @Test
    public void registersWithAnSmsCodeAndIsLoggedIn() throws Exception {
        backend.put("bt_app_api/common/getCode", "{\"ret\":1}");
        backend.put("bt_app_api/common/newUser", "{\"ret\":1}");
        // authorize is registered too because registration ends in an automatic login with id 8.
        backend.put("bt_app_api/common/authorize", "{\"ret\":1,\"id\":8,\"token\":\"tk8\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // toolbar_right starts registration. The register screen is built from that intent, so the
        // login screen can be seen finishing at the end.
        click(login, R.id.toolbar_right);
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        type(register, R.id.act_phone_num, "13900001111");
        click(register, R.id.tv_get_reg_code);
        // The code button turns into a countdown once getCode succeeds; its first text is the one
        // awaited.
        await(() -> "60秒".equals(((TextView) register.findViewById(R.id.tv_get_reg_code)).getText().toString()));
        // type=1 marks a registration code; password recovery sends type=6.
        assertEquals("type=1&user=13900001111", query(backend, "bt_app_api/common/getCode"));

        type(register, R.id.ed_reg_code, "2468");
        type(register, R.id.ed_password, "abc123");
        // Mismatched passwords are caught locally, so no newUser request is made.
        type(register, R.id.ed_password_again, "abc124");
        click(register, R.id.bt_login);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/common/newUser").isEmpty());

        type(register, R.id.ed_password_again, "abc123");
        click(register, R.id.bt_login);
        await(() -> !backend.requests("bt_app_api/common/newUser").isEmpty());
        assertEquals("user=13900001111&pass=abc123&code=2468", query(backend, "bt_app_api/common/newUser"));
        // logs in by itself three seconds after the account was made
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper's clock by three seconds so the delayed login runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        await(register::isFinishing);
        assertEquals("type=1&user=13900001111&pass=abc123&thirdPartyType=0&thirdPartyNickname=&code=",
                query(backend, "bt_app_api/common/authorize"));
        assertEquals(8, (int) Hawk.get("user_id", 0));
        // Both screens finish: registering also closes the login screen it came from.
        assertTrue(login.isFinishing() && Hawk.get("isLogin", false));
        // The new phone number comes first in the list of logged-in accounts.
        assertEquals("13900001111", PhoneNumUtils.getAllLoginedPhoneAccount()[0]);
    }

    /** The phone's SMS inbox, holding one message from the servers. */
    public static class SmsInbox extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers every query with the same one-row cursor whatever the uri, projection or
         * selection; body is the only column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"body"});
            cursor.addRow(new Object[]{"【宁乡】您的验证码为 835214，5分钟内有效"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert gives null, while delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theCodeOfAnArrivingSmsIsFilledIn() throws Exception {
        Robolectric.buildContentProvider(SmsInbox.class).create("sms");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Signals a new inbox message; the code can appear only if RegisterActivity is observing
        // this URI.
        register.getContentResolver().notifyChange(Uri.parse("content://sms/inbox/1"), null);
        // Change notifications arrive through the main looper, so it must run before the check.
        ShadowLooper.idleMainLooper();
        // The expected code is the digit run in SmsInbox's message body.
        assertEquals("835214", ((TextView) register.findViewById(R.id.ed_reg_code)).getText().toString());
    }
}
