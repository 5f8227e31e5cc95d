package com.garneren.business.search;

import android.content.Context;

import java.util.Map;

/** What the search pages ask of the app that hosts them. */
public interface SearchApi {
    /** A statistics event of the search pages. */
    void onEvent(Context context, String eventId, String label, Map<String, String> params);
}
