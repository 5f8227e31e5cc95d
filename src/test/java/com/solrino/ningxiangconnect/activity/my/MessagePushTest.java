/*
 * Robolectric tests of the pushed-message list for a logged-in and a logged-out user, both served
 * the three messages in MESSAGES. The logged-in test opens one message and checks the read mark
 * sent to the server and the detail screen built from its intent. It then deletes one row through
 * its swipe menu and the rest through edit mode. The logged-out test checks that read marks go to
 * Hawk under msg_has_read and that deletion is refused. swipeLeft and menuButton reach the swipe
 * menu with raw touch events and a text search that climbs to the clickable view.
 */
package com.solrino.ningxiangconnect.activity.my;

import static com.solrino.ningxiangconnect.activity.login.AccountTesting.await;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.click;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.next;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.query;
import static com.solrino.ningxiangconnect.activity.login.AccountTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.activity.login.AccountTesting;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/**
 * The pushed messages: the list, read, delete, detail.
 * It rests on the SwipeMenuListView stand-in laying a row out as MessagePushActivity's adapter reads it
 * (row child 0 the content, child 1 the menu; each menu item a ViewGroup whose child 0 is its title TextView).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePushTest {
    /**
     * Three messages with ids 5, 9 and 12 in list order; only the last is already read.
     */
    private static final String MESSAGES = "{\"ret\":1,\"listCount\":3,\"list\":["
            + "{\"id\":5,\"title\":\"停水通知\",\"content\":\"明日停水\",\"create_time\":\"2026-12-01\",\"isRead\":0},"
            + "{\"id\":9,\"title\":\"办件提醒\",\"content\":\"请取件\",\"create_time\":\"2026-12-02\",\"isRead\":0},"
            + "{\"id\":12,\"title\":\"活动\",\"content\":\"周末活动\",\"create_time\":\"2026-12-03\",\"isRead\":1}]}";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountTesting.startBackend();
    }

    @After
    public void tearDown() {
        AccountTesting.stopBackend(backend);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger drawn leftwards over row, which opens its swipe menu. */
    private static void swipeLeft(ListView list, View row) {
        // getTop is relative to the list, so y is the row's vertical middle in the list's
        // coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts at 90% of the width. Four moves each go x/8 further left, ending at x/2: with a
        // 1000 px list that is 900, 787.5, 675, 562.5 and 450, and the up event lands at 450 after
        // 50 ms.
        float x = list.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        // obtain takes down time, event time, action, x, y and meta state; every event shares the
        // down time t.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - i * x / 8, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x / 2, y, 0));
    }

    /** The view under row that takes the tap on its swipe menu's button titled title. */
    private static View menuButton(View row, String title) {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text matches is used, so title must appear somewhere under row.
        row.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // The title view itself may have no listener, so the walk climbs to the first ancestor
        // that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theListFromTheMyTabOpensMarksReadAndDeletes() throws Exception {
        AccountTesting.logIn(7, "tk7", "13812345678");
        // started drops what MainActivity launched at start, so the message screen's intent is the
        // next one.
        MainActivity main = started(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, R.id.ll_my);
        // Registered only after the my tab is shown; the list request comes from
        // MessagePushActivity.
        backend.put("bt_app_api/user/getMessageList", MESSAGES);
        backend.put("bt_app_api/user/updateMessageIsRead", "{\"ret\":1}");
        backend.put("bt_app_api/user/deleteMessage", "{\"ret\":1}");
        click(main, R.id.ll_message);
        final MessagePushActivity push = Robolectric.buildActivity(MessagePushActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final ListView list = push.findViewById(R.id.listView);
        // Children are awaited as well as the count, since the swipe and the menu search need
        // laid-out rows.
        await(() -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        assertEquals("customerId=7", query(backend, "bt_app_api/user/getMessageList"));

        // a tap opens the message and marks it read
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(push).getNextStartedActivity();
        assertEquals(MessagePushDetailActivity.class.getName(), detail.getComponent().getClassName());
        await(() -> !backend.requests("bt_app_api/user/updateMessageIsRead").isEmpty());
        assertEquals("id=5&customerId=7", query(backend, "bt_app_api/user/updateMessageIsRead"));
        // Built from the started intent, so the detail shows the title, date and content that
        // intent carries.
        Activity shown = Robolectric.buildActivity(MessagePushDetailActivity.class, detail).setup().get();
        assertEquals("停水通知", text(shown, R.id.tv_msg_title));
        assertEquals("2026-12-01", text(shown, R.id.tv_date));
        assertEquals("明日停水", text(shown, R.id.tv_content));

        // the swipe menu's delete button of the last row, confirmed
        swipeLeft(list, list.getChildAt(2));
        click(menuButton(list.getChildAt(2), "删除"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("id=12&customerId=7", query(backend, "bt_app_api/user/deleteMessage"));

        // edit mode: select all and delete, which empties the list and hides the edit button
        click(push, R.id.toolbar_right);
        click(push, R.id.tv_all_select);
        click(push, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        await(() -> list.getAdapter().getCount() == 0);
        // The ids go as a list where each id is followed by a comma, here 9 then 5.
        assertEquals("id=9,5,&customerId=7", query(backend, "bt_app_api/user/deleteMessage"));
        // Once the list is empty the edit button is hidden.
        assertEquals(View.INVISIBLE, push.findViewById(R.id.toolbar_right).getVisibility());
    }

    @Test
    public void aLoggedOutUserReadsMessagesOnTheDeviceAndCannotDelete() throws Exception {
        // Message 9 is already read on the device, and no user is stored because startBackend
        // wiped Hawk.
        Hawk.put("msg_has_read", "9,");
        backend.put("bt_app_api/user/getMessageList", MESSAGES);
        final MessagePushActivity push = Robolectric.buildActivity(MessagePushActivity.class).setup().get();
        final ListView list = push.findViewById(R.id.listView);
        await(() -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        // With no user_id stored the app sends customerId=0.
        assertEquals("customerId=0", query(backend, "bt_app_api/user/getMessageList"));

        shadowOf(list).performItemClick(0);
        assertEquals(MessagePushDetailActivity.class.getName(), next(push));
        // Opening message 5 appends "5," to the local list instead of marking it on the server.
        assertEquals("9,5,", Hawk.get("msg_has_read", ""));
        assertTrue(backend.requests("bt_app_api/user/updateMessageIsRead").isEmpty());

        click(push, R.id.toolbar_right);
        click(push, R.id.tv_all_select);
        click(push, R.id.tv_delete);
        // Delete is refused with a toast before any request is made.
        assertEquals("你还没有登录哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/user/deleteMessage").isEmpty());
    }
}
