/*
 * Inherits isValidIdCard and getSex unchanged; isValid only forwards to isValidIdCard and gives
 * the same result.
 */
package com.garneren.lib.userbase.base.utils;

/** The ID number checks of base.util.IdCardUtils, under the names the older user library calls. */
public class IdCardUtils extends com.garneren.lib.userbase.base.util.IdCardUtils {

    /** Whether the number has 17 digits and the right check character. */
    public static boolean isValid(String idCard) {
        return isValidIdCard(idCard);
    }
}
