package com.pingan.pad.skyeye.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Set;

public class SkyEyeContentProvider extends ContentProvider {
    static private final int INIT = 1;
    static private final int ON_RESUME = 2;
    static private final int ON_PAUSE = 3;
    static private final int ON_PAGE_START = 4;
    static private final int ON_PAGE_END = 5;
    static private final int ON_EVENT = 6;
    static private final int ON_ERROR = 7;
    static private final int SET_GLOBAL = 8;
    static private final int REMOVE_GLOBAL = 9;
    static private final int GET_DEVICE_ID = 10;
    static private final int START_LOCATION = 11;

    /**
     * The matcher is static and shared. onCreate registers the paths under the authority resolved
     * for the hosting app.
     */
    static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private String authority;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Only get_device_id has a MIME type. Every other path returns null.
        int type = uriMatcher.match(uri);
        switch (type) {
            case GET_DEVICE_ID:
                return "vnd.android.cursor.dir/vnd." + authority + ".get_device_id";
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // A null ContentValues is ignored. insert always returns null because the work runs
        // asynchronously through SkyEyeUtils.execute, so callers get no result or error.
        if (values == null) {
            return null;
        }

        SkyEyeUtils.execute(new InsertRunnable(this, uri, values));

        return null;
    }

    final void handleInit(ContentValues values) {
        String app_id = values.getAsString("app_id");
        String channel_id = values.getAsString("channel_id");
        SkyEyeTracker.initTracker(SkyEyeGlobals.context, app_id, channel_id);
    }

    final void handleFlush() {
        SkyEyeSession.flush();
    }

    final void handlePageStart(ContentValues values) {
        String page_name = values.getAsString("page_name");
        // getAsBoolean returns a Boolean. Unboxing throws NullPointerException when the key is
        // missing or not convertible.
        boolean is_from_interface = values.getAsBoolean("is_from_interface");
        boolean is_recreate_by_rotation = values.getAsBoolean("is_recreate_by_rotation");
        SkyEyeTracker.pageStart(SkyEyeGlobals.context, page_name, is_from_interface, is_recreate_by_rotation);
    }

    final void handlePageEnd(ContentValues values) {
        String page_name = values.getAsString("page_name");
        boolean is_from_interface = values.getAsBoolean("is_from_interface");
        SkyEyeTracker.pageEnd(SkyEyeGlobals.context, page_name, is_from_interface);
    }

    final void handlePageStartWithParams(ContentValues values) {
        String page_name = values.getAsString("page_name");
        // The named keys are removed before toMap so they do not also appear in the parameter map.
        // This changes the caller's ContentValues.
        values.remove("page_name");
        SkyEyeTracker.pageStartWithParams(SkyEyeGlobals.context, page_name, toMap(values));
    }

    final void handlePageStartWithParamsAndRotation(ContentValues values) {
        String page_name = values.getAsString("page_name");
        boolean is_recreate_by_rotation = values.getAsBoolean("is_recreate_by_rotation");
        // Both control keys are removed, so the map holds only the page parameters.
        values.remove("is_recreate_by_rotation");
        values.remove("page_name");
        SkyEyeTracker.pageStartWithParamsAndRotation(SkyEyeGlobals.context, page_name, toMap(values), is_recreate_by_rotation);
    }

    final void handleEvent(ContentValues values) {
        String event_id = values.getAsString("event_id");
        String event_label = values.getAsString("event_label");
        // The event id and label are removed so that the remaining values become the event
        // parameters.
        values.remove("event_id");
        values.remove("event_label");
        SkyEyeTracker.event(SkyEyeGlobals.context, event_id, event_label, toMap(values));
    }

    final void handleError(ContentValues values) {
        String error = values.getAsString("error");
        SkyEyeTracker.error(SkyEyeGlobals.context, error);
    }

    final void handleSetGlobal(ContentValues values) {
        // Every key is copied into the shared globals, overwriting any earlier value under the
        // same key.
        for (String key : values.keySet()) {
            SkyEyeGlobals.globals.put(key, values.get(key));
        }
    }

    final void handleRemoveGlobal(ContentValues values) {
        String key = values.getAsString("key");
        if (SkyEyeGlobals.globals.containsKey(key)) {
            SkyEyeGlobals.globals.remove(key);
        }
    }

    /**
     * A null input gives an empty map rather than null, so trackers always receive a map.
     */
    private HashMap<String, Object> toMap(ContentValues values) {
        if (values == null) {
            return new HashMap<>(5);
        }
        Set<String> keys = values.keySet();
        int keySize = keys == null ? 0 : keys.size();
        HashMap<String, Object> map = new HashMap<>(keySize);
        for (String key : keys) {
            map.put(key, values.get(key));
        }
        return map;
    }

    @Override
    public boolean onCreate() {
        SkyEyeGlobals.context = getContext();
        // The authority is resolved at runtime so that each host app registers its own paths.
        authority = AppIdResolver.resolveAuthority(getContext());
        uriMatcher.addURI(authority, "init", INIT);
        uriMatcher.addURI(authority, "on_resume", ON_RESUME);
        uriMatcher.addURI(authority, "on_pause", ON_PAUSE);
        uriMatcher.addURI(authority, "on_page_start", ON_PAGE_START);
        uriMatcher.addURI(authority, "on_page_end", ON_PAGE_END);
        uriMatcher.addURI(authority, "on_event", ON_EVENT);
        uriMatcher.addURI(authority, "on_error", ON_ERROR);
        uriMatcher.addURI(authority, "set_global", SET_GLOBAL);
        uriMatcher.addURI(authority, "remove_global", REMOVE_GLOBAL);
        uriMatcher.addURI(authority, "get_device_id", GET_DEVICE_ID);
        uriMatcher.addURI(authority, "start_location", START_LOCATION);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Only get_device_id is answered. It returns a one-row cursor whose single column has the
        // same name as the path. All other paths return null.
        int type = uriMatcher.match(uri);
        switch (type) {
            case GET_DEVICE_ID:
                String deviceId = SkyEyeTracker.getDeviceId(SkyEyeGlobals.context);
                MatrixCursor cursor = new MatrixCursor(new String[]{"get_device_id"});
                cursor.addRow(new Object[]{deviceId});
                return cursor;
        }
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
