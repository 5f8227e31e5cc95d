/*
 * Robolectric tests of the launcher flow. WelcomeActivity leads to GuideActivity on the first
 * launch and to MainActivity after a delay on later launches. MainActivity shows one of three tab
 * fragments at a time in frame_container and pops up a more-services window on the service tab.
 * Each time MainActivity opens it asks the version endpoint, and it offers UpdateVersionDialog
 * only for a newer versionCode. setUp points the "ningconnect.server" property at a local Backend
 * and makes RxJava's io scheduler immediate, and tearDown resets both.
 */
package com.solrino.ningxiangconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.activity.appservice.MoreServiceActivity;
import com.solrino.ningxiangconnect.activity.home.GuideActivity;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.activity.home.ServiceFragment;
import com.solrino.ningxiangconnect.activity.home.WelcomeActivity;
import com.solrino.ningxiangconnect.activity.information.InformationFragment;
import com.solrino.ningxiangconnect.activity.my.MyFragment;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * The app as a user starts it from the launcher (the manifest's launcher activity): the
 * splash, the guide on a first run, MainActivity with its tabs and its update check.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Path of the version endpoint; the update tests prime it and check the requests made to it.
     */
    private static final String VERSION = "bt_app_api/version/getLastestVersion";

    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        // Set before any activity is built, so the version request goes to the local backend.
        System.setProperty("ningconnect.server", backend.url());
        // the requests run on the calling thread; their answers still reach the screens through the main looper
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        System.clearProperty("ningconnect.server");
        backend.close();
    }

    private Activity launch() {
        // The launch intent is resolved from the manifest, so the test fails if the launcher entry
        // is anything other than WelcomeActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    private static MainActivity openMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Returns the one visible fragment in frame_container, or null if none is visible, and fails
     * if two are visible at once.
     */
    private static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_container && !fragment.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce
        activity.findViewById(id).performClick();
        // Idling after the click runs the tab switch and any popup it posts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFirstRunShowsTheGuideAndThenMainActivityWithItsTabsAndMoreServices() {
        Activity welcome = launch();
        Intent toGuide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        RadioGroup dots = guide.findViewById(R.id.radiogroup);
        assertEquals(3, pager.getAdapter().getCount());
        // Pages 1 and 2 are checked after each switch, and the matching dot must become the
        // checked radio button.
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper();
            assertEquals(dots.getChildAt(page).getId(), dots.getCheckedRadioButtonId());
        }
        // The experience button is looked up from the root view, not the pager, and clicking it
        // finishes the guide.
        pager.getRootView().findViewById(R.id.tv_experience).performClick();
        assertTrue(guide.isFinishing());

        MainActivity main = openMain(shadowOf(guide).getNextStartedActivity());
        assertTrue(shownTab(main) instanceof InformationFragment);
        // The selected home tab is marked by its label taking the primary color.
        assertEquals(main.getResources().getColor(R.color.colorPrimary),
                ((TextView) main.findViewById(R.id.tv_homepage)).getCurrentTextColor());

        tap(main, R.id.ll_service_normal);
        assertTrue(shownTab(main) instanceof ServiceFragment);
        // Switching to the service tab shows the more-services popup.
        PopupWindow moreServices = shadowOf(app).getLatestPopupWindow();
        assertTrue(moreServices.isShowing());
        moreServices.getContentView().findViewById(R.id.iv_more_service).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreServiceActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("SERVICE_TAB", more.getStringExtra("from"));

        tap(main, R.id.ll_my);
        assertTrue(shownTab(main) instanceof MyFragment);
        // Leaving the service tab dismisses the popup.
        assertFalse(moreServices.isShowing());

        tap(main, R.id.ll_homepage);
        assertTrue(shownTab(main) instanceof InformationFragment);
    }

    @Test
    public void aLaterRunGoesToMainActivityAfterTheSplash() {
        Activity first = launch();
        // The first launch goes to the guide and marks the guide as seen, so the second launch
        // below takes the later-run path.
        assertEquals(GuideActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        Activity welcome = launch();
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // After 1900 ms nothing has started, and by 2000 ms MainActivity has, so the splash waits
        // more than 1900 ms and no more than 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertTrue(welcome.isFinishing());
        assertTrue(shownTab(openMain(next)) instanceof InformationFragment);
    }

    @Test
    public void theUpdateCheckOffersANewerVersion() {
        backend.put(VERSION, "{\"ret\":1,\"type\":0,\"versionCode\":\"23\",\"versionContent\":\"新功能\",\"url\":\"\"}");

        openMain(new Intent(app, MainActivity.class));

        // verCode 22 is the app's own version code, sent as a query parameter.
        assertEquals("clientType=android&verCode=22", backend.requests(VERSION).get(0).query);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateVersionDialog);
        assertTrue(dialog.isShowing());
        // The text is built from the answer's versionCode 23 and versionContent.
        assertEquals("已更新至版本23\n更新内容：新功能", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theUpdateCheckOffersNothingWithoutANewerVersion() {
        // The first pass primes nothing, so the endpoint has no answer; each later pass replaces
        // the previous answer.
        String[] answers = {
                null, // no answer (404)
                "{\"ret\":1,\"type\":0,\"versionCode\":\"22\",\"versionContent\":\"\",\"url\":\"\"}", // the same version
                "{\"ret\":0,\"versionCode\":\"23\"}", // the server refused
                "{\"ret\":1,\"versionCode\":\"\"}", // no version known
        };
        for (String answer : answers) {
            if (answer != null) {
                backend.put(VERSION, answer);
            }
            // Counting before and after shows that each open of MainActivity makes exactly one
            // request.
            int before = backend.requests(VERSION).size();
            MainActivity main = openMain(new Intent(app, MainActivity.class));
            assertEquals(before + 1, backend.requests(VERSION).size());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return a dialog from an earlier pass or null, so only a showing
            // dialog fails, and the answer becomes the failure message.
            assertFalse(answer, dialog != null && dialog.isShowing());
            assertTrue(shownTab(main) instanceof InformationFragment);
        }
    }
}
