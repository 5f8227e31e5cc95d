/*
 * Drives the floor guide, the hotline list and its search, hot questions with the consult form,
 * and the real-estate page as a user would. Each test first gives the answers that the screens'
 * gov requests will receive, then checks what the screens show and what the requests carried.
 * Requests are read back by path in the order they were made, so get(0) is the first call to that
 * path and get(1) the second. Login comes from logIn, whose true or false decides whether the
 * real-name check passes; the asker fields then carry guid-7 and 7.
 */
package com.solrino.ningxiangconnect.activity.gov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.CommitQuestionResultActivity;
import com.solrino.ningxiangconnect.activity.appservice.ConsutlSuggestComplaintActivity;
import com.solrino.ningxiangconnect.activity.appservice.HotConsultSuggestComplaintActivity;
import com.solrino.ningxiangconnect.activity.appservice.HotQuestionDetailActivity;
import com.solrino.ningxiangconnect.activity.appservice.RealEstateRegisterActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.HotlineSearchActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.ServiceHotlineActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.WindowGuidanceActivity;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The floor guide to the hall's windows, the hotlines, consulting, suggesting and complaining, and the
 * real-estate query pages.
 */
@RunWith(RobolectricTestRunner.class)
public class GovGuidanceJobsTest extends GovScreens {

    /**
     * Casts without checking, so it must only be given a TextView; any other view throws
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theFloorGuideShowsAFloorsDepartmentsTheirWindowsAndWhereAWindowIs() throws Exception {
        // Two departments, two window names, a window-list total and a queue line with relative
        // coordinates: the guide needs all four answers to get from opening to showing where a
        // window is.
        gov("NX_Interface_WX/NX_GetFloorOu", "{\"items\":[{\"windowouname\":\"住建局\"},{\"windowouname\":\"公安局\"}]}");
        gov("NX_Interface_WX/NX_GetFloorWindowName", "{\"items\":[{\"WindowName\":\"5号窗口\"},{\"WindowName\":\"6号窗口\"}]}");
        gov("NX_Interface_WX/NX_GetOuWindowList", "{\"TotalCount\":\"2\",\"WindowList\":[]}");
        gov("NX_Interface_WX/NX_GetWindowZB", "{\"QueueInfo\":\"当前排队2人\",\"items\":[{\"XrelativeCoor\":\"0.5\",\"YrelativeCoor\":\"0.25\"}]}");

        WindowGuidanceActivity guide = open(WindowGuidanceActivity.class, fromServiceGrid(WindowGuidanceActivity.class, ""));
        RecyclerView departments = guide.findViewById(R.id.recycler);
        // Both departments of the first answer must be listed before the floor request is checked.
        waitFor(() -> departments.getAdapter().getItemCount() == 2);
        // On opening, before any floor is tapped, the guide asks for floor "0".
        assertTrue(govRequests("NX_Interface_WX/NX_GetFloorOu").get(0).body.contains("\"Floor\":\"0\""));

        // the third floor: its departments, and every later question asks about that floor
        tap(guide.findViewById(R.id.tv_third_floor));
        // The tap makes a second NX_GetFloorOu request, which is read back below as get(1).
        waitForGov("NX_Interface_WX/NX_GetFloorOu", 2);
        assertTrue(govRequests("NX_Interface_WX/NX_GetFloorOu").get(1).body.contains("\"Floor\":\"2\""));
        // Row 1 is the second department, 公安局; tapping it makes both the window-name request and
        // the window-list request.
        tap(row(departments, 1));
        // Only the window-list request is waited for, yet the window-name request is read straight
        // after, so the test relies on both having been made by then.
        waitForGov("NX_Interface_WX/NX_GetOuWindowList", 1);
        String windows = govRequests("NX_Interface_WX/NX_GetFloorWindowName").get(0).body;
        // The third floor goes out as Floor "2" here but as CenterValue "3" in the list request
        // below; both are checked.
        assertTrue(windows, windows.contains("\"Floor\":\"2\"") && windows.contains("\"Windowouname\":\"公安局\""));
        String list = govRequests("NX_Interface_WX/NX_GetOuWindowList").get(0).body;
        // PageSize "2" is checked together with the department name, which is sent as
        // Categoryname.
        assertTrue(list, list.contains("\"CenterValue\":\"3\"") && list.contains("\"Categoryname\":\"公安局\"")
                && list.contains("\"PageSize\":\"2\""));

        // The department tap leaves a dialog open, and its list holds the two window names from
        // the answer above.
        Dialog picker = latestDialog();
        assertTrue(picker.isShowing());
        RecyclerView windowList = picker.findViewById(R.id.rv_windows);
        // Row 1 of the dialog is the second name, 6号窗口, read from its text1 view.
        View sixth = row(windowList, 1);
        assertEquals("6号窗口", text(sixth.findViewById(android.R.id.text1)));
        tap(sixth);
        // Picking a window asks for its coordinates with the current floor and the window's name.
        waitForGov("NX_Interface_WX/NX_GetWindowZB", 1);
        String where = govRequests("NX_Interface_WX/NX_GetWindowZB").get(0).body;
        assertTrue(where, where.contains("\"Floor\":\"2\"") && where.contains("\"Windowname\":\"6号窗口\""));
        // After the coordinate answer the circle mark is shown and the QueueInfo line fills
        // tv_content.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.view_circle).getVisibility());
        assertEquals("当前排队2人", text(guide.findViewById(R.id.tv_content)));

        // another floor hides the mark again
        tap(guide.findViewById(R.id.tv_first_floor));
        // This is checked at once, with no wait: switching floors hides the mark without any
        // request being answered.
        assertEquals(View.GONE, guide.findViewById(R.id.view_circle).getVisibility());
    }

    @Test
    public void hotlinesAreListedSearchedWithTheWordMarkedAndDialled() throws Exception {
        // One hotline whose name contains 登记 and whose Tel gives the number to dial.
        gov("NX_Interface_WX/NX_GetAuditWindowList", "{\"TotalCount\":\"1\",\"WindowList\":[{\"WindowInfo\":"
                + "{\"WindowName\":\"不动产登记窗口\",\"Tel\":\"0731-8888\",\"remark\":\"办理不动产登记\"}}]}");
        WindowGuidanceActivity guide = open(WindowGuidanceActivity.class, fromServiceGrid(WindowGuidanceActivity.class, ""));
        // The guide's toolbar button leads to the hotline list.
        tap(guide.findViewById(R.id.toolbar_right));
        ServiceHotlineActivity hotlines = follow(guide, ServiceHotlineActivity.class);
        RecyclerView all = hotlines.findViewById(R.id.recycler);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        // The list asks for PageSize "500" in a single request rather than paging.
        assertTrue(govRequests("NX_Interface_WX/NX_GetAuditWindowList").get(0).body.contains("\"PageSize\":\"500\""));
        // The phone area starts ACTION_DIAL, which shows the number without placing a call; the
        // data is tel: followed by Tel.
        tap(row(all, 0).findViewById(R.id.ll_tel));
        Intent dial = shadowOf(hotlines).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0731-8888", dial.getDataString());

        // The list's toolbar button opens the search screen.
        tap(hotlines.findViewById(R.id.toolbar_right));
        HotlineSearchActivity search = follow(hotlines, HotlineSearchActivity.class);
        ((TextView) search.findViewById(R.id.search)).setText("登记");
        tap(search.findViewById(R.id.tv_search));
        waitForGov("NX_Interface_WX/NX_GetAuditWindowList", 2);
        // The typed word goes out as WindowName in the second request to the same path.
        assertTrue(govRequests("NX_Interface_WX/NX_GetAuditWindowList").get(1).body.contains("\"WindowName\":\"登记\""));
        RecyclerView found = search.findViewById(R.id.recycler);
        assertEquals(1, found.getAdapter().getItemCount());
        Spanned name = (Spanned) ((TextView) row(found, 0).findViewById(R.id.tv_name)).getText();
        ForegroundColorSpan[] marks = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // Worked case: in 不动产登记窗口 the word 登记 sits at indexes 3 and 4, so the single colour span
        // runs from 3 up to, but not including, 5.
        assertEquals(3, name.getSpanStart(marks[0]));
        assertEquals(5, name.getSpanEnd(marks[0]));
    }

    @Test
    public void aFoundHotlineWhoseNameLacksTheWordIsListedUnmarked() throws Exception {
        // 房产 occurs only in remark, not in WindowName, yet the answer still lists this hotline.
        gov("NX_Interface_WX/NX_GetAuditWindowList", "{\"TotalCount\":\"1\",\"WindowList\":[{\"WindowInfo\":"
                + "{\"WindowName\":\"不动产登记窗口\",\"Tel\":\"0731-8888\",\"remark\":\"办理房产登记\"}}]}");
        HotlineSearchActivity search = open(HotlineSearchActivity.class);
        ((TextView) search.findViewById(R.id.search)).setText("房产");
        tap(search.findViewById(R.id.tv_search));
        waitForGov("NX_Interface_WX/NX_GetAuditWindowList", 1);
        // The name is still a Spanned, so the cast holds even when nothing is marked.
        Spanned name = (Spanned) ((TextView) row(search.findViewById(R.id.recycler), 0).findViewById(R.id.tv_name)).getText();
        assertEquals("不动产登记窗口", name.toString());
        // No colour span is added, because 房产 does not occur anywhere in the shown name.
        assertEquals(0, name.getSpans(0, name.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void answeredQuestionsOpenTheirAnswerAndAComplaintIsSubmittedWithItsTitle() throws Exception {
        // q-1 is answered (ISANSWER "1") and q-2 is not ("0"); both are listed, but only the
        // answered one opens.
        gov("NX_Interface_WX/NX_GetHotAuditConsultList", "{\"TotalCount\":\"2\",\"ConsultList\":["
                + "{\"ConsultInfo\":{\"RowGuid\":\"q-1\",\"QUESTION\":\"几点上班\",\"ASKDATE\":\"2026-12-01\",\"ISANSWER\":\"1\"}},"
                + "{\"ConsultInfo\":{\"RowGuid\":\"q-2\",\"QUESTION\":\"周末开门吗\",\"ASKDATE\":\"2026-12-02\",\"ISANSWER\":\"0\"}}]}");
        // The detail answer supplies the text shown in tv_answer.
        gov("NX_Interface_WX/NX_GetAuditConsultDetail", "{\"QUESTION\":\"几点上班\",\"ANSWER\":\"九点\",\"Title\":\"\"}");
        HotConsultSuggestComplaintActivity hot = open(HotConsultSuggestComplaintActivity.class,
                fromServiceGrid(HotConsultSuggestComplaintActivity.class, ""));
        RecyclerView questions = hot.findViewById(R.id.recyclerview);
        waitFor(() -> questions.getAdapter().getItemCount() == 2);
        // The hot list is requested with ConsultType "21".
        assertTrue(govRequests("NX_Interface_WX/NX_GetHotAuditConsultList").get(0).body.contains("\"ConsultType\":\"21\""));

        tap(row(questions, 1)); // not answered yet: nothing to open
        assertNull(shadowOf(hot).getNextStartedActivity());
        // Row 0 opens the detail screen, which asks for the question by its RowGuid.
        tap(row(questions, 0));
        HotQuestionDetailActivity detail = follow(hot, HotQuestionDetailActivity.class);
        waitForGov("NX_Interface_WX/NX_GetAuditConsultDetail", 1);
        assertTrue(govRequests("NX_Interface_WX/NX_GetAuditConsultDetail").get(0).body.contains("\"RowGuid\":\"q-1\""));
        assertEquals("九点", text(detail.findViewById(R.id.tv_answer)));

        // asking needs a login and the real-name check
        tap(hot.findViewById(R.id.toolbar_right));
        // With no login, pressing the button gives a toast and the form does not open.
        assertEquals("你还没有登录哦~", ShadowToast.getTextOfLatestToast());
        logIn(false);
        tap(hot.findViewById(R.id.toolbar_right));
        // Logged in but without the real-name check, pressing gives a different toast and still
        // starts nothing.
        assertEquals("你还没有实名认证哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hot).getNextStartedActivity());
        logIn(true);
        tap(hot.findViewById(R.id.toolbar_right));
        // The toolbar button opens the form only after both checks pass.
        ConsutlSuggestComplaintActivity form = follow(hot, ConsutlSuggestComplaintActivity.class);

        // Picking the complaint type makes the title required as well as the content.
        tap(form.findViewById(R.id.ll_complaint));
        tap(form.findViewById(R.id.toolbar_right));
        // An empty title is refused first; once a title is filled in, the empty content is refused
        // next.
        assertEquals("请填写投诉事宜", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_title)).setText("窗口无人");
        tap(form.findViewById(R.id.toolbar_right));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any request is sent.
        assertTrue(govRequests("NX_Interface_WX/NX_ConsultSubmit").isEmpty());

        // The submit answer is a bare JSON empty string, and the form goes on to its result screen
        // with it.
        gov("NX_Interface_WX/NX_ConsultSubmit", "\"\"");
        ((TextView) form.findViewById(R.id.et_content)).setText("上午十点5号窗口无人办理");
        tap(form.findViewById(R.id.toolbar_right));
        waitForGov("NX_Interface_WX/NX_ConsultSubmit", 1);
        String sent = govRequests("NX_Interface_WX/NX_ConsultSubmit").get(0).body;
        // A complaint sends ConsultType "31" with the title, the content as Question, and the
        // logged-in user's guid and login id.
        assertTrue(sent, sent.contains("\"ConsultType\":\"31\"") && sent.contains("\"Title\":\"窗口无人\"")
                && sent.contains("\"Question\":\"上午十点5号窗口无人办理\"") && sent.contains("\"AskerUserGuid\":\"guid-7\"")
                && sent.contains("\"AskerLoginId\":\"7\""));
        // On success the result screen is started and the form finishes itself.
        started(form, CommitQuestionResultActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRefusedQuestionKeepsTheForm() throws Exception {
        logIn(true);
        govAnswer("NX_Interface_WX/NX_ConsultSubmit", "1", "0", "\"\"");
        ConsutlSuggestComplaintActivity form = open(ConsutlSuggestComplaintActivity.class);
        // The suggestion type needs no title, so only the content is filled in.
        tap(form.findViewById(R.id.ll_suggest));
        ((TextView) form.findViewById(R.id.et_content)).setText("多开窗口");
        tap(form.findViewById(R.id.toolbar_right));
        waitForGov("NX_Interface_WX/NX_ConsultSubmit", 1);
        String sent = govRequests("NX_Interface_WX/NX_ConsultSubmit").get(0).body;
        // A suggestion sends ConsultType "41" and leaves the Title field out altogether.
        assertTrue(sent, sent.contains("\"ConsultType\":\"41\"") && !sent.contains("\"Title\""));
        assertEquals("返回1", ShadowToast.getTextOfLatestToast()); // after the business answer's words
        assertNull(shadowOf(form).getNextStartedActivity());
        // The typed content survives the refusal, so the user can send it again.
        assertEquals("多开窗口", text(form.findViewById(R.id.et_content)));
    }

    @Test
    public void realEstateQueriesOpenTheirPages() throws Exception {
        RealEstateRegisterActivity estate = open(RealEstateRegisterActivity.class,
                fromServiceGrid(RealEstateRegisterActivity.class, ""));
        // The ll3 entry opens the shared web-page screen with the progress-query address and its
        // title.
        tap(estate.findViewById(R.id.ll3));
        Intent page = started(estate, CommonWebViewActivity.class);
        assertEquals("http://nxbdc.nxgt.gov.cn:8089/wx/query/ywcx_input.do", page.getStringExtra(CommonWebViewActivity.REQUEST_URL));
        assertEquals("办理进度查询", page.getStringExtra(CommonWebViewActivity.TITLE));
    }
}
