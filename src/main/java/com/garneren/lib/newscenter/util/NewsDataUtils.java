/*
 * Turns lists of NewsItem into key lists and counts how many keys a new page adds over the ones
 * already known.
 */
package com.garneren.lib.newscenter.util;

import com.garneren.lib.newscenter.source.NewsItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Compares news lists by their items' keys (the id, else the page address). */
public class NewsDataUtils {

    /**
     * A null list gives an empty key list, and entries that are not NewsItem are skipped, so the
     * result can be shorter than the input; an item with no id and no url adds a null key.
     */
    public static List<String> toKeyList(List<?> list) {
        List<String> keys = new ArrayList<>();
        if (list == null) {
            return keys;
        }
        for (Object o : list) {
            if (o instanceof NewsItem) {
                NewsItem item = (NewsItem) o;
                keys.add(item.id != null ? item.id : item.url);
            }
        }
        return keys;
    }

    /** How many of keys are not among known. */
    public static int countNew(List<?> known, List<?> keys) {
        // known must not be null; it is copied into a set so each lookup is constant time, and a
        // duplicate in keys counts each time, so known [a] with keys [a, b, b] gives 2.
        Set<Object> old = new HashSet<Object>(known);
        int count = 0;
        for (Object key : keys) {
            if (!old.contains(key)) {
                count++;
            }
        }
        return count;
    }
}
