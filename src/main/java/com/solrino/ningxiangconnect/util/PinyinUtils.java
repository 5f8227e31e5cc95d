/*
 * Converts text to toneless ASCII pinyin with one shared ICU transliterator.
 */
package com.solrino.ningxiangconnect.util;

import android.icu.text.Transliterator;

/**
 * Chinese characters to pinyin.
 */
public class PinyinUtils {

    /**
     * Built on first use and then shared; the method's synchronized keeps all use of it on one
     * thread at a time.
     */
    private static Transliterator transliterator;

    /**
     * The pinyin of each Chinese character of text, without tone marks and spaces (e.g. "宁乡" gives
     * "ningxiang"); other characters are kept as they are.
     */
    public static synchronized String getPingYin(String text) {
        if (transliterator == null) {
            // android.icu needs API 24. Han-Latin gives pinyin with tone marks, and Latin-ASCII
            // then strips the marks.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Removes the spaces the transliterator puts between syllables.
        return transliterator.transliterate(text).replace(" ", "");
    }
}
