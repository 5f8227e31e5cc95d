/*
 * Tests ShareManager's platform dialog and ShareActivity together, with a callback that records
 * each event as a string. The first test registers an app that accepts plain-text sends and picks
 * the platform at index 2 in the dialog. It follows the Intent into ShareActivity, checks the send
 * Intent it builds, and sees the returned result reported as success. The second starts
 * ShareActivity directly for platform 0, which has no app, then closes a new dialog, expecting a
 * failure and then a cancel. The callback is set on ShareManager's single instance, so tearDown
 * clears it before the next test.
 */
package com.garneren.lib.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;

import com.garneren.lib.share.activity.ShareActivity;
import com.garneren.lib.share.callback.ShareActionCallBack;
import com.garneren.lib.share.config.ShareContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Events in the order the callback got them; the tests compare the whole list as one string.
     */
    private final List<String> events = new ArrayList<>();

    private final ShareActionCallBack callBack = new ShareActionCallBack() {
        @Override
        public void onSuccess(int platform) {
            events.add("success " + platform);
        }

        @Override
        public void onFailed(int platform, String msg) {
            events.add("failed " + platform + " " + msg);
        }

        @Override
        public void onCancel(int platform) {
            events.add("cancel " + platform);
        }
    };

    @After
    public void tearDown() {
        ShareManager.getInstance().setShareActionCallBack(null);
    }

    private static ShareContent content() {
        return new ShareContent.Builder().setTitle("办事指南").setContent("社保查询")
                .setShareUrl("https://h5.example/guide").build();
    }

    @Test
    public void aPickedPlatformGetsTheContentAsATextShare() throws Exception {
        ShareManager.getInstance().setShareActionCallBack(callBack);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering an activity with a default-category filter for ACTION_SEND text/plain makes
        // this package resolvable, so the share Intent has somewhere to go.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.tencent.mobileqq", "Share"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.tencent.mobileqq", "Share"), filter);

        ShareManager.getInstance().shareContent(activity, content());
        // Idling runs the posted work, so the dialog is showing before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_gr);
        // The grid has no children until it is laid out. Child 2 is then the platform reported as
        // 2 in the success event.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1080, 400);
        platforms.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        // Only create is run, because the send Intent is started for result during creation.
        ActivityController<ShareActivity> share = Robolectric.buildActivity(ShareActivity.class, started).create();
        Intent send = shadowOf(share.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        assertEquals("办事指南", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // EXTRA_TEXT is the content and the share URL joined by a newline. EXTRA_SUBJECT is the
        // title.
        assertEquals("社保查询\nhttps://h5.example/guide", send.getStringExtra(Intent.EXTRA_TEXT));

        // Any returned result is reported as success for platform 2, even RESULT_CANCELED, and
        // ShareActivity then finishes.
        shadowOf(share.get()).receiveResult(send, Activity.RESULT_CANCELED, null);
        assertEquals("[success 2]", events.toString());
        assertTrue(share.get().isFinishing());
    }

    @Test
    public void aPlatformWhoseAppIsMissingFailsAndClosingTheDialogCancels() {
        ShareManager.getInstance().setShareActionCallBack(callBack);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Platform 0 has no app registered, so ShareActivity finishes during create and reports a
        // failure with a message.
        ShareActivity.startActivity(activity, content(), 0);
        ActivityController<ShareActivity> share = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(activity).getNextStartedActivity()).create();
        assertTrue(share.get().isFinishing());

        ShareManager.getInstance().shareContent(activity, content());
        ShadowLooper.idleMainLooper();
        // The dialog's cancel button reports a cancel for platform 0 and dismisses the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[failed 0 未安装微信, cancel 0]", events.toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
