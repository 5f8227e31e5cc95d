/*
 * Robolectric tests of password recovery and password change against a local Backend. The phone
 * path passes data between screens through Hawk: the account lookup stores the customer's contacts
 * and security question. Each later screen is then built fresh with no intent and reads that
 * stored state. The question and mail choices are driven from values put into Hawk directly, and a
 * test that puts nothing checks that the chooser refuses them. Each step asserts the exact query
 * sent and which screen comes next.
 */
package com.solrino.ningxiangconnect.activity.login;

import static com.solrino.ningxiangconnect.activity.login.AccountTesting.await;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.click;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.next;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.query;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.setting.ChangePasswordActivity;
import com.solrino.ningxiangconnect.dialog.CommonDialog2;
import com.solrino.ningxiangconnect.activity.setting.SystemSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Forgotten password (by phone, mail or security question) and a changed password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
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
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        // The lookup returns the contact data under tbcustomer; the app saves it, which the await
        // on customer_email relies on.
        backend.put("bt_app_api/user/checkIsExistUser", "{\"ret\":1,\"tbcustomer\":{\"mobile\":\"13812345678\","
                + "\"email\":\"a@b.cn\",\"safeQuestion\":\"我的小学\",\"safeAnswer\":\"城南小学\"}}");
        final PreGetPasswordActivity account = Robolectric.buildActivity(PreGetPasswordActivity.class).setup().get();
        type(account, R.id.act_phone_num, "13812345678");
        click(account, R.id.bt_login);
        await(() -> "a@b.cn".equals(Hawk.get("customer_email", "")));
        assertEquals("user=13812345678", query(backend, "bt_app_api/user/checkIsExistUser"));
        // The chooser starts only after the lookup is answered, which the await above ensures.
        assertEquals(GetPasswordBackActivity.class.getName(), next(account));

        // Built without an intent, so it works only from what the lookup stored.
        Activity chooser = Robolectric.buildActivity(GetPasswordBackActivity.class).setup().get();
        click(chooser, R.id.ll_phone);
        assertEquals(ForgetPasswordActivity.class.getName(), next(chooser));

        backend.put("bt_app_api/common/getCode", "{\"ret\":1}");
        backend.put("bt_app_api/common/resetPassByMobile", "{\"ret\":1}");
        final ForgetPasswordActivity phone = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The number stored by the lookup, with its middle four digits masked: three kept, four
        // stars, four kept.
        assertEquals("138****5678", ((TextView) phone.findViewById(R.id.tv_phone_num)).getText().toString());
        click(phone, R.id.tv_get_reg_code);
        await(() -> !backend.requests("bt_app_api/common/getCode").isEmpty());
        // type=6 marks a recovery code, against type=1 for registration.
        assertEquals("type=6&user=13812345678", query(backend, "bt_app_api/common/getCode"));
        type(phone, R.id.ed_reg_code, "1357");
        click(phone, R.id.bt_login);
        await(() -> !backend.requests("bt_app_api/common/resetPassByMobile").isEmpty());
        assertEquals("user=13812345678&code=1357", query(backend, "bt_app_api/common/resetPassByMobile"));
        // The reset screen starts only after resetPassByMobile answers, so the test waits on next
        // instead of asserting at once.
        await(() -> ResetPasswordActivity.class.getName().equals(next(phone)));

        backend.put("bt_app_api/user/resetPassword", "{\"ret\":1}");
        final ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.ed_new_password, "new123");
        type(reset, R.id.ed_new_password_again, "new124");
        // The mismatch is refused locally, before any resetPassword request.
        click(reset, R.id.bt_commit);
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_new_password_again, "new123");
        click(reset, R.id.bt_commit);
        await(() -> !backend.requests("bt_app_api/user/resetPassword").isEmpty());
        // The user sent is the mobile stored by the lookup, not anything typed on this screen.
        assertEquals("user=13812345678&pass=new123", query(backend, "bt_app_api/user/resetPassword"));
        // Success shows a CommonDialog2, which is awaited because it follows the network reply.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog2);
        // its OK closes the whole recovery path
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(reset.isFinishing() && phone.isFinishing() && account.isFinishing());
    }

    @Test
    public void theChooserRefusesTheWaysThatWereNeverSet() throws Exception {
        Activity chooser = Robolectric.buildActivity(GetPasswordBackActivity.class).setup().get();
        click(chooser, R.id.ll_mail);
        assertEquals("邮箱未设置，不能通过此方式找回密码", ShadowToast.getTextOfLatestToast());
        click(chooser, R.id.ll_question);
        assertEquals("安全问题未设置，不能通过此方式找回密码", ShadowToast.getTextOfLatestToast());
        // Both refusals are toasts only; no screen starts.
        assertNull(next(chooser));
    }

    @Test
    public void aWrongAnswerIsRefusedAndTheRightOneLeadsToTheNewPassword() throws Exception {
        // The question and answer come from Hawk; no backend response is registered for this path.
        Hawk.put("safe_question", "我的小学");
        Hawk.put("safe_answer", "城南小学");
        Activity chooser = Robolectric.buildActivity(GetPasswordBackActivity.class).setup().get();
        click(chooser, R.id.ll_question);
        assertEquals(GetPasswordBackByQuestionActivity.class.getName(), next(chooser));

        Activity question = Robolectric.buildActivity(GetPasswordBackByQuestionActivity.class).setup().get();
        assertEquals("我的小学", ((TextView) question.findViewById(R.id.tv_question)).getText().toString());
        type(question, R.id.ed_answer, "城北小学");
        click(question, R.id.bt_commit);
        assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(question));
        // Surrounding spaces do not stop a match, so the typed answer is compared after trimming.
        type(question, R.id.ed_answer, " 城南小学 ");
        click(question, R.id.bt_commit);
        assertEquals(ResetPasswordActivity.class.getName(), next(question));
    }

    @Test
    public void theReserveMailGetsACodeThatLeadsToTheNewPassword() throws Exception {
        Hawk.put("customer_email", "a@b.cn");
        backend.put("bt_app_api/user/getCodetoEmail", "{\"ret\":1}");
        // First the server rejects the code: its msg becomes the toast and no screen starts.
        backend.put("bt_app_api/user/checkEmailCode", "{\"ret\":0,\"msg\":\"验证码错误\"}");
        final Activity mail = Robolectric.buildActivity(GetPasswordBackByMailActivity.class).setup().get();
        click(mail, R.id.tv_get_code);
        // The countdown starting shows that getCodetoEmail was answered.
        await(() -> "60秒".equals(((TextView) mail.findViewById(R.id.tv_get_code)).getText().toString()));
        assertEquals("email=a@b.cn", query(backend, "bt_app_api/user/getCodetoEmail"));

        type(mail, R.id.ed_code, "9999");
        click(mail, R.id.bt_commit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(mail));
        // Switching the response lets the same screen retry with a new code.
        backend.put("bt_app_api/user/checkEmailCode", "{\"ret\":1}");
        type(mail, R.id.ed_code, "2468");
        click(mail, R.id.bt_commit);
        await(() -> ResetPasswordActivity.class.getName().equals(next(mail)));
        // The stored mail is sent together with the typed code.
        assertEquals("email=a@b.cn&code=2468", query(backend, "bt_app_api/user/checkEmailCode"));
    }

    @Test
    public void aLoggedInUserChangesThePassword() throws Exception {
        AccountTesting.logIn(7, "tk7", "13812345678");
        backend.put("bt_app_api/common/updatePass", "{\"ret\":1}");
        // logIn supplies the id and token that updatePass sends.
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(settings, R.id.ll_modify_pwd);
        // Built from the intent the settings screen started.
        final ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        type(change, R.id.ed_pass_word, "abc123");
        type(change, R.id.ed_new_password, "new123");
        type(change, R.id.ed_new_password_again, "new321");
        click(change, R.id.bt_commit);
        // Mismatched new passwords are refused locally.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.ed_new_password_again, "new123");
        click(change, R.id.bt_commit);
        // Success finishes the screen; the query then checks the old password, the new one, the id
        // and the token.
        await(change::isFinishing);
        assertEquals("id=7&pass=abc123&newPass=new123&token=tk7", query(backend, "bt_app_api/common/updatePass"));
    }
}
