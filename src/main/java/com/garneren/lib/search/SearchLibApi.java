package com.garneren.lib.search;

import android.app.Activity;

/** What the search library asks of the app that hosts it. */
public interface SearchLibApi {
    /** Whether the app handled the keyword itself (e.g. opened a service), so no search is needed. */
    boolean handleKeyword(Activity activity, String keyword);
}
