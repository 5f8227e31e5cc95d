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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The news library's jobs, each started the way the program starts it: its ARouter route (tables registered by MvpApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class NewsJobsTest {

    @After
    public void tearDown() {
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
