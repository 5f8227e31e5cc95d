/*
 * Tests the app-update download paths against a local HTTP server that each test starts and
 * closes. DownLoadService is started with the APK URL under the "downloadurl" extra, and its
 * worker reports back on the main looper. A helper pumps that looper until an activity start or a
 * toast appears. Success means an install intent and the served bytes on external storage; failure
 * means a toast and no intent. The last test drives UpdateVersionDialog and expects
 * SmartUpdateService, which in turn opens the browser.
 */
package com.solrino.ningxiangconnect.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.Gson;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.Backend;

/**
 * The update's APK download, started as UpdateVersionDialog starts it (the URL under "downloadurl").
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // With no data folder, only paths given to put are served; any other path gets 404 with
        // "{}".
        backend = Backend.start(null);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps servers from piling up; every test gets a
        // fresh loopback port.
        backend.close();
    }

    private Intent downloadIntent(Class<?> service, String url) {
        return new Intent(app, service).putExtra("downloadurl", url);
    }

    /** Runs the main looper until the service's download thread has told it the outcome. */
    private Intent waitForInstallOrToast() throws InterruptedException {
        // The download runs off the main thread, so the helper polls for up to 10 s. Each round it
        // runs whatever has been posted to the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(app).getNextStartedActivity();
            // It stops at the first outcome. It returns null when only a toast appeared, so a null
            // result separates failure from an install. A timeout also gives null, which is why
            // the failure test checks the toast text as well.
            if (started != null || ShadowToast.getLatestToast() != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void downLoadServiceDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        backend.put("apk/ningxiang-2.3.0.apk", "APK-BYTES");
        // create() runs before startCommand(0, 1), as the system would order them: no flags, start
        // id 1.
        Robolectric.buildService(DownLoadService.class,
                downloadIntent(DownLoadService.class, backend.url() + "apk/ningxiang-2.3.0.apk")).create().startCommand(0, 1);

        Intent install = waitForInstallOrToast();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The test expects the file in "NingXiangConnect" on external storage, named after the
        // URL's last segment. It is exposed through this FileProvider authority and its "external"
        // root.
        assertEquals("content://com.solrino.ningconnect.fileprovider/external/NingXiangConnect/ningxiang-2.3.0.apk",
                install.getData().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "NingXiangConnect/ningxiang-2.3.0.apk");
        // The file must hold exactly the served body, "APK-BYTES", read back as UTF-8.
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void downLoadServiceReportsAFailedDownloadAndInstallsNothing() throws Exception {
        // nothing is served under this path: the server answers 404
        Robolectric.buildService(DownLoadService.class,
                downloadIntent(DownLoadService.class, backend.url() + "apk/missing.apk")).create().startCommand(0, 1);

        assertNull(waitForInstallOrToast());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSystemDownloadOfAnUpdateFallsBackToTheBrowserWhereTheSystemRefusesItsFolder() throws Exception {
        // an update of type 2, accepted in the dialog that the home screen shows
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 2 with a "url" is the update case that makes the dialog start SmartUpdateService
        // rather than DownLoadService.
        NewVersionAppBean update = new Gson().fromJson("{\"ret\":1,\"type\":2,\"versionCode\":\"23\",\"url\":\""
                + backend.url() + "apk/nx-23.apk\"}", NewVersionAppBean.class);
        UpdateVersionDialog dialog = new UpdateVersionDialog(home, update);
        dialog.show();
        dialog.findViewById(R.id.tv_ok).performClick();
        // Clicking tv_ok only queues a service start. The test then runs that service by hand with
        // the same intent.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(SmartUpdateService.class.getName(), download.getComponent().getClassName());

        // Android's DownloadManager takes only its standard folders, not the service's "/apk/"
        Robolectric.buildService(SmartUpdateService.class, download).create().startCommand(0, 1);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is handed the update URL unchanged.
        assertEquals(backend.url() + "apk/nx-23.apk", browser.getDataString());
    }
}
