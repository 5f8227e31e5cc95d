package com.evnedor.android.library.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigator;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanForYaoWenFragment;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildActivity;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.Backend;

/**
 * The video libraries' jobs, each started the way the program starts it: its ARouter route (tables registered by
 * MvpApp) or the navigator the screens call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class VideoJobsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.call());
    }

    /** A fragment route's page, shown in an activity the way a host page shows it. */
    static Fragment show(Object fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        return (Fragment) fragment;
    }

    /** The view of the page at index of the fragment's ViewPager, once the pager has made it. */
    static View page(Fragment host, final int index) throws Exception {
        return page((ViewPager) host.getView().findViewById(R.id.ViewPager), index);
    }

    static View page(final ViewPager pager, final int index) throws Exception {
        pager.setCurrentItem(index);
        final FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        waitFor(() -> adapter.getItem(index).getView() != null);
        return adapter.getItem(index).getView();
    }

    static void login(String userId, String nickName) {
        AccountModel user = new AccountModel();
        user.setUserGUID(userId);
        user.setUserNickName(nickName);
        AccountHelper.getInstance().saveUser(user);
    }

    /** Types text into the comment dialog now showing and sends it. */
    static void submitInDialog(String text) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CommentDialog && shown.isShowing()) {
                dialog = shown;
            }
        }
        ((EditText) dialog.findViewById(R.id.action_bar_edittext)).setText(text);
        dialog.findViewById(R.id.action_bar_submit).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void liveChannelsAreListedByTypeAndOneOpensItsLivePage() throws Exception {
        backend.put("interface/LiveAPI/GetLiveChannelList.ashx",
                "[{\"ID\":\"c1\",\"LiveChannelName\":\"新闻综合\",\"LiveType\":\"1\",\"LiveLink\":\"http://stream.example/c1.m3u8\"}]");

        Fragment tabs = show(ARouter.getInstance().build("/smallvideo/video").navigation());
        final RecyclerView list = page(tabs, 0).findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(backend.requests("interface/LiveAPI/GetLiveChannelList.ashx").stream().anyMatch(r -> r.query.contains("type=1")));

        layout(list);
        list.getChildAt(0).performClick();
        LiveMainActivity live = startedActivity(LiveMainActivity.class);
        ShadowLooper.idleMainLooper();
        DTVedioPlayer player = find(live.findViewById(R.id.frame), DTVedioPlayer.class);
        assertEquals("http://stream.example/c1.m3u8", player.getUrl());
        assertEquals("新闻综合", player.getTitle());
        ViewPager livePager = live.findViewById(R.id.ViewPager);
        assertEquals("图文直播", livePager.getAdapter().getPageTitle(0));
        assertEquals("互动", livePager.getAdapter().getPageTitle(1));
    }

    @Test
    public void aLivePageListsTheHostsPostsTakesLikesAndRepliesAndHasItsChat() throws Exception {
        login("u1", "小王");
        backend.put("interface/LiveAPI/GetNewsLiveList.ashx",
                "[{\"ID\":\"p1\",\"HostName\":\"主持人\",\"NewsLiveContent\":\"直播开始了\",\"NewsLiveType\":\"1\"}]");
        backend.put("interface/LiveAPI/ZanLive.ashx", "{\"result\":true}");
        backend.put("interface/LiveAPI/AddNewsLiveComment.ashx", "{\"result\":true}");
        backend.put("interface/LiveAPI/GetChatList.ashx", "[{\"NickName\":\"甲\",\"CommentContent\":\"你好\"}]");
        backend.put("interface/LiveAPI/AddChat.ashx", "{\"result\":true}");
        LiveChannelModel channel = new LiveChannelModel();
        channel.setID("c1");
        channel.setLiveChannelName("新闻综合");
        channel.setLiveLink("http://stream.example/c1.m3u8");
        channel.setGetGoodPoint("5");

        VideoFragmentFactory.openLiveChannel(channel);
        LiveMainActivity live = startedActivity(LiveMainActivity.class);
        ViewPager tabs = live.findViewById(R.id.ViewPager);
        final View posts = page(tabs, 0);
        final RecyclerView list = posts.findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(backend.requests("interface/LiveAPI/GetNewsLiveList.ashx").get(0).query.contains("ID=c1"));
        assertEquals("新闻综合", text(posts, R.id.text_title));

        posts.findViewById(R.id.item_zan_icon).performClick();
        waitFor(() -> "6".equals(text(posts, R.id.item_zan_count)));
        assertEquals("小王", text(posts, R.id.text_zan_desc));
        String like = backend.requests("interface/LiveAPI/ZanLive.ashx").get(0).body;
        assertTrue(like, like.contains("ID=c1") && like.contains("UserGUID=u1"));

        layout(list);
        assertEquals("直播开始了", text(list.getChildAt(1), R.id.item_content));
        list.getChildAt(1).findViewById(R.id.item_layout_comment).performClick();
        submitInDialog("说得好");
        waitFor(() -> !backend.requests("interface/LiveAPI/AddNewsLiveComment.ashx").isEmpty());
        String reply = backend.requests("interface/LiveAPI/AddNewsLiveComment.ashx").get(0).body;
        assertTrue(reply, reply.contains("ID=p1") && reply.contains("UserGUID=u1"));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        final View chat = page(tabs, 1);
        final RecyclerView messages = chat.findViewById(R.id.RecyclerView);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        layout(messages);
        assertEquals("甲：你好", text(messages.getChildAt(0), R.id.item_comment_sub));
        chat.findViewById(R.id.action_bar_edittext).performClick();
        submitInDialog("大家好");
        waitFor(() -> !backend.requests("interface/LiveAPI/AddChat.ashx").isEmpty());
        String message = backend.requests("interface/LiveAPI/AddChat.ashx").get(0).body;
        assertTrue(message, message.contains("ID=c1") && message.contains("UserGUID=u1"));
        waitFor(() -> backend.requests("interface/LiveAPI/GetChatList.ashx").size() == 2);
    }

    @Test
    public void theFourthTabOfTheVideoPageTurnsThePagerToItsPage() throws Exception {
        Fragment tabs = show(ARouter.getInstance().build("/smallvideo/video").navigation());
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.SegmentTabLayout)).getChildAt(0);
        assertEquals("  热    播  ", ((TextView) strip.getChildAt(3)).getText().toString());
        strip.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, ((ViewPager) tabs.getView().findViewById(R.id.ViewPager)).getCurrentItem());
    }

    @Test
    public void onDemandColumnsAreListedAndAColumnsProgrammesPlayPickedByMonth() throws Exception {
        backend.put("interface/VodAPI/GetProgramList.ashx", "[{\"ID\":\"v1\",\"ProgramName\":\"新闻联播\"}]");
        backend.put("interface/VodAPI/GetProgramContentList.ashx",
                "[{\"ID\":\"a\",\"ProgramContentName\":\"第一期\",\"ProgramContentUrl\":\"http://vod.example/a.mp4\",\"ProgramDate\":\"2024-03-01\"},"
                        + "{\"ID\":\"b\",\"ProgramContentName\":\"第二期\",\"ProgramContentUrl\":\"http://vod.example/b.mp4\",\"ProgramDate\":\"2024-03-02\"}]");

        Fragment tabs = show(ARouter.getInstance().build("/smallvideo/video").navigation());
        final RecyclerView columns = page(tabs, 2).findViewById(R.id.RecyclerView);
        waitFor(() -> columns.getAdapter().getItemCount() == 1);
        assertTrue(backend.requests("interface/VodAPI/GetProgramList.ashx").stream().anyMatch(r -> r.query.contains("type=3")));
        layout(columns);
        assertEquals("新闻联播", text(columns.getChildAt(0), R.id.item_title));
        columns.getChildAt(0).performClick();

        final LiveMainActivity2 programmes = startedActivity(LiveMainActivity2.class);
        final RecyclerView list = programmes.findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String query = backend.requests("interface/VodAPI/GetProgramContentList.ashx").get(0).query;
        assertTrue(query, query.contains("ID=v1") && query.contains("top=20") && query.contains("dtop=0"));
        ShadowLooper.idleMainLooper();
        assertEquals("第一期", text(programmes.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("http://vod.example/a.mp4", find(programmes.findViewById(R.id.frame), DTVedioPlayer.class).getUrl());

        layout(list);
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://vod.example/b.mp4", find(programmes.findViewById(R.id.frame), DTVedioPlayer.class).getUrl());
        layout(list);
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_title).isSelected());
        assertEquals(false, list.getChildAt(0).findViewById(R.id.tv_title).isSelected());

        programmes.findViewById(R.id.tv_select_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> backend.requests("interface/VodAPI/GetProgramContentList.ashx").size() == 2);
        query = backend.requests("interface/VodAPI/GetProgramContentList.ashx").get(1).query;
        assertTrue(query, query.contains("year=") && query.matches(".*month=\\d\\d.*"));
    }

    @Test
    public void shortVideosAreListedAndOneIsPlayedInTheFeedLikedAndCommented() throws Exception {
        login("u1", "小王");
        backend.put("interface/SmallVideoAPI/GetVideoList.ashx",
                "[{\"ID\":\"s1\",\"VideoName\":\"第一条\",\"VideoUrl\":\"http://video.example/s1.mp4\",\"GoodPoint\":\"3\"},"
                        + "{\"ID\":\"s2\",\"VideoName\":\"第二条\",\"VideoUrl\":\"http://video.example/s2.mp4\",\"GoodPoint\":\"7\","
                        + "\"VideoIntro\":\"简介\",\"VideoCommentID\":\"k0\"}]");
        backend.put("interface/SmallVideoAPI/AddPlayNumber.ashx", "{\"result\":true}");
        backend.put("interface/SubscriptionAPI/AddWatch.ashx", "{\"result\":true}");
        backend.put("interface/SmallVideoAPI/ZanVideo.ashx", "{\"result\":true}");
        backend.put("interface/SmallVideoAPI/AddComment.ashx", "{\"result\":true}");

        Fragment videos = show(ARouter.getInstance().build("/smallvideo/list").navigation());
        final RecyclerView grid = videos.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        String query = backend.requests("interface/SmallVideoAPI/GetVideoList.ashx").get(0).query;
        assertTrue(query, query.contains("top=20") && query.contains("dtop=0"));
        layout(grid);
        assertEquals("第二条", text(grid.getChildAt(1), R.id.tv_content));
        grid.getChildAt(1).performClick();

        SmallVideoDetailActivity detail = startedActivity(SmallVideoDetailActivity.class);
        final RecyclerView feed = detail.findViewById(R.id.RecyclerView);
        layout(feed);
        waitFor(() -> find(feed, DTVedioPlayer.class) != null);
        DTVedioPlayer player = find(feed, DTVedioPlayer.class);
        assertEquals("http://video.example/s2.mp4", player.getUrl());
        assertTrue(player.isPlaying());
        waitFor(() -> !backend.requests("interface/SubscriptionAPI/AddWatch.ashx").isEmpty()
                && !backend.requests("interface/SmallVideoAPI/AddPlayNumber.ashx").isEmpty());
        assertTrue(backend.requests("interface/SmallVideoAPI/AddPlayNumber.ashx").get(0).body.contains("VideoID=s2"));
        String watch = backend.requests("interface/SubscriptionAPI/AddWatch.ashx").get(0).body;
        assertTrue(watch, watch.contains("ID=s2") && watch.contains("type=4") && watch.contains("UserGUID=u1"));

        final View page = feed.getChildAt(0);
        page.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> "8".equals(text(page, R.id.tv_dz_count)));
        assertEquals(false, page.findViewById(R.id.iv_zan).isEnabled());
        String like = backend.requests("interface/SmallVideoAPI/ZanVideo.ashx").get(0).body;
        assertTrue(like, like.contains("VideoID=s2") && like.contains("UserGUID=u1"));

        page.findViewById(R.id.action_bar_edittext).performClick();
        submitInDialog("拍得好");
        waitFor(() -> "您的评论回复正在审核中，稍候可见".equals(ShadowToast.getTextOfLatestToast()));
        String comment = backend.requests("interface/SmallVideoAPI/AddComment.ashx").get(0).body;
        assertTrue(comment, comment.contains("VideoID=s2") && comment.contains("type=1") && comment.contains("PCVID=k0")
                && comment.contains("UserGUID=u1"));
    }

    @Test
    public void aShortVideosCommentsAreListedLikedAndRepliedTo() throws Exception {
        login("u1", "小王");
        backend.put("interface/SmallVideoAPI/GetCommentList.ashx",
                "[{\"ID\":\"k1\",\"UserNickName\":\"甲\",\"CommentContent\":\"好看\",\"GoodPoint\":\"2\","
                        + "\"Replys\":[{\"UserNickName\":\"乙\",\"CommentContent\":\"同意\"}]}]");
        backend.put("interface/SmallVideoAPI/ZanComment.ashx", "{\"result\":true}");
        backend.put("interface/SmallVideoAPI/AddComment.ashx", "{\"result\":true}");

        SmallVideoNavigator.openComment("s1", "1");
        VideoCommentAcitivity comments = startedActivity(VideoCommentAcitivity.class);
        final RecyclerView list = comments.findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String query = backend.requests("interface/SmallVideoAPI/GetCommentList.ashx").get(0).query;
        assertTrue(query, query.contains("VideoID=s1") && query.contains("dtop=0"));
        layout(list);
        final View row = list.getChildAt(0);
        assertEquals("乙:同意", text(row, R.id.tv_huiuf_content));

        row.findViewById(R.id.item_layout_zan).performClick();
        waitFor(() -> "3".equals(text(list.getChildAt(0), R.id.tv_zan)));
        assertTrue(list.getChildAt(0).findViewById(R.id.item_zan_icon).isSelected());
        String like = backend.requests("interface/SmallVideoAPI/ZanComment.ashx").get(0).body;
        assertTrue(like, like.contains("ID=k1") && like.contains("UserGUID=u1"));

        ShadowLooper.idleMainLooper();
        layout(list);
        list.getChildAt(0).findViewById(R.id.tv_huifu).performClick();
        submitInDialog("我也觉得");
        waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        String reply = backend.requests("interface/SmallVideoAPI/AddComment.ashx").get(0).body;
        assertTrue(reply, reply.contains("VideoID=s1") && reply.contains("PCVID=k1") && reply.contains("type=2"));
    }

    @Test
    public void aParentChannelsPageShowsEachSubChannelAsItsKindOfPage() throws Exception {
        backend.put("interface/ChannelAPI/GetChildChannelList.ashx",
                "[{\"ID\":\"11\",\"ChannelName\":\"本地\",\"Type\":\"A\"},{\"ID\":\"12\",\"ChannelName\":\"小视频\",\"Type\":\"G\"}]");

        ARouter.getInstance().build("/haschild/a").withString("title", "我要看").withString("parentId", "p1").navigation();
        FirstHasChildActivity host = startedActivity(FirstHasChildActivity.class);
        final ViewPager pager = host.findViewById(R.id.home_pager1);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertTrue(backend.requests("interface/ChannelAPI/GetChildChannelList.ashx").get(0).query.contains("parentID=p1"));
        assertEquals("本地", pager.getAdapter().getPageTitle(0));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Fragment news = pages.getItem(0);
        assertTrue(news instanceof NewsListHasAd4RefreshBanForYaoWenFragment);
        assertEquals("11", news.getArguments().getString("CHID"));
        assertTrue(pages.getItem(1) instanceof SmallVideoFragment);
    }
}
