/*
 * Tests push message storage and the message centre: messages parsed from JSON are saved through
 * PushManager, listed newest first with a resaved id replacing its entry, and opened from
 * MessageCenterActivity either as a web page or as a type-filtered list. A pending push payload
 * kept in PushPrefs is opened by PushHandler once, and only when the EMUI build property is
 * present. There is no backend; setUp initialises AppProxy and signs in, so URL token substitution
 * uses token-1.
 */
package com.garneren.business.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.bean.PushMessage;
import com.garneren.business.push.center.MessageCenterActivity;
import com.garneren.business.push.constant.PushConstants;
import com.garneren.business.push.util.PushHandler;
import com.garneren.business.push.util.PushPrefs;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.Platform;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Before
    public void setUp() {
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication());
        Platform.signIn("u1", "token-1");
    }

    /**
     * The outer id gets a "p" prefix while ex.id keeps the bare id; msgUrl is added only when url
     * is non-null.
     */
    private static PushMessage push(String id, String title, String type, String url) {
        return new Gson().fromJson("{\"id\":\"p" + id + "\",\"title\":\"" + title + "\",\"content\":\"" + title + "的内容\","
                + "\"ex\":{\"id\":\"" + id + "\",\"msgType\":\"" + type + "\",\"contentType\":\"1\""
                + (url == null ? "" : ",\"msgUrl\":\"" + url + "\"") + "}}", PushMessage.class);
    }

    @Test
    public void storesMessagesListsThemNewestFirstAndOpensThem() throws Exception {
        PushManager.getInstance().saveMessage(push("m1", "服务提醒", "1", null));
        // Short sleeps keep the saves apart in time, so the newest-first order is unambiguous.
        Thread.sleep(5);
        PushManager.getInstance().saveMessage(push("m2", "预警", "4", "http://h5.example/msg?token={token}"));
        Thread.sleep(5);
        // Saving ex id m1 again leaves two entries, and the updated title comes first, so a resave
        // replaces the old entry and counts as newest.
        PushManager.getInstance().saveMessage(push("m1", "服务提醒（更新）", "1", null));
        // A null type returns messages of every type.
        List<MessageListItem> stored = PushManager.getInstance().getMessages(null);
        assertEquals(2, stored.size());
        assertEquals("服务提醒（更新）", stored.get(0).messageTitle);

        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.message_center_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("预警", ((TextView) second.findViewById(R.id.message_item_title)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.message_item_unread).getVisibility());

        // The type "4" message carries msgUrl, so it opens the web view with {token} replaced by
        // the signed-in token and marks only that message read.
        second.performClick();
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.example/msg?token=token-1", ((WebStrategy) page.getSerializableExtra("strategy")).url);
        assertEquals(0, PushManager.getInstance().getMessages("4").get(0).unread);
        assertEquals(1, PushManager.getInstance().getMessages("1").get(0).unread);

        // The type "1" message has no URL, so it reopens the centre filtered to its type.
        list.getChildAt(0).performClick();
        Intent byType = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), byType.getComponent().getClassName());
        assertEquals("1", byType.getStringExtra(PushConstants.Keys.KEY_MESSAGE_TYPE));
    }

    @Test
    public void aPendingPushIsOpenedOnceAndOnlyOnEmui() {
        // First call: without the EMUI property nothing is started and the payload stays stored.
        // After the override, it is opened once and cleared, and a third call finds nothing to
        // open.
        String payload = new Gson().toJson(push("m3", "精选活动", "2", null));
        PushPrefs.setString(PushHandler.KEY_PUSH_PAYLOAD, payload);
        PushHandler.handlePendingPush(RuntimeEnvironment.getApplication());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(payload, PushPrefs.getString(PushHandler.KEY_PUSH_PAYLOAD, ""));

        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_9.1.0");
        PushHandler.handlePendingPush(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", opened.getStringExtra(PushConstants.Keys.KEY_MESSAGE_TYPE));
        // The "x" default tells a key that was set to empty apart from a key that is missing.
        assertEquals("", PushPrefs.getString(PushHandler.KEY_PUSH_PAYLOAD, "x"));
        PushHandler.handlePendingPush(RuntimeEnvironment.getApplication());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(PushHandler.isEmui());
    }
}
