/*
 * Tests the update check: the stubbed query returns a version offer, UpdateManager compares it
 * with the app's own version, and then either shows UpdateDialog, downloads the package and starts
 * the installer, or only reports through its status listener and callback. offer() stubs the query
 * response and manager() builds a manager whose listener and callback append strings to `events`.
 * Because the check runs asynchronously, the tests poll `events` or the latest dialog through
 * Platform.await.
 */
package com.garneren.business.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.base.Platform;
import com.garneren.lib.ota.callback.UpdateCallbackAdapter;
import com.garneren.lib.ota.dialog.UpdateProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private static final String QUERY = "api/platform/appVersion/queryNewVersionInfo";
    private Backend backend;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * promptType and promptRate are inserted verbatim, and downloadUrl points at the stub's own
     * pkg/app.apk, so the download is served by the same backend.
     */
    private void offer(String version, String promptType, String promptRate) {
        backend.put(QUERY, "{\"code\":\"200\",\"data\":{\"versionNo\":\"" + version + "\",\"description\":\"新版功能\","
                + "\"promptType\":\"" + promptType + "\",\"promptRate\":\"" + promptRate + "\","
                + "\"downloadUrl\":\"" + backend.url() + "pkg/app.apk\",\"deviceType\":\"1\"}}");
    }

    /**
     * Events recorded: "success" and "error <msg>" from the status listener, and "finished
     * <hasUpdate>" from the callback.
     */
    private UpdateManager manager(boolean showResultTip) {
        UpdateManager manager = new UpdateManager.Builder(activity).setShowResultTip(showResultTip)
                .setStatusListener(new UpdateCallbackAdapter() {
                    @Override
                    public void onSuccess() {
                        events.add("success");
                    }

                    @Override
                    public void onError(String error) {
                        events.add("error " + error);
                    }
                }).build();
        manager.setCallback(hasUpdate -> events.add("finished " + hasUpdate));
        return manager;
    }

    @Test
    public void offersTheNewVersionAndDownloadsAndInstallsIt() throws Exception {
        // 9.9.9 is newer than the 2.2.9 that the request below sends as the current version, so a
        // dialog is expected.
        offer("9.9.9", "2", "1");
        backend.put("pkg/app.apk", "APK-BYTES");
        manager(false).checkUpdate();
        Platform.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版功能", ((TextView) dialog.findViewById(com.garneren.business.ota.R.id.tv_content)).getText().toString());
        // The query body carries the app's current version, 2.2.9.
        assertTrue(backend.requests(QUERY).get(0).body.contains("\"versionNo\":\"2.2.9\""));

        dialog.findViewById(com.garneren.business.ota.R.id.tv_update_now).performClick();
        // The click swaps the latest dialog for the progress dialog synchronously, before any
        // download data arrives.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateProgressDialog);
        // The download runs in the background; polling continues until the install intent has been
        // started.
        Platform.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is named after the offered version, here update_9.9.9.apk, in the app's
        // external downloads directory.
        File apk = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update_9.9.9.apk");
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // The progress dialog is expected to be dismissed once the installer starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forcedUpdateCannotBeDeclined() throws Exception {
        // With promptType "3" the dialog must offer no way out: the cancel icon is GONE and the
        // dialog is not cancelable.
        offer("3.0", "3", "1");
        manager(false).checkUpdate();
        Platform.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(com.garneren.business.ota.R.id.iv_cancel).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void sameOrOlderVersionOrServerErrorShowsNoDialog() throws Exception {
        // An offer equal to the current version 2.2.9 counts as no update: the listener reports
        // success and the callback reports false.
        offer("2.2.9", "2", "1");
        manager(true).checkUpdate();
        Platform.await(() -> events.contains("finished false"));
        assertTrue(events.contains("success"));
        assertNull(ShadowDialog.getLatestDialog());

        // A code other than "200" makes msg the error text passed to onError.
        backend.put(QUERY, "{\"code\":\"VERSION_ERROR\",\"msg\":\"查询失败\"}");
        manager(true).checkUpdate();
        Platform.await(() -> events.contains("error 查询失败"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUpdateWithRateEveryIsSkippedOnceItWasShown() throws Exception {
        // A second check on the same offer, using a new manager, finishes false, so the record of
        // the first showing is kept outside the manager instance.
        offer("9.9.9", "2", "1");
        manager(true).checkUpdate();
        Platform.await(() -> events.contains("finished true"));
        events.clear();
        manager(true).checkUpdate();
        Platform.await(() -> events.contains("finished false"));
    }

    @Test
    public void comparesVersionsNumberByNumber() {
        UpdateManager manager = manager(false);
        assertEquals(1, manager.compareVersion("2.2.9", "2.2.10"));
        assertEquals(-1, manager.compareVersion("2.10", "2.9"));
        assertEquals(1, manager.compareVersion("2.2", "2.2.1"));
        assertEquals(-1, manager.compareVersion("2.2.1", "2.2.1"));
        assertEquals(1, manager.compareVersion("", "1.0"));
    }
}
