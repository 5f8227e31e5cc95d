/*
 * Tests AEFaceAlive's detection run with a listener that records every callback as a string in
 * heard. AliveDetect's status decides whether a pose passes, 0 for pass and 1 for fail. The first
 * detect call asks the listener for a pose and returns RETURN_NEXT. Later calls report frames and
 * then finish, passing the param object through. After finishing, detect returns ERROR_END until
 * setAliveParamVIS starts a new run.
 */
package com.syrirex.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;

import com.syrirex.android.face.AliveDetect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Face liveness: AEFaceAlive asks its listener for the poses and reports the detector's (the stand-in engine's)
 * outcome for the frames it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AEFaceAliveTest {

    /**
     * A non-null rect means a face is present in the frame. The 16-int frame matches the 4 x 4
     * size passed to every detect call.
     */
    private static final Rect FACE = new Rect(10, 10, 60, 60);
    private final int[] frame = new int[16];
    private final List<String> heard = new ArrayList<>();
    private AEFaceAlive alive;

    @Before
    public void setUp() {
        alive = AEFaceAlive.getInstance();
        // Init must return 0 before a listener or param is set.
        assertEquals(0, alive.AEYE_Alive_InitVIS(RuntimeEnvironment.getApplication(), null));
        alive.AEYE_Alive_setAliveListenerVIS(new AEFaceAliveListener() {
            public int onAlivePose(int curPose, double value, Object param) {
                heard.add("pose after " + curPose);
                // The listener always answers with POSE_EYE_BLINK, so every run waits on that
                // pose.
                return AEFaceAlive.POSE_EYE_BLINK;
            }

            public void onAliveFrame(int curPose, double value, Object param) {
                heard.add("frame " + curPose);
            }

            public void onAliveFinish(int result, Object param) {
                heard.add("finish " + result + " " + param);
            }
        });
    }

    @Test
    public void aPassedPoseEndsTheRunWithSuccess() {
        AliveDetect.getInstance().setAliveStatus(0);
        alive.AEYE_Alive_setAliveParamVIS(1);

        // The first call requests the pose. The second finishes with result 0 and hands "run1"
        // back as the finish param.
        assertEquals(AEFaceAlive.RETURN_NEXT, alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run1"));
        assertEquals(0, alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run1"));

        assertEquals(Arrays.asList("pose after 0", "frame 6", "finish 0 run1"), heard);
        assertEquals(AEFaceAlive.ERROR_END, alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run1"));
    }

    @Test
    public void framesWithoutAFaceWaitAndAFailedPoseEndsTheRunUntilANewOneIsSet() {
        AliveDetect.getInstance().setAliveStatus(1);
        alive.AEYE_Alive_setAliveParamVIS(1, 3);
        // This first call, made without a face, only requests the pose.
        alive.AEYE_Alive_DetectVIS(frame, 4, 4, null, "run2");

        // Without a face the run reports the frame but does not finish.
        assertEquals(0, alive.AEYE_Alive_DetectVIS(frame, 4, 4, null, "run2"));
        assertEquals(Arrays.asList("pose after 0", "frame 6"), heard);
        alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run2");
        // A face under status 1 ends the run with result 1.
        assertEquals("finish 1 run2", heard.get(2));
        assertEquals(AEFaceAlive.ERROR_END, alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run2"));

        AliveDetect.getInstance().setAliveStatus(0);
        // A new param clears the ended state, so RETURN_NEXT comes again.
        alive.AEYE_Alive_setAliveParamVIS(1);
        assertEquals(AEFaceAlive.RETURN_NEXT, alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run3"));
        alive.AEYE_Alive_DetectVIS(frame, 4, 4, FACE, "run3");
        assertEquals("finish 0 run3", heard.get(heard.size() - 1));
    }
}
