/*
 * Drives PaLicenseManager.initAuthority against a local Backend and a licence cached in the
 * LICENSE preferences, and reads each result from the InitListener through a bounded queue. setUp
 * starts the backend and clears the manager's static singleton by reflection, so every test builds
 * a fresh manager through manager(); tearDown closes the backend. cacheLicence writes a licence of
 * six pipe-separated fields: the key in clear, then five fields encrypted with BlendCryptManager
 * under that key. cachedLicence reads the stored value back, so tests can check whether the
 * manager kept or cleared it.
 */
package com.pingan.ai.auth.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pingan.ai.auth.common.Constants;
import com.pingan.ai.auth.crypt.BlendCryptManager;
import com.pingan.ai.auth.util.SharedPreferencesHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import server.Backend;

/**
 * The face library's licence: the licence service (the backend stand-in) refuses, so the library stays locked;
 * a cached licence is held to the app's package name and to its deadline, and even one that meets both is refused
 * by the face library's own check. The licences here are built with the licence's own cipher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaLicenseManagerTest {

    /**
     * Written in clear as the licence's first field and also used as the key that encrypts the
     * other five fields in cacheLicence.
     */
    private static final String KEY = "licence-test-key";

    private Backend backend;
    private Context context;
    /**
     * The capacity of 4 bounds the callbacks a test can collect; add throws IllegalStateException
     * if a fifth arrives before any are polled.
     */
    private final BlockingQueue<String> outcomes = new ArrayBlockingQueue<>(4);
    /**
     * Turns each callback into one string, such as "failed -1001", so an assertion compares a
     * single value and the queue keeps the order in which callbacks arrived.
     */
    private final PaLicenseManager.InitListener listener = new PaLicenseManager.InitListener() {
        public void onInitSuccess(String faceLibCount) {
            outcomes.add("success " + faceLibCount);
        }

        public void onInitFailed(int code) {
            outcomes.add("failed " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Each test sets the service's answers with put and reads its recorded requests back;
        // manager() builds its URL from url().
        backend = Backend.start(null);
        context = RuntimeEnvironment.getApplication();
        // a new manager for each test, as for each start of the app
        Field instance = PaLicenseManager.class.getDeclaredField("paLicenseManager");
        instance.setAccessible(true);
        // With the static field null, getInstance() creates a new manager, so the URL, app id and
        // isNativeAuthSuccess state from an earlier test cannot carry over.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private PaLicenseManager manager() {
        // The setters chain on the freshly reset singleton, so later getInstance() calls in a test
        // return this same configured manager.
        return PaLicenseManager.getInstance().setURL(backend.url() + "face/auth").setAppId("face-app")
                .setAppKey("app-key");
    }

    private String outcome() throws InterruptedException {
        // Waits up to ten seconds because the callback may come from another thread; a timeout
        // gives "none" so the assertion shows a readable mismatch rather than null.
        String outcome = outcomes.poll(10, TimeUnit.SECONDS);
        return outcome == null ? "none" : outcome;
    }

    private void cacheLicence(String packageName, String deadline) throws Exception {
        BlendCryptManager crypt = BlendCryptManager.getInstance(context);
        // The fields are the key, then "finger", "5", "1", the deadline and the package name, each
        // encrypted under KEY with an empty third argument; the deadline strings passed in have
        // two spaces between date and time.
        String licence = KEY + "|" + crypt.encrypt("finger", KEY, "") + "|" + crypt.encrypt("5", KEY, "") + "|"
                + crypt.encrypt("1", KEY, "") + "|" + crypt.encrypt(deadline, KEY, "") + "|"
                + crypt.encrypt(packageName, KEY, "");
        // Stored under Constants.AUTHORITY_FUNCTION_KEY in the "LICENSE" preferences, the same
        // place cachedLicence reads, so initAuthority finds it at start.
        new SharedPreferencesHelper(context, "LICENSE").put(Constants.AUTHORITY_FUNCTION_KEY, licence);
    }

    private String cachedLicence() {
        // An empty string means no licence is held; the tests use it to confirm that a refused or
        // expired licence was removed.
        return (String) new SharedPreferencesHelper(context, "LICENSE").get(Constants.AUTHORITY_FUNCTION_KEY, "");
    }

    @Test
    public void theLicenceServiceRefusesAndTheFaceLibraryStaysLocked() throws Exception {
        // The service answers with code "1002", and the test expects the listener to receive -1001
        // for it.
        backend.put("face/auth", "{\"code\":\"1002\",\"msg\":\"no licence for this app\"}");

        manager().initAuthority(context, listener);

        assertEquals("failed -1001", outcome());
        assertFalse(PaLicenseManager.getInstance().isNativeAuthSuccess());
        // Only appId and a non-empty key are checked in the first request's JSON body, not the
        // encrypted value itself.
        JSONObject request = new JSONObject(backend.requests("face/auth").get(0).body);
        assertEquals("face-app", request.getString("appId"));
        // the machine code goes out encrypted with the app key and package name
        assertNotEquals("", request.getString("key"));
        // A refused request leaves nothing cached.
        assertEquals("", cachedLicence());
    }

    @Test
    public void aLicenceForAnotherPackageIsRefused() throws Exception {
        // The deadline is far in the future, so only the package mismatch can cause the refusal.
        cacheLicence("com.example.other", "2999-01-01  00:00:00");

        manager().initAuthority(context, listener);

        assertEquals("failed -1010", outcome());
        // No request reaches the backend: the cached licence is judged locally, and this failure
        // does not go on to ask the service.
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void anExpiredLicenceIsRefusedAndForgotten() throws Exception {
        // Right package but a past deadline: the test expects -1013 and an emptied cache.
        cacheLicence(context.getPackageName(), "2000-01-01  00:00:00");

        manager().initAuthority(context, listener);

        assertEquals("failed -1013", outcome());
        assertEquals("", cachedLicence());
    }

    @Test
    public void aLicenceTheFaceLibraryRejectsIsForgottenAndAskedForAgain() throws Exception {
        // The licence passes both the package and the deadline check, so only the face library's
        // own check can reject it.
        cacheLicence(context.getPackageName(), "2999-01-01  00:00:00");

        manager().initAuthority(context, listener);

        assertEquals("failed -1007", outcome());
        // A second, short poll makes sure no other callback follows the -1007 within 200 ms, even
        // though a new request is sent.
        assertEquals("none", outcomes.poll(200, TimeUnit.MILLISECONDS) == null ? "none" : "more");
        // Exactly one request goes out, so the rejected licence is asked for again once and not
        // repeatedly.
        assertEquals(1, backend.requests("face/auth").size());
        assertEquals("", cachedLicence());
        assertFalse(PaLicenseManager.getInstance().isNativeAuthSuccess());
    }
}
