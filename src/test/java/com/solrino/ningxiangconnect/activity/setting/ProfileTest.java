/*
 * Exercises the profile and settings screens against a Backend from AccountTesting, with user 7
 * logged in under token tk7 before each test. Each test puts an answer for a user, common or
 * version path, builds the screen with Robolectric, drives it with AccountTesting's type and
 * click, and waits with await wherever the result arrives later. The asserted query strings pin
 * down both the parameters and their order. The Hawk values read afterwards show what each screen
 * stores locally once a change succeeds. Photos are chosen through pick, which answers the image
 * picker's result directly.
 */
package com.solrino.ningxiangconnect.activity.setting;

import static com.solrino.ningxiangconnect.activity.login.AccountTesting.await;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.click;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.next;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.query;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.login.AccountTesting;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.login.MailPreserveActivity;
import com.solrino.ningxiangconnect.activity.login.SecurityQuestionActivity;
import com.solrino.ningxiangconnect.activity.my.RealNameAuthenActivity;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The profile, the security question, reserve mail and phone, real-name authentication, feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so answers and recorded requests never carry
     * over between tests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountTesting.startBackend();
        // User 7, token tk7 and this mobile reappear below in queries and prefilled fields.
        AccountTesting.logIn(7, "tk7", "13812345678");
    }

    @After
    public void tearDown() {
        AccountTesting.stopBackend(backend);
    }

    /**
     * Reads the current text of the view with that id. The view must be a TextView or a subclass,
     * or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheUserAndChangesNicknameAndSex() throws Exception {
        backend.put("bt_app_api/user/getUserInfo", "{\"ret\":1,\"customerNickname\":\"小宁\",\"customerSex\":\"男\"}");
        final PersonInfoSetting profile = Robolectric.buildActivity(PersonInfoSetting.class).setup().get();
        // The info request is awaited through the name it fills in, since the answer arrives after
        // setup returns.
        await(() -> "小宁".equals(text(profile, R.id.tv_name)));
        assertEquals("男", text(profile, R.id.tv_sex));
        assertEquals("id=7&token=tk7", query(backend, "bt_app_api/user/getUserInfo"));

        backend.put("bt_app_api/user/setUserInfo", "{\"ret\":1}");
        click(profile, R.id.ll_change_name);
        // The profile starts the name editor, and the editor shows the current nickname in
        // ed_name.
        Intent nameIntent = shadowOf(profile).getNextStartedActivity();
        final ChangeNameActivity name = Robolectric.buildActivity(ChangeNameActivity.class, nameIntent).setup().get();
        assertEquals("小宁", text(name, R.id.ed_name));
        type(name, R.id.ed_name, "宁宁");
        click(name, R.id.toolbar_right_text);
        await(name::isFinishing);
        // The new nickname is sent with id and token, and stored under nick_name.
        assertEquals("nickname=宁宁&id=7&token=tk7", query(backend, "bt_app_api/user/setUserInfo"));
        assertEquals("宁宁", Hawk.get("nick_name", ""));

        backend.put("bt_app_api/user/resetCustomerSex", "{\"ret\":1}");
        click(profile, R.id.ll_change_sex);
        final SelectGenderActivity gender = Robolectric.buildActivity(SelectGenderActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // The current sex 男 shows only the male check mark.
        assertEquals(View.VISIBLE, gender.findViewById(R.id.iv_man).getVisibility());
        assertEquals(View.GONE, gender.findViewById(R.id.iv_female).getVisibility());
        click(gender, R.id.rl_female);
        await(gender::isFinishing);
        assertEquals("customerSex=女&id=7&token=tk7", query(backend, "bt_app_api/user/resetCustomerSex"));
        assertEquals("女", Hawk.get("customer_sex", ""));

        // a new avatar from the gallery
        backend.put("bt_app_api/user/setUserInfo", "{\"ret\":1,\"icoUrl\":\"http://img.example/7.png\"}");
        // A three-byte temporary file is enough as the picked photo, because only its file name is
        // checked in the multipart body.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pick(profile, R.id.ll_change_profile, photo.getPath());
        // The upload is done once Hawk holds the icoUrl answered for it.
        await(() -> "http://img.example/7.png".equals(Hawk.get("icon_url", "")));
        // Index 1 is used because request 0 to setUserInfo was the nickname change, so the second
        // request is the avatar upload.
        Backend.Request upload = backend.requests("bt_app_api/user/setUserInfo").get(1);
        assertTrue(upload.body, upload.body.contains("name=\"file\"; filename=\"" + photo.getName() + "\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAgeWithLettersInItGetsTheRangeMessage() throws Exception {
        // The same editor, opened for the age field with the value 30.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeNameActivity.class)
                .putExtra("title", "年龄").putExtra("value", "30");
        ChangeNameActivity age = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        // Because 30岁 contains a non-digit, committing shows the 1-100 range message.
        type(age, R.id.ed_name, "30岁");
        click(age, R.id.toolbar_right_text);
        assertEquals("请输入1-100的数字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSexChangeThatFailsKeepsTheOldCheckMark() throws Exception {
        // nothing answers resetCustomerSex: the server gives 404
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGenderActivity.class).putExtra("sex", "男");
        // No answer was put for resetCustomerSex, so this request fails.
        SelectGenderActivity gender = Robolectric.buildActivity(SelectGenderActivity.class, intent).setup().get();
        click(gender, R.id.rl_female);
        // The progress dialog closing marks the end of the failed request. After it, the check
        // marks must still show the old choice.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, gender.findViewById(R.id.iv_man).getVisibility());
        assertEquals(View.GONE, gender.findViewById(R.id.iv_female).getVisibility());
    }

    @Test
    public void aPhotoWithoutAnAddressShowsTheFallbackPicture() throws Exception {
        // Opened with no extras, so there is no photo address. The screen must still finish
        // loading with a drawable in the photo view.
        final PhotoWatchActivity photo = Robolectric.buildActivity(PhotoWatchActivity.class).setup().get();
        await(() -> photo.findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        assertNotNull(((ImageView) photo.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void anExpiredSessionAsksForANewLogin() throws Exception {
        // With ret -10 the screen shows a CommonDialog, and its OK button starts LoginActivity.
        backend.put("bt_app_api/user/getUserInfo", "{\"ret\":-10,\"msg\":\"token失效\"}");
        final PersonInfoSetting profile = Robolectric.buildActivity(PersonInfoSetting.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), next(profile));
    }

    @Test
    public void setsTheSecurityQuestionTheReserveMailAndANewPhone() throws Exception {
        backend.put("bt_app_api/common/resetSafeQuestionAndAnswer", "{\"ret\":1}");
        final SecurityQuestionActivity question = Robolectric.buildActivity(SecurityQuestionActivity.class).setup().get();
        type(question, R.id.ed_pass_word, "abc123");
        type(question, R.id.ed_question, "我的小学");
        type(question, R.id.ed_answer, "城南小学");
        click(question, R.id.bt_commit);
        await(question::isFinishing);
        // The question and answer are sent with id, password and token, and the answer is also
        // kept under safe_answer.
        assertEquals("id=7&safeQuestion=我的小学&safeAnswer=城南小学&pass=abc123&token=tk7",
                query(backend, "bt_app_api/common/resetSafeQuestionAndAnswer"));
        assertEquals("城南小学", Hawk.get("safe_answer", ""));

        backend.put("bt_app_api/common/resetEmail", "{\"ret\":1}");
        final MailPreserveActivity mail = Robolectric.buildActivity(MailPreserveActivity.class).setup().get();
        type(mail, R.id.ed_password, "abc123");
        type(mail, R.id.ed_mail, "a@b.cn");
        click(mail, R.id.bt_commit);
        await(mail::isFinishing);
        // The reserve mail goes out with id, password and token, and is stored under
        // customer_email.
        assertEquals("id=7&email=a@b.cn&pass=abc123&token=tk7", query(backend, "bt_app_api/common/resetEmail"));
        assertEquals("a@b.cn", Hawk.get("customer_email", ""));

        backend.put("bt_app_api/common/getCode", "{\"ret\":1}");
        backend.put("bt_app_api/common/resetMobile", "{\"ret\":1}");
        final ChangePhoneNumActivity phone = Robolectric.buildActivity(ChangePhoneNumActivity.class).setup().get();
        // The current mobile from logIn is shown here, and is sent later as user.
        assertEquals("13812345678", text(phone, R.id.tv_phone_num));
        // Three code requests follow: an empty number, a ten-digit number, then an eleven-digit
        // one. The first two only show a toast, as the empty getCode list proves.
        click(phone, R.id.tv_get_reg_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.ed_phone_num, "1390000111");
        click(phone, R.id.tv_get_reg_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/common/getCode").isEmpty());
        type(phone, R.id.ed_phone_num, "13900001111");
        click(phone, R.id.tv_get_reg_code);
        // Awaited because the code request counts as sent only once the backend has recorded it.
        await(() -> !backend.requests("bt_app_api/common/getCode").isEmpty());
        type(phone, R.id.ed_reg_code, "1234");
        type(phone, R.id.ed_password, "abc123");
        click(phone, R.id.bt_commit);
        await(phone::isFinishing);
        // user is the old mobile and mobile the new one. After success the new one replaces
        // customer_mobile in Hawk.
        assertEquals("user=13812345678&mobile=13900001111&code=1234&pass=abc123&token=tk7",
                query(backend, "bt_app_api/common/resetMobile"));
        assertEquals("13900001111", Hawk.get("customer_mobile", ""));
    }

    /** Picks path for the photo slot the user tapped, as the image picker answers. */
    private static void pick(Activity screen, int slot, String path) {
        // The slot's tap opens a popup, and tv_photo_repo picks the gallery, which starts the
        // picker. That intent is answered with RESULT_CODE_ITEMS and a one-item list holding path.
        click(screen, slot);
        // getLatestPopupWindow returns the popup the slot's tap just showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_photo_repo));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ImageItem item = new ImageItem();
        item.path = path;
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void submitsTheIdCardForRealNameAuthentication() throws Exception {
        Activity menu = Robolectric.buildActivity(RealNameAuthenActivity.class).setup().get();
        // The menu's ID card entry starts IdCardAuthenActivity, which the test then builds on its
        // own.
        click(menu, R.id.ll_idcard_authen);
        assertEquals(IdCardAuthenActivity.class.getName(), next(menu));

        backend.put("bt_app_api/user/submitAuthentication", "{\"ret\":1}");
        final IdCardAuthenActivity id = Robolectric.buildActivity(IdCardAuthenActivity.class).setup().get();
        type(id, R.id.ed_name, "张三");
        type(id, R.id.ed_num, "43012419900101123X");
        click(id, R.id.bt_commit);
        // A name and number alone are refused until the pictures are chosen.
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The front, back and hand-held slots each get the same photo before commit is tapped
        // again.
        pick(id, R.id.iv_id_card, photo.getPath());
        pick(id, R.id.iv_id_card_op, photo.getPath());
        pick(id, R.id.iv_hand_take, photo.getPath());
        click(id, R.id.bt_commit);
        await(id::isFinishing);
        Backend.Request request = backend.requests("bt_app_api/user/submitAuthentication").get(0);
        // The name and number travel in the query, and the three pictures as the multipart parts
        // frontSide, backSide and handHeld.
        assertEquals("customerId=7&realName=张三&idNumber=43012419900101123X",
                query(backend, "bt_app_api/user/submitAuthentication"));
        assertTrue(request.body.contains("name=\"frontSide\"") && request.body.contains("name=\"backSide\"")
                && request.body.contains("name=\"handHeld\""));
        // After a successful submission, is_authentication holds "2".
        assertEquals("2", Hawk.get("is_authentication", ""));
    }

    @Test
    public void theAboutScreenChecksForANewVersionAndSendsFeedback() throws Exception {
        // The answered versionCode 22 equals the verCode the app sends, which yields the
        // up-to-date toast. The later answer of 23 is newer and opens the update dialog with the
        // version and its content.
        backend.put("bt_app_api/version/getLastestVersion", "{\"ret\":1,\"versionCode\":\"22\"}");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(settings, R.id.ll_about);
        final Activity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        click(about, R.id.bt_update);
        await(() -> "已是最新版本了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("clientType=android&verCode=22", query(backend, "bt_app_api/version/getLastestVersion"));
        backend.put("bt_app_api/version/getLastestVersion",
                "{\"ret\":1,\"versionCode\":\"23\",\"versionContent\":\"修复问题\"}");
        click(about, R.id.bt_update);
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        assertEquals("已更新至版本23\n更新内容：修复问题",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // The feedback button on the about screen starts OpinionActivity, which the test then
        // builds directly.
        click(about, R.id.bt_feekback);
        assertEquals(OpinionActivity.class.getName(), next(about));

        backend.put("bt_app_api/user/submitFeedBack", "{\"ret\":1}");
        final OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // The contact field is prefilled with the logged-in mobile.
        assertEquals("13812345678", text(opinion, R.id.et_phone));
        click(opinion, R.id.toolbar_right_text);
        // Committing with no text shows a prompt and sends nothing.
        assertEquals("请先输入意见或建议", ShadowToast.getTextOfLatestToast());
        type(opinion, R.id.ed_opinion, "路灯坏了");
        // The counter shows the typed length against a limit of 200: four characters give 4/200.
        assertEquals("4/200", text(opinion, R.id.tv_limit));
        click(opinion, R.id.toolbar_right_text);
        await(opinion::isFinishing);
        // The query is content, contact, id, in that order, and carries no token.
        assertEquals("content=路灯坏了&contact=13812345678&id=7", query(backend, "bt_app_api/user/submitFeedBack"));
    }
}
