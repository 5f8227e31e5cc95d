/*
 * Dispatches one provider insert, queued to the analytics thread, to the provider handler picked
 * by matching the Uri against SkyEyeContentProvider.uriMatcher; the ContentValues pass through
 * unchanged. The codes here must equal those the provider registers, so changing either side alone
 * sends inserts to the wrong handler.
 */
package com.pingan.pad.skyeye.data;

import android.content.ContentValues;
import android.net.Uri;

/**
 * One insert into SkyEyeContentProvider, handled on the analytics thread: the path picks the handler.
 */
final class InsertRunnable implements Runnable {
    // the codes SkyEyeContentProvider.onCreate registers its paths under
    private static final int INIT = 1;
    private static final int ON_RESUME = 2;
    private static final int ON_PAUSE = 3;
    private static final int ON_PAGE_START = 4;
    private static final int ON_PAGE_END = 5;
    private static final int ON_EVENT = 6;
    private static final int ON_ERROR = 7;
    private static final int SET_GLOBAL = 8;
    private static final int REMOVE_GLOBAL = 9;

    private final SkyEyeContentProvider provider;
    private final Uri uri;
    private final ContentValues values;

    InsertRunnable(SkyEyeContentProvider provider, Uri uri, ContentValues values) {
        this.provider = provider;
        this.uri = uri;
        this.values = values;
    }

    @Override
    public void run() {
        // An unmatched Uri gives UriMatcher.NO_MATCH, -1, which falls to default and is ignored.
        switch (SkyEyeContentProvider.uriMatcher.match(uri)) {
            case INIT:
                provider.handleInit(values);
                break;
            // A pause flushes the session's records rather than recording a page event.
            case ON_PAUSE:
                provider.handleFlush();
                break;
            case ON_PAGE_START:
                // The keys are checked in this order, so is_from_interface wins even when
                // is_recreate_by_rotation is also present. A page start with neither key goes to
                // handlePageStartWithParams.
                if (values.containsKey("is_from_interface")) {
                    provider.handlePageStart(values);
                } else if (values.containsKey("is_recreate_by_rotation")) {
                    provider.handlePageStartWithParamsAndRotation(values);
                } else {
                    provider.handlePageStartWithParams(values);
                }
                break;
            case ON_PAGE_END:
                provider.handlePageEnd(values);
                break;
            case ON_EVENT:
                provider.handleEvent(values);
                break;
            case ON_ERROR:
                provider.handleError(values);
                break;
            case SET_GLOBAL:
                provider.handleSetGlobal(values);
                break;
            case REMOVE_GLOBAL:
                provider.handleRemoveGlobal(values);
                break;
            // A resume is matched but records nothing.
            case ON_RESUME:
            default:
                break;
        }
    }
}
