/*
 * Stores the codes as one Hawk list; each save moves the code to the front.
 */
package com.solrino.ningxiangconnect.util;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the cable-TV smart card field: the card numbers of earlier successful lookups,
 * kept in Hawk, newest first and without repeats.
 */
public class AutoCompleteDataUtil {

    private static final String KEY_TV_USER_CODES = "valid_tv_user_codes";

    public static String[] getAllValidTVUserCode() {
        // The empty-list default makes the first call return an empty array.
        List<String> codes = Hawk.get(KEY_TV_USER_CODES, new ArrayList<String>());
        return codes.toArray(new String[codes.size()]);
    }

    public static void saveValidTVUserCode(String userCode) {
        // Copies the stored list before editing it. remove followed by add(0) turns [A, B, C] into
        // [B, A, C] when B is saved.
        List<String> codes = new ArrayList<>(Hawk.get(KEY_TV_USER_CODES, new ArrayList<String>()));
        codes.remove(userCode);
        codes.add(0, userCode);
        Hawk.put(KEY_TV_USER_CODES, codes);
    }
}
