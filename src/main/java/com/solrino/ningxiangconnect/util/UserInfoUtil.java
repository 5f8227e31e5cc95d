/*
 * Writes and clears login state in Hawk, which must already be initialised. Saving sets three keys
 * from LoginResult. Clearing deletes every key in USER_KEYS but writes isLogin as false instead of
 * deleting it, so a reader of isLogin gets false rather than a missing value.
 */
package com.solrino.ningxiangconnect.util;

import com.solrino.ningxiangconnect.bean.LoginResult;
import com.orhanobut.hawk.Hawk;

/**
 * The logged-in user in Hawk, under the keys the screens read: "isLogin", "user_id" and "token"
 * from the login; the profile keys ("customer_mobile", "nick_name" ...) are filled by the screens
 * that load or change them, and all of them go at logout.
 */
public class UserInfoUtil {

    /**
     * isLogin is not in this list, and any key left out of it survives logout.
     */
    private static final String[] USER_KEYS = {"user_id", "token", "customer_mobile", "customer_email", "nick_name",
            "customer_sex", "age", "school", "icon_url", "safe_question", "safe_answer", "is_authentication",
            "user_guid", "id_card_num", "real_name"};

    /** 保存登录信息 */
    public static void saveUserInfo(LoginResult result) {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", result.id);
        Hawk.put("token", result.token);
    }

    /** 退出登录时清空用户信息 */
    public static void deleteUserInfo() {
        Hawk.put("isLogin", false);
        for (String key : USER_KEYS) {
            Hawk.delete(key);
        }
    }
}
