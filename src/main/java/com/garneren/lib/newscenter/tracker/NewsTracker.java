/*
 * Builds one flat string map from the page's paging details and the keys of the shown items, then
 * sends it as a single statistics event.
 */
package com.garneren.lib.newscenter.tracker;

import android.text.TextUtils;

import com.garneren.lib.newscenter.util.NewsDataUtils;
import com.garneren.lib.statistics.StatisticsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tells the platform's statistics which news a list showed. */
public class NewsTracker {

    public static void record(String eventId, String columnType, String pageNum, String pageSize, String keyword, List<?> items) {
        Map<String, String> params = new HashMap<>();
        params.put("columnType", columnType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Only a non-empty keyword is added, so events from a list with no search carry no keyword
        // param.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // The keys are comma-joined, so items with keys a and b send "a,b"; entries that are not
        // NewsItem add nothing.
        params.put("ids", TextUtils.join(",", NewsDataUtils.toKeyList(items)));
        // columnType goes both as the event's second argument and inside params.
        StatisticsManager.getInstance().onEvent(eventId, columnType, params);
    }
}
