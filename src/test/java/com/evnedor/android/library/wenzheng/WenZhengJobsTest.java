package com.evnedor.android.library.wenzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.BaoliaoJobsTest;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexActivity;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem1Adapter;
import com.evnedor.android.library.wenzheng.ui.manage.ManageWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.view.NodeProgressView1;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity3;
import com.lanvelio.android.base.framework.R;

import org.junit.Test;
import server.Backend;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The enquiry library's jobs, each started the way the program starts it: its ARouter route.
 */
public class WenZhengJobsTest extends JobsTestBase {

    @Test
    public void enquiryIndexListsTheEnquiriesAndOpensOne() throws Exception {
        backend.put("interface/WenZhengAPI/GetPoliticsList.ashx",
                "[{\"ID\":\"w1\",\"PoliticsTitle\":\"路灯不亮\",\"PoliticsAreaName\":\"城管局\",\"CreateTime\":\"2024-01-02\",\"Status\":\"20\"}]");
        ARouter.getInstance().build("/wenzheng/indexa").navigation();
        WenZhengIndexActivity index = startedActivity(WenZhengIndexActivity.class);
        final RecyclerView list = list(index.getWindow().getDecorView(), R.id.RecyclerView, WzItem1Adapter.class);
        waitFor(() -> count(list) == 2);
        assertEquals("dtop=0&top=10", params(backend.requests("interface/WenZhengAPI/GetPoliticsList.ashx").get(0).query, "dtop", "top"));

        View item = row(list, 1);
        assertEquals("路灯不亮", text(item, R.id.tv_title));
        item.performClick();
        assertEquals("w1", startedActivity(WenZhengDetialActivity.class).wenZhengId);
    }

    @Test
    public void enquiryDetailShowsItsStatusRepliesAndComments() throws Exception {
        backend.put("interface/WenZhengAPI/GetPoliticsDetail.ashx",
                "{\"ID\":\"w1\",\"PoliticsTitle\":\"路灯不亮\",\"Classify\":\"0\",\"PoliticsAreaName\":\"城管局\",\"Status\":\"20\","
                        + "\"TabList\":[{\"ID\":\"r1\",\"ReplyDepartName\":\"城管局\",\"ReplyContent\":\"已修复\",\"SupportNum\":\"3\"}]}");
        backend.put("interface/WenZhengAPI/GetCommentList.ashx",
                "[{\"ID\":\"c1\",\"UserName\":\"甲\",\"ContentDescription\":\"谢谢\",\"GetGoodPoint\":\"1\"}]");
        ARouter.getInstance().build("/wenzheng/detial").withString("id", "w1").navigation();
        WenZhengDetialActivity detail = startedActivity(WenZhengDetialActivity.class);
        // the comment list comes with the detail's components, once the detail has loaded
        waitFor(() -> detail.findViewById(R.id.mRecyclerView) != null && count(detail.findViewById(R.id.mRecyclerView)) == 1);
        RecyclerView comments = detail.findViewById(R.id.mRecyclerView);

        assertEquals("路灯不亮", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("已受理", text(detail.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("城管局", text(detail.getWindow().getDecorView(), R.id.tv_author));
        assertEquals("谢谢", text(row(comments, 0), R.id.tv_content));
        assertEquals("ID=w1", params(backend.requests("interface/WenZhengAPI/GetPoliticsDetail.ashx").get(0).query, "ID"));
    }

    @Test
    public void anEnquiryWithMoreVideoCoversThanVideosShowsItsVideo() throws Exception {
        backend.put("interface/WenZhengAPI/GetPoliticsDetail.ashx",
                "{\"ID\":\"w1\",\"PoliticsTitle\":\"路灯不亮\",\"Classify\":\"0\",\"Status\":\"20\","
                        + "\"VideoImageUrl\":\"c1.jpg,c2.jpg\",\"VideoUrl\":\"v1.mp4\"}");
        ARouter.getInstance().build("/wenzheng/detial").withString("id", "w1").navigation();
        WenZhengDetialActivity detail = startedActivity(WenZhengDetialActivity.class);
        waitFor(() -> "路灯不亮".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals(1, ((android.widget.GridView) detail.findViewById(R.id.item_grid)).getAdapter().getCount());
    }

    @Test
    public void myEnquiriesAreListedForTheLoggedInUser() throws Exception {
        login("u1");
        backend.put("interface/WenZhengAPI/GetUserPoliticsList.ashx",
                "[{\"ID\":\"d1\",\"PoliticsTitle\":\"噪音扰民\",\"CreateTime\":\"2024-02-03\",\"Status\":\"20\"}]");
        ARouter.getInstance().build("/wenzheng/wode3").navigation();
        WoDeWenZhengActivity3 mine = startedActivity(WoDeWenZhengActivity3.class);
        final RecyclerView list = mine.findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);

        View item = row(list, 0);
        assertEquals("噪音扰民", text(item, R.id.tv_title));
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_score).getVisibility());
        assertEquals("UserGUID=u1&dtop=0", params(backend.requests("interface/WenZhengAPI/GetUserPoliticsList.ashx").get(0).query, "UserGUID", "dtop"));
    }

    @Test
    public void aUnitAcceptsAnEnquiryOnTheManagementPlatform() throws Exception {
        login("u1");
        backend.put("interface/WenZhengAPI/GetDealList.ashx",
                "[{\"ID\":\"d1\",\"PoliticsTitle\":\"噪音扰民\",\"CreateTime\":\"2024-02-03\",\"Status\":\"10\"}]");
        backend.put("interface/WenZhengAPI/AcceptPolitics.ashx", "{\"Result\":\"Success\",\"ErrorMessage\":\"已受理\"}");
        WenZhengPoliticalModel unit = new WenZhengPoliticalModel();
        unit.setResponsibleUnitID("p1");
        unit.setResUnitName("城管局");
        ARouter.getInstance().build("/wenzheng/manage").withObject("object", Collections.singletonList(unit)).navigation();
        ManageWenZhengActivity manage = startedActivity(ManageWenZhengActivity.class);
        ViewPager pager = manage.findViewById(R.id.ViewPager);
        assertEquals("待受理问政", pager.getAdapter().getPageTitle(1));
        final RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        // the pager's first pages load side by side: one of the requests is the first page's ("所有问政")
        java.util.List<String> types = new java.util.ArrayList<>();
        for (Backend.Request request : backend.requests("interface/WenZhengAPI/GetDealList.ashx")) {
            types.add(params(request.query, "type"));
        }
        assertTrue(types.toString(), types.contains("type=1"));

        row(list, 0).findViewById(R.id.tv_shouli).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.requests("interface/WenZhengAPI/AcceptPolitics.ashx").size() == 1);
        assertEquals("ID=d1&UserGUID=u1", params(backend.requests("interface/WenZhengAPI/AcceptPolitics.ashx").get(0).body, "ID", "UserGUID"));
        waitFor(() -> backend.requests("interface/WenZhengAPI/GetDealList.ashx").size() >= 3);
        assertTrue(manage.getWindow() != null);
    }

    @Test
    public void enquiryPageListsTheEnquiriesOfItsTabsAndTheNewsTab() throws Exception {
        backend.put("interface/WenZhengAPI/GetPoliticsList.ashx",
                "[{\"ID\":\"w1\",\"PoliticsTitle\":\"路灯不亮\",\"PoliticsAreaName\":\"城管局\",\"CreateTime\":\"2024-01-02\",\"Status\":\"20\"}]");
        backend.put("interface/NewsAPI/GetNewsList.ashx", "[{\"ID\":\"n1\",\"Title\":\"问政周报\"}]");
        Fragment page = showFragment("/wenzheng/indexf");
        final RecyclerView list = page.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        assertEquals("Type=1&AuthorID=&dtop=0&top=10",
                params(backend.requests("interface/WenZhengAPI/GetPoliticsList.ashx").get(0).query, "Type", "AuthorID", "dtop", "top"));
        assertEquals("路灯不亮", text(row(list, 0), R.id.tv_title));
        row(list, 0).performClick();
        assertEquals("w1", startedActivity(WenZhengDetialActivity.class).wenZhengId);

        // another tab reloads the enquiries of its type (once the last refresh has closed); the last tab shows the
        // page's news channel
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ((RadioButton) page.getView().findViewById(R.id.tab3)).setChecked(true);
        waitFor(() -> backend.requests("interface/WenZhengAPI/GetPoliticsList.ashx").size() == 2);
        assertEquals("Type=3&dtop=0", params(backend.requests("interface/WenZhengAPI/GetPoliticsList.ashx").get(1).query, "Type", "dtop"));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ((RadioButton) page.getView().findViewById(R.id.tab4)).setChecked(true);
        waitFor(() -> count(list) == 1 && list.getAdapter() instanceof NewsListAdapter);
        assertEquals("chid=1094&top=10", params(backend.requests("interface/NewsAPI/GetNewsList.ashx").get(0).query, "chid", "top"));
    }

    @Test
    public void aRefusedAcceptanceShowsTheServersReasonAndKeepsTheList() throws Exception {
        login("u1");
        backend.put("interface/WenZhengAPI/GetDealList.ashx",
                "[{\"ID\":\"d1\",\"PoliticsTitle\":\"噪音扰民\",\"CreateTime\":\"2024-02-03\",\"Status\":\"10\"}]");
        backend.put("interface/WenZhengAPI/AcceptPolitics.ashx", "{\"Result\":\"Fail\",\"ErrorMessage\":\"已由其他单位受理\"}");
        ARouter.getInstance().build("/wenzheng/manage").withObject("object", Collections.singletonList(new WenZhengPoliticalModel())).navigation();
        ManageWenZhengActivity manage = startedActivity(ManageWenZhengActivity.class);
        ViewPager pager = manage.findViewById(R.id.ViewPager);
        final RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        int loads = backend.requests("interface/WenZhengAPI/GetDealList.ashx").size();

        row(list, 0).findViewById(R.id.tv_shouli).performClick();
        final AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != confirm);
        assertEquals("已由其他单位受理", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(loads, backend.requests("interface/WenZhengAPI/GetDealList.ashx").size());
        assertEquals(1, count(list));
    }

    @Test
    public void myEnquiriesOfferTheManagementPlatformOnlyToAUnitsOfficer() throws Exception {
        login("u1");
        ARouter.getInstance().build("/app/wenzheng/wode").navigation();
        WoDeWenZhengActivity citizen = startedActivity(WoDeWenZhengActivity.class);
        waitFor(() -> backend.requests("interface/WenZhengAPI/GetPoliticalList.ashx").size() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, citizen.findViewById(R.id.tv_manager).getVisibility());
        assertEquals("UserGUID=u1", params(backend.requests("interface/WenZhengAPI/GetPoliticalList.ashx").get(0).query, "UserGUID"));

        backend.put("interface/WenZhengAPI/GetPoliticalList.ashx",
                "[{\"ResponsibleUnitID\":\"p1\",\"ResUnitName\":\"城管局\"},{\"ResponsibleUnitID\":\"p2\",\"ResUnitName\":\"交通局\"}]");
        ARouter.getInstance().build("/app/wenzheng/wode").navigation();
        final WoDeWenZhengActivity officer = startedActivity(WoDeWenZhengActivity.class);
        waitFor(() -> officer.findViewById(R.id.tv_manager).getVisibility() == View.VISIBLE);
        officer.findViewById(R.id.tv_manager).performClick();
        ManageWenZhengActivity manage = startedActivity(ManageWenZhengActivity.class);
        // with several units the platform starts on the first one (after "all units")
        assertEquals("城管局", manage.getToolbar().getRightText().getText().toString());
    }

    @Test
    public void anEnquiryCommentNeedsTwoChineseCharactersWorthOfTextAndWaitsForReview() throws Exception {
        login("u1");
        backend.put("interface/WenZhengAPI/AddComment.ashx", "{\"Result\":\"Success\",\"IsAudit\":\"True\"}");
        ARouter.getInstance().build("/wenzheng/detial").withString("id", "w1").navigation();
        WenZhengDetialActivity detail = startedActivity(WenZhengDetialActivity.class);
        detail.findViewById(R.id.action_bar_edittext).performClick();
        CommentDialog box = BaoliaoJobsTest.shownCommentDialog();
        EditText edit = box.findViewById(R.id.action_bar_edittext);

        edit.setText("abc");
        box.findViewById(R.id.action_bar_submit).performClick();
        assertEquals("输入的内容过短", ShadowToast.getTextOfLatestToast());

        edit.setText("好的");
        box.findViewById(R.id.action_bar_submit).performClick();
        waitFor(() -> "评论成功待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.requests("interface/WenZhengAPI/AddComment.ashx").size());
        assertEquals("ID=w1&UserGUID=u1&ContentDescription=%E5%A5%BD%E7%9A%84",
                params(backend.requests("interface/WenZhengAPI/AddComment.ashx").get(0).body, "ID", "UserGUID", "ContentDescription"));
    }

    @Test
    public void anAnsweredEnquiryOfMineIsScoredAndTheListReloads() throws Exception {
        login("u1");
        backend.put("interface/WenZhengAPI/GetUserPoliticsList.ashx",
                "[{\"ID\":\"d1\",\"PoliticsTitle\":\"噪音扰民\",\"CreateTime\":\"2024-02-03\",\"Status\":\"20\"}]");
        backend.put("interface/WenZhengAPI/Score.ashx", "{\"Result\":\"Success\"}");
        ARouter.getInstance().build("/app/wenzheng/wode").navigation();
        WoDeWenZhengActivity mine = startedActivity(WoDeWenZhengActivity.class);
        ViewPager pager = mine.findViewById(R.id.ViewPager);
        final RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        int loads = backend.requests("interface/WenZhengAPI/GetUserPoliticsList.ashx").size();

        row(list, 0).findViewById(R.id.tv_score).performClick();
        android.app.Dialog rating = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.mAppCompatRatingBar)).setRating(4);
        rating.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ID=d1&Score=4&UserGUID=u1", params(backend.requests("interface/WenZhengAPI/Score.ashx").get(0).body, "ID", "Score", "UserGUID"));
        waitFor(() -> backend.requests("interface/WenZhengAPI/GetUserPoliticsList.ashx").size() > loads);
    }

    @Test
    public void aClearedNodeProgressViewDrawsNoNodes() {
        NodeProgressView1 progress = new NodeProgressView1(RuntimeEnvironment.getApplication());
        progress.setNodes(new ArrayList<>(Arrays.asList(new NodeProgressView1.NodeItem("受理", null),
                new NodeProgressView1.NodeItem("办结", null))));
        progress.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        progress.layout(0, 0, 480, 200);
        Canvas first = new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888));
        progress.draw(first);
        assertEquals(2, shadowOf(first).getCirclePaintHistoryCount());

        progress.clear();
        Canvas next = new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888));
        progress.draw(next);
        assertEquals(0, shadowOf(next).getCirclePaintHistoryCount());
    }
}
