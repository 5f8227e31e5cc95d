/*
 * Exercises the channel-subscription screen against the local channel table. Channels are inserted
 * with GreenDao before the screen opens, and the screen's fixedAdapter lists the chosen ones.
 * Tapping the toolbar's right item saves, finishes and posts a ChannelListEvent on RxBus. The test
 * reopens the screen after each save to check that a removal persists while a newly inserted
 * channel is added.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.db.AppGreenDaoHolder;
import com.evnedor.android.library.news.NewsJobsTest;
import com.evnedor.android.library.news.db.ChannelModelDao;
import com.evnedor.android.library.news.event.ChannelListEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Backend;

/**
 * Managing the subscribed channels (/news/home/subscription2): the grid of chosen channels, saved on "完成".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class NewsSubscriptionTest {

    private Backend backend;
    /**
     * Collects each ChannelListEvent posted after the subscription in setUp; its last entry is the
     * latest save.
     */
    private final List<ChannelListEvent> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
        // Every test is served the same all-channels answer: one channel with ID 0 and an empty
        // child list.
        backend.put("interface/ChannelAPI/GetAllChannelList.ashx", "[{\"ID\":\"0\",\"ChannelName\":\"精选\",\"ChanneljuniorList\":[]}]");
        RxBus.getDefault().toObservable(ChannelListEvent.class).subscribe(posted::add);
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        // As in the news tests, debug mode is opened so that ARouter's destroy takes effect before
        // the next test's application registers its routes.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void addChannel(String id, String name) {
        // Written straight to the local database before the screen opens, and every row gets
        // parent "0".
        ChannelModel channel = new ChannelModel();
        channel.setID(id);
        channel.setChannelName(name);
        channel.setParentId("0");
        ((ChannelModelDao) AppGreenDaoHolder.getInstance().getDefaultSession().getDao(ChannelModelDao.class)).insert(channel);
    }

    /** Opens the screen from the home's subscription button, returns its chosen channels' names. */
    private static NewsSubscriptionActivity2 open() throws Exception {
        // An empty list is passed, so the chosen channels the screen shows come from the database
        // and from earlier saves, not from the caller.
        NewsFragmentFactory.openSubscription(Collections.<ChannelModel>emptyList());
        NewsSubscriptionActivity2 screen = NewsJobsTest.startedActivity(NewsSubscriptionActivity2.class);
        // One idle lets the screen fill its grid before the caller reads it.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static List<String> chosen(NewsSubscriptionActivity2 screen) {
        List<String> names = new ArrayList<>();
        // Reads fixedAdapter directly, so the names come back in the grid's order.
        for (ChannelModel channel : screen.fixedAdapter.getData()) {
            names.add(channel.getChannelName());
        }
        return names;
    }

    private static void done(NewsSubscriptionActivity2 screen) {
        // The toolbar's right item is the save action: it finishes the screen and posts the saved
        // list.
        screen.getToolbar().getRightLayout().performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRemovedChannelStaysRemovedWhenNewChannelsArrive() throws Exception {
        addChannel("11", "本地");
        addChannel("12", "国内");
        NewsSubscriptionActivity2 screen = open();
        assertEquals(java.util.Arrays.asList("本地", "国内"), chosen(screen));

        RecyclerView grid = screen.findViewById(R.id.RecyclerView_fixed);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        // Clicking the second cell removes 国内 from the chosen list at once, before anything is
        // saved.
        grid.getChildAt(1).performClick();
        assertEquals(java.util.Arrays.asList("本地"), chosen(screen));
        done(screen);
        assertEquals(true, screen.isFinishing());
        // The latest event carries exactly the one remaining channel.
        assertEquals("本地", posted.get(posted.size() - 1).getList().get(0).getChannelName());
        assertEquals(1, posted.get(posted.size() - 1).getList().size());

        // a new channel arrives: it is added to the chosen ones, the removed one is not
        addChannel("13", "国际");
        screen = open();
        // After channel 13 is inserted, reopening shows 本地 then 国际: the new channel joins the end,
        // and 国内 stays out.
        assertEquals(java.util.Arrays.asList("本地", "国际"), chosen(screen));
        done(screen);

        // A second save without changes keeps the same two channels in the same order.
        screen = open();
        assertEquals(java.util.Arrays.asList("本地", "国际"), chosen(screen));
    }
}
