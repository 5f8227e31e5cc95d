/*
 * Robolectric test of the my tab for a logged-in user: the unread-message badge and the list of
 * the user's own consultations. The badge request carries the stored user id and the locally read
 * ids from msg_has_read. The consultation list is fetched by posting a JSON body, unlike the
 * query-string calls elsewhere, so the test inspects Backend.Request.body. Tapping rows shows that
 * only an answered consultation opens a detail screen.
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

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.HotQuestionDetailActivity;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.activity.login.AccountTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** The my tab's unread-message count and the user's own consultations. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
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
    public void theMyTabCountsUnreadMessagesAndListsTheUsersConsultations() throws Exception {
        AccountTesting.logIn(7, "tk7", "13812345678");
        Hawk.put("user_guid", "guid-7");
        // Two consultations: c1 answered (ISANSWER 1) and c2 not (0), in that row order.
        backend.put("gov_online/rest/NX_Interface_WX/NX_GetAuditConsultList", "{\"ReturnInfo\":{\"Code\":\"1\"},"
                + "\"BusinessInfo\":{\"Code\":\"1\"},\"UserArea\":{\"TotalCount\":\"2\",\"ConsultList\":["
                + "{\"ConsultInfo\":{\"RowGuid\":\"c1\",\"QUESTION\":\"社保怎么转\",\"ASKDATE\":\"2026-12-01\",\"ISANSWER\":\"1\"}},"
                + "{\"ConsultInfo\":{\"RowGuid\":\"c2\",\"QUESTION\":\"公积金\",\"ASKDATE\":\"2026-12-02\",\"ISANSWER\":\"0\"}}]}}");
        // 120 unread is more than the badge shows; the await below expects the capped text 99+.
        backend.put("bt_app_api/user/countMessageIsNotRead", "{\"ret\":1,\"listCount\":120}");
        // The locally read ids are passed along as the ids parameter.
        Hawk.put("msg_has_read", "9,");
        final MainActivity main = started(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, R.id.ll_my);
        await(() -> "99+".equals(((TextView) main.findViewById(R.id.tv_msg_count)).getText().toString()));
        assertEquals("customerId=7&ids=9,", query(backend, "bt_app_api/user/countMessageIsNotRead"));

        click(main, R.id.ll_my_msg);
        // Built from the intent the my tab started.
        final MyMsgActivity mine = Robolectric.buildActivity(MyMsgActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final RecyclerView recycler = mine.findViewById(R.id.recyclerview);
        await(() -> recycler.getChildCount() == 2);
        // The first request to that path; its JSON body must hold the stored user_guid and page
        // index 1.
        Backend.Request request = backend.requests("gov_online/rest/NX_Interface_WX/NX_GetAuditConsultList").get(0);
        // The body is passed as the failure message, so a failing run shows what was sent.
        assertTrue(request.body, request.body.contains("\"UserGuid\":\"guid-7\"")
                && request.body.contains("\"CurrentPageIndex\":1"));
        assertEquals("社保怎么转", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // Row 1 is c2, so its answer-type text is the unanswered label.
        assertEquals("未答复", ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_answer_type)).getText().toString());

        // An unanswered consultation opens nothing; the answered one opens
        // HotQuestionDetailActivity.
        click(recycler.getChildAt(1));
        assertEquals(null, next(mine));
        click(recycler.getChildAt(0));
        assertEquals(HotQuestionDetailActivity.class.getName(), next(mine));
    }
}
