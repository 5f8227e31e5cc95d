package com.evnedor.android.library.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.look.ImageLookNavigator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.home.NewsHomeActivity;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Callable;

import server.Backend;

/**
 * The news library's jobs, each started the way the program starts it: its ARouter route (tables registered by MvpApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class NewsJobsTest {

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
        // ARouter keeps its tables and the first Application in static fields: let the next test's MvpApp init it again
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Follows the route just navigated: the activity it started, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route started no activity", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the answers of the background requests have been delivered. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.call());
    }

    static Fragment fragmentIn(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void newsHomeShowsTheChannelsAsTabsAndAChannelItsNewsList() throws Exception {
        backend.put("interface/ChannelAPI/GetChannelList.ashx",
                "[{\"ID\":\"11\",\"ChannelName\":\"本地\"},{\"ID\":\"12\",\"ChannelName\":\"国内\"}]");
        backend.put("interface/NewsAPI/GetNewsList.ashx",
                "[{\"ResourceGUID\":\"n1\",\"Title\":\"第一条\"},{\"ResourceGUID\":\"n2\",\"Title\":\"第二条\"}]");

        NewsFragmentFactory.openChannel("0", null, "新闻");
        final NewsHomeActivity activity = startedActivity(NewsHomeActivity.class);
        final ViewPager pager = activity.findViewById(R.id.home_pager1);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("本地", pager.getAdapter().getPageTitle(1));
        assertEquals("parentID=0", backend.requests("interface/ChannelAPI/GetChannelList.ashx").get(0).query);

        pager.setCurrentItem(1);
        waitFor(() -> backend.requests("interface/NewsAPI/GetNewsList.ashx").stream().anyMatch(r -> r.query.contains("chid=11")));
        final RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void imageViewerOpensAtTheGivenImageWithItsCaption() {
        ImageLookNavigator.launch(1, Arrays.asList("http://img.example/a.jpg", "http://img.example/b.jpg"),
                Arrays.asList("first", "second"));
        Activity viewer = startedActivity(com.lanvelio.android.base.framework.common.image.look.LookImageActivity.class);
        ShadowLooper.idleMainLooper();

        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.image_pager)).getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.text_count)).getText().toString());
        assertEquals("second", ((TextView) viewer.findViewById(R.id.text_content)).getText().toString());
    }
}
