/*
 * Drives the app from its launcher intent until MainActivity shows, through at most ten screens,
 * then reports what it shows and saves an image of it. start alternates open and next: each screen
 * is built with setup(), and next advances the main looper until the screen starts another one,
 * trying tapThroughGuide once if nothing starts. settle then waits for the Backend's request count
 * to stop growing, start prints the request log, and save draws the window to a PNG. The system
 * property is set before the first screen and is cleared in finally, even when a step throws.
 */
package com.solrino.ningxiangconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;

/**
 * The start command (not a test: the normal test run skips it): runs the app in Robolectric as a
 * user starts it. Starts the servers' stand-in with the data of src/test/resources/launch, points
 * the app at it, launches the manifest's launcher activity and follows the screens it opens (on a
 * first run the guide, paged through and left by its button) until MainActivity shows; prints
 * each screen and the requests the servers got, and saves a PNG of the last screen to
 * target/launch/. Run: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    /**
     * The screen that ends the walk; it is compared with each screen's getClass().getName().
     */
    private static final String MAIN = "com.solrino.ningxiangconnect.activity.home.MainActivity";

    @Test
    public void start() throws Exception {
        // Resolved from the test classpath; if the folder is absent, getResource returns null and
        // toURI throws NullPointerException.
        Path data = Paths.get(getClass().getResource("/launch").toURI());
        try (Backend backend = Backend.start(data)) {
            // Set before the first screen is built so the app talks to this Backend; unlike
            // AppTestBase, the URL is used exactly as url() returns it.
            System.setProperty("ningconnect.server", backend.url());
            Application app = RuntimeEnvironment.getApplication();
            // The activity the package declares as its launcher, found through the package manager
            // just as the home screen would find it.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            // The cap of ten screens ends a chain that never reaches MAIN, and the loop also stops
            // when next returns null because nothing was started.
            for (int step = 0; intent != null && step < 10; step++) {
                screen = open(intent);
                System.out.println("screen: " + screen.getClass().getName());
                if (screen.getClass().getName().equals(MAIN)) {
                    break;
                }
                intent = next(screen);
            }
            // Runs once the walk ends, so the printout and the image reflect the last screen after
            // its requests have been answered.
            settle(backend);
            System.out.println("shown: " + screen.getClass().getName());
            for (Backend.Request request : backend.requests()) {
                System.out.println("request: " + request);
            }
            save(screen);
        } finally {
            System.clearProperty("ningconnect.server");
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Only the activity is kept, not its controller, so earlier screens stay alive while later
        // ones open.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The next screen the activity opens: waits for it (the splash waits 2 s); a guide that waits
     * for the user is paged to its end and its last page's button tapped.
     */
    private static Intent next(Activity screen) {
        // Up to 50 rounds of 100 ms of looper time, 5 s of simulated time per screen, which covers
        // the splash screen's 2 s delay. When nothing has started after six rounds, the screen is
        // taken to be waiting for input and tapThroughGuide runs once; on a screen without the
        // pager it does nothing.
        for (int i = 0; i < 50; i++) {
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            if (i == 5) {
                tapThroughGuide(screen);
            }
            // idleFor moves the looper clock forward, so delayed posts fire without any real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static void tapThroughGuide(Activity screen) {
        // The ids are looked up by name at run time; the instanceof check below keeps the method
        // from acting on a screen whose view for that id is not a ViewPager.
        int pager = screen.getResources().getIdentifier("viewpager", "id", screen.getPackageName());
        int button = screen.getResources().getIdentifier("tv_experience", "id", screen.getPackageName());
        View view = screen.findViewById(pager);
        if (view instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) view;
            // Starts at page 1 because the pager already shows page 0. Idling after each
            // setCurrentItem lets the page change and its callbacks run before the next page is
            // set.
            for (int page = 1; page < viewPager.getAdapter().getCount(); page++) {
                viewPager.setCurrentItem(page);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Searched from the pager's root view. If the button is absent, nothing is clicked and
            // next keeps polling until its rounds run out.
            View last = viewPager.getRootView().findViewById(button);
            if (last != null) {
                last.performClick();
            }
        }
    }

    /**
     * Lets the screen load: runs the main looper until the servers have had no new request for a
     * second (the answers arrive on background threads).
     */
    private static void settle(Backend backend) throws InterruptedException {
        // seen starts at -1, so the first count, even 0, counts as a change and starts the quiet
        // timer.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        // A hard limit of 20 s of real time, even if requests keep arriving.
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            // Each round runs 100 ms of looper time and sleeps 50 ms of real time so answers from
            // background threads can arrive. The wait ends once the count has stayed unchanged for
            // more than 1000 ms since it last changed, about twenty unchanged rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            int now = backend.requests().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                break;
            }
        }
    }

    private static void save(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode is
        // what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A path relative to the working directory; mkdirs does nothing if the folder already
        // exists.
        File dir = new File("target/launch");
        dir.mkdirs();
        // Named after the activity's simple name, so a rerun that ends on the same screen
        // overwrites the file.
        File png = new File(dir, screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + png.getPath());
    }
}
