/*
 * Tests the voice views. VoiceView starts hidden, opens, switches between a listening state (wave
 * shown) and a speaking state (answer text shown), reports the close button through its listener
 * and hides once closed. SpeechView starts a background thread for its bars, and destroy must end
 * that thread even while listening; the thread is detected by scanning live stack traces.
 */
package com.garneren.business.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.business.search.R;
import com.garneren.lib.base.AppProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class VoicePanelTest {

    @Test
    public void panelListensAnswersAndCloses() {
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        VoiceView voice = new VoiceView(activity);
        // A fixed 1080x1200 size gives the panel real bounds, since the activity is never laid out
        // by a window.
        root.addView(voice, new LinearLayout.LayoutParams(1080, 1200));
        activity.setContentView(root);
        // A one-element array lets the lambda increment the close count.
        final int[] closed = {0};
        voice.setVoiceListener(() -> closed[0]++);
        assertEquals(View.GONE, voice.getVisibility());

        voice.show();
        voice.openPanel();
        assertTrue(voice.isOpen());

        // false with null texts puts the panel in the listening state: the wave shows and the
        // message view stays hidden.
        voice.updateContent(false, null, null);
        voice.setTvTmpMsg("今天天气");
        ShadowLooper.idleMainLooper();
        assertEquals("深小i正在听", ((TextView) voice.findViewById(R.id.tv_robot_tip)).getText().toString());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.waveView).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.tv_msg).getVisibility());

        // true with an answer text switches to the speaking state, showing the text and hiding the
        // tip and the wave.
        voice.updateContent(true, "", "宁乡今天晴，18到26度");
        ShadowLooper.idleMainLooper();
        assertEquals("深小i正在说", ((TextView) voice.findViewById(R.id.tv_robot_tip)).getText().toString());
        assertEquals("宁乡今天晴，18到26度", ((TextView) voice.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.GONE, voice.findViewById(R.id.tv_tip).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.waveView).getVisibility());

        // The close button reaches the listener exactly once; the panel is then closed explicitly
        // with closePanel.
        voice.findViewById(R.id.tv_robot_close).performClick();
        assertEquals(1, closed[0]);
        voice.closePanel(true);
        // Advancing the looper by one second lets the delayed hide finish before visibility is
        // checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(voice.isOpen());
        assertEquals(View.GONE, voice.getVisibility());
    }

    /**
     * Any frame from a nested or anonymous class of SpeechView (class name prefix ending in "$")
     * counts as the bar thread being alive.
     */
    private static boolean barThreadAlive() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(SpeechView.class.getName() + "$")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void destroyEndsTheBarThreadAlsoWhileListening() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpeechView speech = new SpeechView(activity);
        activity.setContentView(speech);
        speech.startIdle();
        // startIdle starts the thread asynchronously, so this polls for up to 3 seconds before
        // asserting.
        long start = System.currentTimeMillis() + 3000;
        while (!barThreadAlive() && System.currentTimeMillis() < start) {
            Thread.sleep(20);
        }
        assertTrue(barThreadAlive());
        speech.startListening();
        // The view stays half a second in the listening state, so destroy is tested while
        // listening rather than idle.
        Thread.sleep(500);
        speech.destroy();
        // The same 3-second bound applies while waiting for the thread to end.
        long end = System.currentTimeMillis() + 3000;
        while (barThreadAlive() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(barThreadAlive());
    }
}
