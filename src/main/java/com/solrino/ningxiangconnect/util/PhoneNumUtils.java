/*
 * Stores the account history as one comma-joined string in Hawk. Saving rebuilds the string with
 * the new number first and drops any earlier copy. The device number is read only when the
 * phone-state permission is granted.
 */
package com.solrino.ningxiangconnect.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

/**
 * 手机号工具: the accounts that logged in or registered on this device (newest first, kept in Hawk)
 * for the account fields' drop-down, and the device's own number for pre-filling them.
 */
public class PhoneNumUtils {

    private static final String KEY_LOGINED_PHONE_ACCOUNT = "logined_phone_account";

    /** 历史登录过的手机号，最近的在前；没有时为空数组 */
    public static String[] getAllLoginedPhoneAccount() {
        // Stored as one string such as "A,B,C", not as a list.
        String accounts = Hawk.get(KEY_LOGINED_PHONE_ACCOUNT, "");
        if (TextUtils.isEmpty(accounts)) {
            return new String[0];
        }
        // Splits the string back into an array; an empty or missing string gave an empty array
        // above instead.
        return accounts.split(",");
    }

    /** 保存登录过的手机号，已有的移到最前 */
    public static void saveLoginedPhoneAccount(String phoneNum) {
        // An empty number is ignored, so the stored string never gets an empty entry.
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        // Starts with the new number and appends the others, skipping equal ones, so saving B onto
        // "A,B,C" stores "B,A,C".
        StringBuilder sb = new StringBuilder(phoneNum);
        for (String account : getAllLoginedPhoneAccount()) {
            if (!account.equals(phoneNum)) {
                sb.append(",").append(account);
            }
        }
        Hawk.put(KEY_LOGINED_PHONE_ACCOUNT, sb.toString());
    }

    /** 本机号码（去掉+86）；没有权限或读不到时为null */
    public static String getPhoneNum(Context context) {
        // Checks the permission first so the call below normally does not throw.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service or a SIM that does not report its number both end up as
            // null.
            String number = tm == null ? null : tm.getLine1Number();
            if (TextUtils.isEmpty(number)) {
                return null;
            }
            // A "+86" prefix followed by 11 digits leaves the 11 digits; a number without the
            // prefix is returned as it is.
            return number.startsWith("+86") ? number.substring(3) : number;
        } catch (SecurityException e) {
            return null;
        }
    }
}
