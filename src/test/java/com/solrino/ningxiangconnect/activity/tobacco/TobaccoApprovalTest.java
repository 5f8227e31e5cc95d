/*
 * Drives the tobacco retail licence application through its screens under Robolectric, against a
 * local Backend that answers canned JSON for each API path and records every request's query and
 * body. setUp points the app at that backend with a system property, makes RxJava IO work run at
 * once on the calling thread, seeds a logged-in user in Hawk, grants storage and camera permission
 * and fixes the face SDK's answer; tearDown undoes these after closing every activity it started.
 * The helpers open the application past its notice dialog, return the step fragment on show, fill
 * the applicant form, and idle the main looper around each click so that posted work settles. The
 * tests then check what each step sent and which toasts, dialogs and started activities follow.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.syrirex.face.AEFacePack;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * The tobacco retail licence application in its four steps: the applicant (with the face
 * check), the business, the materials with their attachments, the submission.
 */
@RunWith(RobolectricTestRunner.class)
public class TobaccoApprovalTest {
    /**
     * Every endpoint shares this prefix, and backend.put and backend.requests are both keyed by
     * prefix plus endpoint name, so a path built without it would neither be answered nor be
     * found.
     */
    private static final String API = "bt_app_api/thirdparty/";
    /**
     * The ID number typed in step 1; it must come back unchanged in the zrrxx and personIdentify
     * queries and as frsfz in the business submission.
     */
    private static final String ID = "43012419800101002X";

    /**
     * A fresh backend for each test; a later put for the same path replaces the earlier answer,
     * which the tests rely on when they turn isExist or isPass from 0 to 1 between clicks.
     */
    private Backend backend;
    /** The applications started, closed after each test so that they leave the event bus. */
    private final List<ActivityController<TobaccoSellApprovalActivity>> applications = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        // Set before any activity is built, because that is when the activities can first send
        // requests, and every request here is expected to reach this backend.
        System.setProperty("ningconnect.server", backend.url());
        // With IO work on the immediate scheduler, a request and its answer both finish inside the
        // click that caused them, so assertions can follow each click directly.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // These are the login values the screens send: user_id 7 and token tk are why the queries
        // carry customerId=7&token=tk, and user_guid U1 shows up as UserGuid=U1 in the business
        // submission.
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "tk");
        Hawk.put("user_guid", "U1");
        // Granted in advance so that permission checks pass without a system prompt, which a
        // Robolectric test could not answer.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Result code 0 with one model picture and one alive picture; the personIdentify body is
        // expected to carry exactly these strings, under the keys modelPics and alivePics.
        AEFacePack.getInstance().setResult(0, "{\"images\":[\"aW1n\"],\"alive\":[\"YWxpdmU=\"]}");
        // Every test begins with a successful start returning projectGuid P1, which later requests
        // carry; the refusal test replaces this answer with ret 0.
        backend.put(API + "bjsbcsh", "{\"ret\":1,\"data\":{\"projectGuid\":\"P1\"}}");
    }

    @After
    public void tearDown() {
        // pause, stop and destroy run in lifecycle order, so each activity's teardown code runs
        // before the next test builds new ones.
        for (ActivityController<TobaccoSellApprovalActivity> application : applications) {
            application.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        // Puts back the default schedulers so that the immediate IO scheduler does not carry over
        // into other test classes.
        RxJavaHooks.reset();
        AEFacePack.getInstance().setResult(-10, ""); // the stand-in's own answer: no camera
        System.clearProperty("ningconnect.server");
        backend.close();
    }

    /**
     * Idling first runs any queued main-thread tasks, including whatever lets the next click
     * register; idling after runs the work the click posted, such as a dialog, a toast or a
     * fragment change, before the caller asserts.
     */
    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not an EditText.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * The recycler and list views only create their rows when laid out, so getChildAt(0) would be
     * null without this measure-and-layout pass at an exact 1080 by 1920.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The page of the step on show. */
    private static View step(TobaccoSellApprovalActivity approval, Class<? extends Fragment> type) {
        // Idling first commits any pending fragment transaction, so the fragment the last click
        // asked for is already in the manager.
        ShadowLooper.idleMainLooper();
        // The first fragment of the requested type must also not be hidden, so a step that is
        // still attached but hidden fails here instead of being returned.
        for (Fragment fragment : approval.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                assertFalse(fragment.isHidden());
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is kept so that
     * tearDown can close it, and the returned activity still shows its notice dialog.
     */
    private TobaccoSellApprovalActivity start() {
        ActivityController<TobaccoSellApprovalActivity> application = Robolectric.buildActivity(TobaccoSellApprovalActivity.class).setup();
        applications.add(application);
        return application.get();
    }

    /**
     * Ticking ll_cb_sure before btn_confirm_cancel is what lets the application go on to its start
     * request; pressing the button without the tick finishes the activity and sends nothing, as
     * the decline test shows.
     */
    private TobaccoSellApprovalActivity open() {
        TobaccoSellApprovalActivity approval = start();
        Dialog note = ShadowDialog.getLatestDialog();
        click(note.findViewById(R.id.ll_cb_sure));
        click(note.findViewById(R.id.btn_confirm_cancel));
        return approval;
    }

    /**
     * All seven fields are filled so that validation passes; the second test blanks one of them to
     * show that a single empty field is enough to stop the step.
     */
    private static void fillApplicant(View page) {
        type(page, R.id.et_name, "赵六");
        type(page, R.id.et_id_card, ID);
        type(page, R.id.et_register_address, "宁乡市玉潭街道1号");
        type(page, R.id.et_living_address, "宁乡市玉潭街道2号");
        type(page, R.id.et_phone_must, "13800000000");
        type(page, R.id.et_phone_for_sms, "13800000001");
        type(page, R.id.et_address_mail, "宁乡市玉潭街道3号");
    }

    @Test
    public void anApplicationGoesThroughItsFourStepsToTheServer() throws Exception {
        TobaccoSellApprovalActivity approval = open();
        // The start request goes out as soon as the notice is accepted, carrying only the login's
        // customerId and token.
        assertEquals("customerId=7&token=tk", backend.requests(API + "bjsbcsh").get(0).query);

        // step 1: the applicant, checked by ID number and then by face
        backend.put(API + "zrrxx", "{\"ret\":1,\"data\":{\"isExist\":1}}");
        backend.put(API + "personIdentify", "{\"ret\":1,\"data\":{\"isPass\":1}}");
        View applicant = step(approval, TobaccoMatterInfoFragment.class);
        fillApplicant(applicant);
        // The ID check runs first, and only an isExist of 1 starts the face activity; the query
        // carries the ID number and the typed name in encoded form.
        click(applicant.findViewById(R.id.tv_next));
        assertEquals("sfz=" + ID + "&xm=%E8%B5%B5%E5%85%AD", backend.requests(API + "zrrxx").get(0).query);
        Intent faceIntent = shadowOf(approval).getNextStartedActivity();
        assertEquals(TobaccoLivingValidationActivity.class.getName(), faceIntent.getComponent().getClassName());
        // The face activity is built from the exact intent the step started, so the ID number and
        // name it sends to personIdentify come from that intent's extras.
        TobaccoLivingValidationActivity face = Robolectric.buildActivity(TobaccoLivingValidationActivity.class, faceIntent).setup().get();
        // With isPass 1 the face activity finishes itself, and the application goes on to the
        // business step.
        click(face.findViewById(R.id.btn_for_own));
        Backend.Request identify = backend.requests(API + "personIdentify").get(0);
        assertEquals("idCard=" + ID + "&name=%E8%B5%B5%E5%85%AD&terminalType=40001", identify.query);
        assertEquals("{\"modelPics\":[\"aW1n\"],\"alivePics\":[\"YWxpdmU=\"]}", identify.body);
        assertTrue(face.isFinishing());

        // step 2: the business, checked by name and credit code, then all that was entered is sent
        backend.put(API + "qyfrxx", "{\"ret\":1,\"data\":{\"isExist\":1,\"dom\":\"宁乡市人民路8号\",\"enttype\":\"个体工商户\"}}");
        // The answers for the business submission and for the material list are set up front,
        // because a passing business check submits and then loads the materials inside the same
        // click.
        backend.put(API + "bjsbtjqyczmxkz", "{\"ret\":1}");
        // One required material with AttachCount 0 and MaxAttachCount 2; its ClientGuid C1 is what
        // the upload screen queries by.
        backend.put(API + "bjcllb", "{\"ret\":1,\"data\":{\"MaterialList\":[{\"MaterialInfo\":{\"MaterialName\":\"营业执照\","
                + "\"Necessity\":\"必要\",\"AttachCount\":\"0\",\"MaxAttachCount\":\"2\",\"ClientGuid\":\"C1\"}}]}}");
        View business = step(approval, TobaccoPersonInfoFragment.class);
        type(business, R.id.et_uscc, "92430124MA4L000000");
        type(business, R.id.et_enterprise_name, "宁乡赵六便利店");
        click(business.findViewById(R.id.tv_next));
        assertEquals("entName=%E5%AE%81%E4%B9%A1%E8%B5%B5%E5%85%AD%E4%BE%BF%E5%88%A9%E5%BA%97&uscc=92430124MA4L000000",
                backend.requests(API + "qyfrxx").get(0).query);
        // Decoded so that the Chinese values can be compared as text rather than in their encoded
        // form.
        String all = URLDecoder.decode(backend.requests(API + "bjsbtjqyczmxkz").get(0).query, "UTF-8");
        // jydz and qylx come from the dom and enttype in the qyfrxx answer, fr, frsfz and yjdz
        // from step 1, and wssdfs, cdgs, qtlx and xkfw are values the test never chose.
        for (String field : new String[] {"ProjectGuid=P1", "UserGuid=U1", "frsfz=" + ID, "fr=赵六", "jydz=宁乡市人民路8号",
                "qylx=个体工商户", "yjdz=宁乡市玉潭街道3号", "wssdfs=1", "cdgs=1", "qtlx=1", "xkfw=1;2", "customerId=7"}) {
            // Wrapping both sides in & makes the match exact: qtlx=1 cannot match qtlx=12, and
            // fr=... cannot match the tail of another key ending in fr.
            assertTrue(field + " in " + all, ("&" + all + "&").contains("&" + field + "&"));
        }

        // step 3: the materials; a needed one must have an attachment
        View materials = step(approval, TobaccoMaterialsCollectFragment.class);
        assertEquals("projectGuid=P1&customerId=7&token=tk", backend.requests(API + "bjcllb").get(0).query);
        // A required material with zero attachments blocks the step, and the toast names that
        // material.
        click(materials.findViewById(R.id.tv_next));
        assertEquals("营业执照附件不能为空,请上传对应附件", ShadowToast.getTextOfLatestToast());
        RecyclerView list = materials.findViewById(R.id.rv_attachment);
        // Laid out so that row 0 exists and its upload control can be clicked.
        layout(list);
        click(list.getChildAt(0).findViewById(R.id.ll_upload));
        Intent uploadIntent = shadowOf(approval).getNextStartedActivity();
        assertEquals(TobaccoAttachmentUploadActivity.class.getName(), uploadIntent.getComponent().getClassName());

        // An empty list first, so the upload screen opens with nothing uploaded.
        backend.put(API + "hqcldfjlb", "{\"ret\":1,\"data\":{\"attachList\":[]}}");
        TobaccoAttachmentUploadActivity upload = Robolectric.buildActivity(TobaccoAttachmentUploadActivity.class, uploadIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("clientGuid=C1&customerId=7&token=tk", backend.requests(API + "hqcldfjlb").get(0).query);
        TextView info = upload.findViewById(R.id.tv_upload_info);
        // 2 still allowed because MaxAttachCount 2 minus 0 attachments leaves 2.
        assertEquals("已上传0个附件,还能上传2个附件", info.getText().toString());
        // toolbar_right opens a popup of sources, and tv_photo_repo from that popup starts the
        // picker whose intent is captured next.
        click(upload.findViewById(R.id.toolbar_right));
        PopupWindow choose = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(choose.getContentView().findViewById(R.id.tv_photo_repo));
        Intent pick = shadowOf(upload).getNextStartedActivity();
        // A three-byte temporary file stands for the photo the picker returns.
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Both answers are put before the result is delivered: the upload succeeds, and the list
        // fetched after it now holds one attachment.
        backend.put(API + "fjscdz", "{\"ret\":1}");
        backend.put(API + "hqcldfjlb", "{\"ret\":1,\"data\":{\"attachList\":[{\"attachInfo\":{\"attachGuid\":\"A1\",\"attachFileName\":\"licence.jpg\"}}]}}");
        // The result is delivered for the picker's own intent with request code 1004 and the
        // extra_result_items key, which is what makes the screen upload the picked file.
        shadowOf(upload).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        ShadowLooper.idleMainLooper();
        assertEquals("clientGuid=C1&customerId=7&token=tk", backend.requests(API + "fjscdz").get(0).query);
        // One attachment is now listed, so 2 minus 1 leaves 1.
        assertEquals("已上传1个附件,还能上传1个附件", info.getText().toString());
        // toolbar_left finishes the upload screen, and the material row re-laid out afterwards
        // shows the new count of 1 in tv_red.
        click(upload.findViewById(R.id.toolbar_left));
        assertTrue(upload.isFinishing());
        layout(list);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_red)).getText().toString());

        backend.put(API + "bjsbtj", "{\"ret\":1}");
        // With an attachment in place the step passes its check, shows a confirmation dialog, and
        // submits only once that dialog's tv_ok is pressed.
        click(materials.findViewById(R.id.tv_next));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("customerId=7&token=tk&projectGuid=P1", backend.requests(API + "bjsbtj").get(0).query);

        // step 4: submitted
        View done = step(approval, TobaccoAllSubmitFragment.class);
        // tv_back on the final step finishes the whole application.
        click(done.findViewById(R.id.tv_back));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void aWrongApplicantFaceOrBusinessStopsTheApplicationAtItsStep() {
        TobaccoSellApprovalActivity approval = open();
        View applicant = step(approval, TobaccoMatterInfoFragment.class);
        fillApplicant(applicant);
        // Blanking one field makes validation stop before any network call, so zrrxx is never
        // asked.
        type(applicant, R.id.et_address_mail, "");
        click(applicant.findViewById(R.id.tv_next));
        assertEquals("邮寄地址不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "zrrxx").isEmpty());

        backend.put(API + "zrrxx", "{\"ret\":1,\"data\":{\"isExist\":0}}");
        // After ll_delivery is clicked the empty mailing address no longer blocks the step, and
        // the request reaches the ID check.
        click(applicant.findViewById(R.id.ll_delivery));
        click(applicant.findViewById(R.id.tv_next));
        // isExist 0 stops the step with a toast, and no face activity is started.
        assertEquals("身份信息有误，请查验后再提交", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(approval).getNextStartedActivity());

        backend.put(API + "zrrxx", "{\"ret\":1,\"data\":{\"isExist\":1}}");
        backend.put(API + "personIdentify", "{\"ret\":1,\"data\":{\"isPass\":0}}");
        click(applicant.findViewById(R.id.tv_next));
        TobaccoLivingValidationActivity face = Robolectric.buildActivity(TobaccoLivingValidationActivity.class,
                shadowOf(approval).getNextStartedActivity()).setup().get();
        // btn_for_other is also sent to personIdentify; isPass 0 gives a toast, leaves the face
        // screen open for another try and keeps the applicant step on show.
        click(face.findViewById(R.id.btn_for_other));
        assertEquals("活体检测不匹配,请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());
        step(approval, TobaccoMatterInfoFragment.class);

        backend.put(API + "personIdentify", "{\"ret\":1,\"data\":{\"isPass\":1}}");
        // Retrying on the same face screen with isPass 1 now passes, and the business step comes
        // up.
        click(face.findViewById(R.id.btn_for_other));
        backend.put(API + "qyfrxx", "{\"ret\":1,\"data\":{\"isExist\":0}}");
        View business = step(approval, TobaccoPersonInfoFragment.class);
        type(business, R.id.et_uscc, "92430124MA4L000000");
        type(business, R.id.et_enterprise_name, "宁乡赵六便利店");
        // Choosing the rented-premises option requires a lease period, so the step stops with a
        // toast before any check request.
        click(business.findViewById(R.id.ll_field_rent));
        click(business.findViewById(R.id.tv_next));
        assertEquals("请选择租赁的时间范围", ShadowToast.getTextOfLatestToast());
        // Switching to ll_field_owner removes that requirement; the business check then runs, and
        // isExist 0 stops the step without submitting.
        click(business.findViewById(R.id.ll_field_owner));
        click(business.findViewById(R.id.tv_next));
        assertEquals("营业执照信息有误，请查验后再提交", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "bjsbtjqyczmxkz").isEmpty());

        // back goes to the applicant's step, and from there leaves
        approval.onBackPressed();
        step(approval, TobaccoMatterInfoFragment.class);
        approval.onBackPressed();
        assertTrue(approval.isFinishing());
    }

    @Test
    public void aBusinessCheckTheServerFailsClosesItsDialogWithAMessage() {
        TobaccoSellApprovalActivity approval = open();
        backend.put(API + "zrrxx", "{\"ret\":1,\"data\":{\"isExist\":1}}");
        backend.put(API + "personIdentify", "{\"ret\":1,\"data\":{\"isPass\":1}}");
        View applicant = step(approval, TobaccoMatterInfoFragment.class);
        fillApplicant(applicant);
        click(applicant.findViewById(R.id.tv_next));
        TobaccoLivingValidationActivity face = Robolectric.buildActivity(TobaccoLivingValidationActivity.class,
                shadowOf(approval).getNextStartedActivity()).setup().get();
        click(face.findViewById(R.id.btn_for_own));

        // the server has no answer for the business check
        View business = step(approval, TobaccoPersonInfoFragment.class);
        type(business, R.id.et_uscc, "92430124MA4L000000");
        type(business, R.id.et_enterprise_name, "宁乡赵六便利店");
        // No qyfrxx answer was put, so the request fails: exactly one request is sent, the loading
        // dialog is dismissed, and a network-failure toast is shown.
        click(business.findViewById(R.id.tv_next));
        assertEquals(1, backend.requests(API + "qyfrxx").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decliningTheNoteOrARefusedStartEndsTheApplication() {
        TobaccoSellApprovalActivity declined = start();
        // Cancelling without ticking the agreement finishes the activity at once, before a single
        // request is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_cancel));
        assertTrue(declined.isFinishing());
        assertTrue(backend.requests().isEmpty());

        // With ret 0 the start fails: the server's msg is shown as the toast and the activity
        // finishes.
        backend.put(API + "bjsbcsh", "{\"ret\":0,\"msg\":\"请先完成实名认证\"}");
        Activity refused = open();
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void anAttachmentIsShownAndRemovedAndTheIdCardAsksForBothSides() {
        backend.put(API + "hqcldfjlb", "{\"ret\":1,\"data\":{\"attachList\":[{\"attachInfo\":{\"attachGuid\":\"A1\","
                + "\"attachFileName\":\"front.jpg\"}},{\"attachInfo\":{\"attachGuid\":\"A2\",\"attachFileName\":\"back.jpg\"}}]}}");
        // The extras stand in for a material row: clientGuid C2, a maximum of 2, none uploaded
        // yet, and the ID-card material name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TobaccoAttachmentUploadActivity.class)
                .putExtra("clientGuid", "C2").putExtra("maxUploadsize", 2).putExtra("alreadyUploadsize", 0)
                .putExtra("materialPosition", 0).putExtra("materialName", "申请人身份证");
        TobaccoAttachmentUploadActivity upload = Robolectric.buildActivity(TobaccoAttachmentUploadActivity.class, intent).setup().get();
        // For this material name a dialog comes first, and the attachment list is fetched only
        // after its tv_ok is pressed.
        assertTrue(backend.requests(API + "hqcldfjlb").isEmpty());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        TextView info = upload.findViewById(R.id.tv_upload_info);
        // 2 listed out of a maximum of 2 leaves 0, so toolbar_right refuses with a toast instead
        // of opening the source popup.
        assertEquals("已上传2个附件,还能上传0个附件", info.getText().toString());
        click(upload.findViewById(R.id.toolbar_right));
        assertEquals("不能再上传啦~", ShadowToast.getTextOfLatestToast());

        ListView list = upload.findViewById(R.id.swipe_list);
        layout(list);
        backend.put(API + "fjxz", "{\"ret\":1,\"data\":{\"attachURL\":\"http://127.0.0.1/front.jpg\"}}");
        // Preview fetches the attachment's URL by its attachGuid, A1 for row 0, and then opens the
        // photo viewer.
        click(list.getChildAt(0).findViewById(R.id.tv_preview));
        assertEquals("attachGuid=A1&customerId=7&token=tk", backend.requests(API + "fjxz").get(0).query);
        Intent watch = shadowOf(upload).getNextStartedActivity();
        assertEquals("com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity", watch.getComponent().getClassName());

        backend.put(API + "fjsc", "{\"ret\":1}");
        backend.put(API + "hqcldfjlb", "{\"ret\":1,\"data\":{\"attachList\":[{\"attachInfo\":{\"attachGuid\":\"A1\","
                + "\"attachFileName\":\"front.jpg\"}}]}}");
        // Row 1 is the A2 attachment; its delete action is found by its label and the label's
        // parent is clicked, which deletes A2 and then fetches the list again, now with only A1 in
        // it.
        click((View) textIn(list.getChildAt(1), "删除").getParent());
        assertEquals("attachGuid=A2&customerId=7&token=tk", backend.requests(API + "fjsc").get(0).query);
        assertEquals("已上传1个附件,还能上传1个附件", info.getText().toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; it
     * returns null when none matches, and the caller above would then fail on getParent.
     */
    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textIn(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
