/*
 * Registers itself on the SMS provider and, on every change, rereads the newest inbox message and
 * searches it for a code. Because the Handler runs on the main looper, onChange, the query and the
 * callback all run on the main thread. registerSMSObserver and unregisterSMSObserver must be
 * paired, because the resolver holds this observer and its context until it is unregistered.
 */
package com.solrino.ningxiangconnect.util.sms;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信监听: watches the SMS provider while a code screen is open and hands the digits of the newest
 * inbox message (4 to 6 in a row) to the callback on the main thread. Without READ_SMS the query
 * fails and nothing is delivered.
 */
public class SmsObserver extends ContentObserver {

    private static final Uri SMS_URI = Uri.parse("content://sms/");
    private static final Uri SMS_INBOX_URI = Uri.parse("content://sms/inbox");
    /**
     * The lookarounds match only runs of exactly 4 to 6 digits. In "code 4821, valid 10 min" the
     * match is "4821", and a 7-digit run gives no match.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private Context mContext;
    private SmsResponseCallback mCallback;

    public SmsObserver(Context context, SmsResponseCallback callback) {
        super(new Handler(Looper.getMainLooper()));
        mContext = context;
        mCallback = callback;
    }

    /** 注册短信监听 */
    public void registerSMSObserver() {
        // Passing true also reports changes to descendant URIs such as the inbox.
        mContext.getContentResolver().registerContentObserver(SMS_URI, true, this);
    }

    /** 取消短信监听 */
    public void unregisterSMSObserver() {
        mContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        String body = readNewestSms();
        if (body == null) {
            return;
        }
        Matcher matcher = CODE_PATTERN.matcher(body);
        // Only the first match is sent. Nothing filters repeats, so each change to the provider
        // can deliver the same code again.
        if (matcher.find() && mCallback != null) {
            mCallback.onCallbackSmsContent(matcher.group());
        }
    }

    private String readNewestSms() {
        Cursor cursor = null;
        try {
            // The query reads only the body column, newest date first, so the first row is the
            // latest message.
            cursor = mContext.getContentResolver().query(SMS_INBOX_URI, new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            // READ_SMS not granted
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
