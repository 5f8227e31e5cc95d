/*
 * Checks the face-comparison failure screen in both quota states. With attempts left, it shows the
 * ordinary hint and a reset action. With none left, it hides reset and turns retry into a button
 * that closes the screen. It also checks that a failed check result relaunches the same screen
 * with the result's remaining count and another check type, then closes the current one. Each
 * screen is opened through the static start method, so the extras the screen reads are exactly the
 * ones start writes.
 */
package com.garneren.businessface_ningxiang.facecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.face.model.response.FaceCheckResult;
import com.solrino.ningxiangconnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NxFaceAccoutFailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the failure screen as a caller would. A plain host activity calls start, the Intent it
     * fires is taken from the host's shadow, and the real screen is built from that Intent. The
     * remaining value is the attempts-left count the screen lays itself out by.
     */
    private NxFaceAccoutFailActivity open(int remaining) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NxFaceAccoutFailActivity.start(host, "张三", "110101199001011234",
                NxFaceAccoutFailActivity.TYPE_CHECK_COMPARE, "比对失败", remaining);
        // getNextStartedActivity hands back the Intent recorded by start, so the screen under test
        // gets exactly the extras start put in.
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(NxFaceAccoutFailActivity.class, started).setup().get();
    }

    @Test
    public void failureScreenKeepsTheDailyQuota() {
        // attempts left: retry and reset are offered
        NxFaceAccoutFailActivity left = open(2);
        assertEquals(app.getString(R.string.face_check_failed_hint),
                ((TextView) left.findViewById(R.id.face_activity_face_check_fail_hint)).getText().toString());
        assertEquals(View.VISIBLE, left.findViewById(R.id.text_reset).getVisibility());

        // today's attempts used up: no reset, the retry button only returns
        NxFaceAccoutFailActivity spent = open(0);
        assertEquals(app.getString(R.string.face_check_failed_more_then_five),
                ((TextView) spent.findViewById(R.id.face_activity_face_check_fail_hint)).getText().toString());
        assertEquals(View.GONE, spent.findViewById(R.id.text_reset).getVisibility());
        TextView retry = spent.findViewById(R.id.face_activity_face_check_fail_retry);
        assertEquals(app.getString(R.string.face_return), retry.getText().toString());
        // On the used-up layout, a tap on the retry button finishes the screen instead of starting
        // another check.
        retry.performClick();
        assertTrue(spent.isFinishing());

        // a failed check reopens the screen with the server's remaining count
        FaceCheckResult result = new FaceCheckResult();
        result.success = false;
        result.remainingCount = 0;
        // The screen opened with 2 attempts gets a result with 0 remaining. The relaunched screen
        // must carry 0, which shows the count comes from the result and not from the current
        // Intent.
        left.faceResult(result);
        Intent again = Shadows.shadowOf(left).getNextStartedActivity();
        assertEquals(NxFaceAccoutFailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(0, again.getIntExtra(NxFaceAccoutFailActivity.EXTRA_REMAINING_ATTEMPTS, -1));
        // The relaunch asks for TYPE_CHECK_APLI, not the TYPE_CHECK_COMPARE the screen was opened
        // with.
        assertEquals(NxFaceAccoutFailActivity.TYPE_CHECK_APLI,
                again.getIntExtra(NxFaceAccoutFailActivity.EXTRA_CHECK_TYPE, 0));
        // The old screen finishes after relaunching, so only the new one stays.
        assertTrue(left.isFinishing());
    }
}
