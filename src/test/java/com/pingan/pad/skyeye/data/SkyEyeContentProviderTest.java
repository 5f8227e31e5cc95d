/*
 * Exercises SkyEyeContentProvider through the application's ContentResolver, the way another app
 * would reach it by URI. Each insert names an action by its path under BASE. Inserts are handled
 * on the analytics thread, so drain queues a latch behind them with SkyEyeUtils.execute before the
 * test reads SkyEyeSession.records(). The query side is checked separately: only the get_device_id
 * path answers with a cursor.
 */
package com.pingan.pad.skyeye.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SkyEyeContentProviderTest {
    private static final String BASE = "content://com.solrino.ningconnect.skyeye/";

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private void insert(String path, ContentValues values) {
        resolver.insert(Uri.parse(BASE + path), values);
    }

    /** Waits until the analytics thread has handled every insert made before. */
    private static void drain() throws InterruptedException {
        // The latch task is queued after the inserts' work, so its countdown shows that earlier
        // work has run, provided the executor runs tasks in submission order.
        final CountDownLatch latch = new CountDownLatch(1);
        SkyEyeUtils.execute(latch::countDown);
        // Fails the test instead of hanging if the thread has not reached the latch within five
        // seconds.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    private static Map<String, Object> last(String type) {
        List<Map<String, Object>> records = SkyEyeSession.records();
        // Scans from the end so the newest record of the type is returned; with no match it
        // returns null, and a following get then throws NullPointerException.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (type.equals(records.get(i).get("type"))) {
                return records.get(i);
            }
        }
        return null;
    }

    @Test
    public void insertsFromOtherAppsBecomeRecordsWithTheGlobalsAndAPauseSendsThem() throws Exception {
        ContentValues init = new ContentValues();
        init.put("app_id", "app-1");
        init.put("channel_id", "store");
        insert("init", init);
        ContentValues global = new ContentValues();
        // A global set here is expected on every later record until remove_global drops it.
        global.put("city", "长沙");
        insert("set_global", global);
        ContentValues event = new ContentValues();
        event.put("event_id", "open_service");
        event.put("event_label", "bus");
        event.put("line", "12");
        insert("on_event", event);
        ContentValues page = new ContentValues();
        page.put("page_name", "home");
        page.put("is_from_interface", true);
        page.put("is_recreate_by_rotation", false);
        insert("on_page_start", page);
        drain();

        assertEquals("app-1", last("init").get("app_id"));
        // The insert's event_id becomes the record's name and is not kept under its own key, while
        // columns such as event_label and line pass through unchanged, along with the city global.
        Map<String, Object> record = last("event");
        assertEquals("open_service", record.get("name"));
        assertEquals("bus", record.get("event_label"));
        assertEquals("12", record.get("line"));
        assertEquals("长沙", record.get("city"));
        assertFalse(record.containsKey("event_id"));
        assertEquals("home", last("page_start").get("name"));
        // Boolean columns keep their type, so the record holds true rather than a string.
        assertEquals(true, last("page_start").get("is_from_interface"));

        ContentValues remove = new ContentValues();
        remove.put("key", "city");
        insert("remove_global", remove);
        ContentValues error = new ContentValues();
        error.put("error", "crash");
        insert("on_error", error);
        drain();
        // After remove_global, records created later no longer carry city.
        assertFalse(last("error").containsKey("city"));

        insert("on_pause", new ContentValues());
        drain();
        // on_pause sends the collected records and leaves the session list empty.
        assertTrue(SkyEyeSession.records().isEmpty());
    }

    @Test
    public void theDeviceIdIsTheOnlyQueryAndStaysTheSame() {
        Uri uri = Uri.parse(BASE + "get_device_id");
        Cursor first = resolver.query(uri, null, null, null, null);
        assertTrue(first.moveToFirst());
        // The column is named after the path segment, and the second read uses index 0, so the id
        // is the cursor's first column.
        String id = first.getString(first.getColumnIndex("get_device_id"));
        Cursor second = resolver.query(uri, null, null, null, null);
        second.moveToFirst();
        // Two separate queries return the same id, so it is kept and not generated again on each
        // call.
        assertEquals(id, second.getString(0));
        first.close();
        second.close();
        // The MIME type is a directory type built from the authority and the path.
        assertEquals("vnd.android.cursor.dir/vnd.com.solrino.ningconnect.skyeye.get_device_id", resolver.getType(uri));
        // Any path other than get_device_id makes query return null.
        assertNull(resolver.query(Uri.parse(BASE + "on_event"), null, null, null, null));
    }
}
