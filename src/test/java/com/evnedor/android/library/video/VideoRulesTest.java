/*
 * Checks the video library's rules through its real screens under Robolectric, against a local
 * Backend that answers each interface path with the JSON put for it and records every request it
 * gets. Each test puts replies, opens a screen by its navigator, factory or ARouter route, and
 * waits until rows, a status or a dialog appear. It then reads the screen and the recorded
 * queries. items builds the reply lists, pullUp plays the load-more gesture, row and
 * playedOnLivePage read laid-out screens, and time builds channel dates relative to now. setUp and
 * tearDown give every test a fresh Backend and a reset ARouter.
 */
package com.evnedor.android.library.video;

import static com.evnedor.android.library.video.VideoJobsTest.find;
import static com.evnedor.android.library.video.VideoJobsTest.layout;
import static com.evnedor.android.library.video.VideoJobsTest.login;
import static com.evnedor.android.library.video.VideoJobsTest.page;
import static com.evnedor.android.library.video.VideoJobsTest.show;
import static com.evnedor.android.library.video.VideoJobsTest.startedActivity;
import static com.evnedor.android.library.video.VideoJobsTest.submitInDialog;
import static com.evnedor.android.library.video.VideoJobsTest.text;
import static com.evnedor.android.library.video.VideoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigator;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.lanvelio.android.base.framework.ui.control.view.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.Backend;

/**
 * The rules, branches and error paths that the video jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class VideoRulesTest {

    /**
     * Started before every test and closed after it, so put replies and recorded requests never
     * carry from one test to the next.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        // Publishes the backend's URL under HttpCallAdapter's host property; the requests the
        // tests later read back from backend are the app's calls arriving there.
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        // ARouter only tears down its state in debug mode, so debug is switched on first;
        // destroying it lets the next test's application initialise the router again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** count items whose ID is the prefix and the index. */
    static String items(String prefix, int count) {
        // Builds a JSON array of count objects whose ID, VideoName and CommentContent are all
        // prefix plus index, so items("s", 2) gives IDs s0 and s1, and a count of 0 gives an empty
        // array; the same shape serves both video and comment lists.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"ID\":\"").append(prefix).append(i)
                    .append("\",\"VideoName\":\"").append(prefix).append(i)
                    .append("\",\"CommentContent\":\"").append(prefix).append(i).append("\",\"GoodPoint\":\"0\"}");
        }
        return json.append("]").toString();
    }

    /** Scrolls the list to its end and drags the refresh layout up past its trigger, as a finger does to load more. */
    static void pullUp(SmartRefreshLayout refresh, RecyclerView list) {
        // The first layout gives the list its size and binds its rows.
        layout(list);
        // scrollToPosition takes effect only on the next layout, hence the second layout, which
        // brings the last row on screen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        // One gesture with a shared down time: a press at y 700, moves up to y 400 and then y 100,
        // and a release, a 600 pixel upward drag meant to pass the footer's load-more trigger.
        long now = SystemClock.uptimeMillis();
        refresh.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 700, 0));
        refresh.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.onTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void aUnitsShortVideosLoadMoreFromTheCountShown() throws Exception {
        // One page of 20 items; every later call gets the same 20, so a load-more that appends
        // shows 40 rows.
        backend.put("interface/SmallVideoAPI/GetUnitVideoList.ashx", items("s", 20));
        Fragment videos = show(SmallVideoNavigator.openList("u9"));
        final RecyclerView grid = videos.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);
        // The first load asks for unit u9's list from offset 0.
        String first = backend.requests("interface/SmallVideoAPI/GetUnitVideoList.ashx").get(0).query;
        assertTrue(first, first.contains("ResUnitID=u9") && first.contains("dtop=0"));

        pullUp((SmartRefreshLayout) videos.getView().findViewById(R.id.SmartRefreshLayout), grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 40);
        String next = backend.requests("interface/SmallVideoAPI/GetUnitVideoList.ashx").get(1).query;
        // The second request's dtop equals the 20 rows already shown.
        assertTrue(next, next.contains("ResUnitID=u9") && next.contains("dtop=20"));
    }

    @Test
    public void aFailedShortVideoListShowsTheErrorAndATapLoadsItAgain() throws Exception {
        // No reply is put for GetVideoList.ashx before the first load, and the test waits for the
        // status layout's error message from that load.
        Fragment videos = show(ARouter.getInstance().build("/smallvideo/list").navigation());
        final StatusLayout status = (StatusLayout) videos.getView();
        waitFor(() -> "加载失败，点击重试".equals(status.getMessage()));

        // Put only after the failure, so only the retry can receive the two items.
        backend.put("interface/SmallVideoAPI/GetVideoList.ashx", items("s", 2));
        // The retry target is not looked up by id: every visible, clickable child of the status
        // layout is clicked.
        for (int i = 0; i < status.getChildCount(); i++) {
            View child = status.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.isClickable()) {
                child.performClick();
            }
        }
        final RecyclerView grid = videos.getView().findViewById(R.id.RecyclerView);
        // Passes only once the two rows are bound and the status layout has switched back to its
        // content.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && status.isContentShown());
    }

    @Test
    public void moreCommentsAreAddedBelowTheFirstPage() throws Exception {
        backend.put("interface/SmallVideoAPI/GetCommentList.ashx", items("k", 20));
        // Opens the comment screen for video s1; the activity this starts is then taken by
        // startedActivity.
        SmallVideoNavigator.openComment("s1", "40");
        VideoCommentAcitivity comments = startedActivity(VideoCommentAcitivity.class);
        final RecyclerView list = comments.findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        pullUp((SmartRefreshLayout) comments.findViewById(R.id.SmartRefreshLayout), list);
        // Waits for the second request itself before reading index 1, which would not exist any
        // earlier.
        waitFor(() -> backend.requests("interface/SmallVideoAPI/GetCommentList.ashx").size() == 2);
        String next = backend.requests("interface/SmallVideoAPI/GetCommentList.ashx").get(1).query;
        assertTrue(next, next.contains("VideoID=s1") && next.contains("dtop=20"));
        // The same 20 comments come back and are appended below the first 20.
        waitFor(() -> list.getAdapter().getItemCount() == 40);
    }

    @Test
    public void anUnsentReplyComesBackWhenItsPostIsPickedAgain() throws Exception {
        // Posting a reply is done as a logged-in user.
        login("u1", "小王");
        backend.put("interface/LiveAPI/GetNewsLiveList.ashx",
                "[{\"ID\":\"p1\",\"NewsLiveContent\":\"一\"},{\"ID\":\"p2\",\"NewsLiveContent\":\"二\"}]");
        LiveChannelModel channel = new LiveChannelModel();
        channel.setID("c1");
        VideoFragmentFactory.openLiveChannel(channel);
        LiveMainActivity live = startedActivity(LiveMainActivity.class);
        final RecyclerView list = page((ViewPager) live.findViewById(R.id.ViewPager), 0).findViewById(R.id.RecyclerView);
        // Two posts give three adapter items; rows 1 and 2 below are the ones holding comment
        // buttons.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        row(list, 1).findViewById(R.id.item_layout_comment).performClick();
        // Idling the main looper lets the reply dialog be shown before it is read.
        ShadowLooper.idleMainLooper();
        // Only this first dialog's edit field is kept; the later checks read it again, so they
        // pass only if the same field is reused for every row's reply.
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.action_bar_edittext);
        input.setText("写了一半");
        ShadowDialog.getLatestDialog().dismiss();

        row(list, 2).findViewById(R.id.item_layout_comment).performClick();
        ShadowLooper.idleMainLooper();
        // Another row's reply starts empty, not with row 1's draft.
        assertEquals("", input.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        row(list, 1).findViewById(R.id.item_layout_comment).performClick();
        ShadowLooper.idleMainLooper();
        // Picking row 1 again brings its unfinished text back.
        assertEquals("写了一半", input.getText().toString());
    }

    /** The list's row at index, all rows laid out. */
    static View row(RecyclerView list, int index) {
        // A fixed 480 by 3000 measure and layout binds every row; the child index matches the
        // adapter position only while the list sits at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.getChildAt(index);
    }

    static String time(long offset) {
        // Formats now plus offset milliseconds as yyyy-MM-dd HH:mm:ss in the JVM's default time
        // zone, the locale only fixing the symbols; time(3600000) is one hour ahead and
        // time(-60000) one minute ago.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.PRC).format(new Date(System.currentTimeMillis() + offset));
    }

    static String playedOnLivePage(LiveChannelModel channel) {
        // Each call starts a fresh live activity from the channel's current fields, so one channel
        // object can be changed and checked again.
        VideoFragmentFactory.openLiveChannel(channel);
        LiveMainActivity live = startedActivity(LiveMainActivity.class);
        // Idling lets the page set up its player before the URL is read from the DTVedioPlayer
        // found under the frame.
        ShadowLooper.idleMainLooper();
        return find(live.findViewById(R.id.frame), DTVedioPlayer.class).getUrl();
    }

    @Test
    public void aLivePagePlaysWhatTheChannelsTimeCallsFor() {
        LiveChannelModel channel = new LiveChannelModel();
        channel.setID("c1");
        channel.setLiveType("1");
        channel.setLiveLink("http://stream.example/live.m3u8");
        channel.setLiveBeginMedia("http://stream.example/trailer.mp4");

        // Begins in one hour and ends in two: not yet on air.
        channel.setLiveBeginDate(time(3600000));
        channel.setLiveEndDate(time(7200000));
        assertEquals("before it starts: the trailer", "http://stream.example/trailer.mp4", playedOnLivePage(channel));

        // Began an hour ago and still ends in an hour: on air.
        channel.setLiveBeginDate(time(-3600000));
        assertEquals("while on air: the stream", "http://stream.example/live.m3u8", playedOnLivePage(channel));

        // Ended a minute ago, and the live link is cleared so that only the recording's URL is
        // left to play.
        channel.setLiveEndDate(time(-60000));
        channel.setLiveLink(null);
        channel.setVideoUrl("http://stream.example/replay.mp4");
        assertEquals("after it ended: the recording", "http://stream.example/replay.mp4", playedOnLivePage(channel));
    }

    @Test
    public void theSecondChannelListShowsItsOwnTypeAndReloadsAfterAChannelIsLiked() throws Exception {
        login("u1", "小王");
        // One channel in the reply, so one row.
        backend.put("interface/LiveAPI/GetLiveChannelList.ashx", "[{\"ID\":\"c3\",\"LiveChannelName\":\"会议直播\"}]");
        backend.put("interface/LiveAPI/ZanLive.ashx", "{\"result\":true}");
        Fragment channels = show(ARouter.getInstance().build("/video/live/list/channel2").navigation());
        final RecyclerView list = channels.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The second channel list sends type=3 with its first load.
        assertTrue(backend.requests("interface/LiveAPI/GetLiveChannelList.ashx").get(0).query.contains("type=3"));

        layout(list);
        // Clicking the channel row opens its live page, taken below by startedActivity.
        list.getChildAt(0).performClick();
        LiveMainActivity live = startedActivity(LiveMainActivity.class);
        View posts = page((ViewPager) live.findViewById(R.id.ViewPager), 0);
        posts.findViewById(R.id.item_zan_icon).performClick();
        // Liking on the posts page is followed by a second channel-list request, which must keep
        // the list's own type.
        waitFor(() -> backend.requests("interface/LiveAPI/GetLiveChannelList.ashx").size() == 2);
        assertTrue(backend.requests("interface/LiveAPI/GetLiveChannelList.ashx").get(1).query.contains("type=3"));
    }
}
