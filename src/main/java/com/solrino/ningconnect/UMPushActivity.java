/*
 * Opens when a user taps a Umeng push notification and shows a splash layout while the Umeng click
 * helper reads the launch intent. The helper's onMessage callback parses the raw message JSON and
 * then finishes the activity. handlePushPayload merges intent extras with the parsed payload,
 * fills in defaults and opens MainActivity, either plainly or at the message URL. When it opens a
 * URL it also records a message-center click event.
 */
package com.solrino.ningconnect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.garneren.business.push.PushManager;
import com.garneren.lib.statistics.StatisticsManager;
import com.pingan.smt.ui.activity.MainActivity;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

public class UMPushActivity extends Activity {

    private static final String TAG = "UMPushActivity";

    private static final int MSG_SPLASH_TIMEOUT = 0x01;

    /**
     * Umeng calls back here once it has read a notification from an intent passed to its onCreate
     * or onNewIntent.
     */
    private final UmengNotifyClick umengNotifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(final UMessage msg) {
            try {
                final String body = msg.getRaw().toString();
                Log.d(TAG, "body: " + body);
                // An empty body skips JSON parsing, so only the intent extras feed
                // handlePushPayload.
                if (!TextUtils.isEmpty(body)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            PushMessageBody.PushPayload mPushPayload = gson.fromJson(body, PushMessageBody.class).getData();
                            handlePushPayload(mPushPayload);
                        }
                    });
                } else {
                    handlePushPayload(null);
                }
            } catch (Exception e) {
                // On any failure while reading the message the user still lands on the main
                // screen, with the error shown as a toast.
                Toast.makeText(UMPushActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                MainActivity.start(UMPushActivity.this, 0);
            }
            finish();
        }

    };

    /**
     * A non-null payload replaces all four extras values, including with null fields, which the
     * defaults below then fill.
     */
    private void handlePushPayload(PushMessageBody.PushPayload mPushPayload) {
        String msgTitle = "";
        String msgType = "";
        String contentType = "";
        String msgUrl = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Log.d(TAG, "bundle: " + bundle.toString());
            for (String key : bundle.keySet()) {
                if (("msgTitle").equals(String.valueOf(key))) {
                    msgTitle = String.valueOf(bundle.getString(key));
                    Log.d(TAG, "msgTitle: " + msgTitle);
                }
                if (("msgType").equals(String.valueOf(key))) {
                    msgType = String.valueOf(bundle.getString(key));
                    Log.d(TAG, "msgType: " + msgType);
                }
                if (("contentType").equals(String.valueOf(key))) {
                    contentType = String.valueOf(bundle.getString(key));
                    Log.d(TAG, "contentType: " + contentType);
                }
                if (("msgUrl").equals(String.valueOf(key))) {
                    msgUrl = String.valueOf(bundle.getString(key));
                    Log.d(TAG, "msgUrl: " + msgUrl);
                }

            }
        }
        if (mPushPayload != null) {
            msgTitle = mPushPayload.msgTitle;
            msgType = mPushPayload.msgType;
            contentType = mPushPayload.contentType;
            msgUrl = mPushPayload.msgUrl;
        }
        if (TextUtils.isEmpty(msgTitle)) {
            msgTitle = "消息详情";
        }
        if (TextUtils.isEmpty(msgType)) {
            msgType = "notification_message";
        }
        if (TextUtils.isEmpty(contentType)) {

        }
        if (TextUtils.isEmpty(msgUrl)) {
            MainActivity.start(UMPushActivity.this, 0);
        } else {
            // The regex matches one backslash, so escaped slashes are undone: "a\/b?t={token}"
            // with token "abc" becomes "a/b?t=abc".
            msgUrl = msgUrl.replace("{token}", PushManager.getInstance().getToken()).replaceAll("\\\\", "");
            MainActivity.start(UMPushActivity.this, 0, msgUrl, msgTitle);
            //统计首页 消息中心 点击
            Map<String, String> data = new HashMap<>();
            data.put("msg_title", msgTitle);
            String category = "通知消息";
            if (!TextUtils.isEmpty(msgType)) {
                // Both the name form and the numeric code map to the same category. Any other
                // type, including the default notification_message, keeps the general notification
                // category.
                switch (msgType.toLowerCase()) {
                    case "early_warning_center":
                    case "4":
                        category = "预警中心";
                        break;
                    case "service_reminder":
                    case "1":
                        category = "服务提醒";
                        break;
                    case "selected_activities":
                    case "2":
                        category = "精选活动";
                        break;
                }
            }

            StatisticsManager.getInstance().onEvent("app_msg_center", category, "app", data);
        }
    }

    /**
     * The callback consumes nothing, so a timeout message only lapses; it does not close the
     * splash.
     */
    private Handler splashHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        umengNotifyClick.onCreate(this, getIntent());

        setContentView(R.layout.activity_splash);
        splashHandler.sendEmptyMessageDelayed(MSG_SPLASH_TIMEOUT, 500);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Restarts only a pending timeout, so the 500 ms wait counts again from the new intent; if
        // none is queued, none is added.
        if (null != splashHandler && splashHandler.hasMessages(MSG_SPLASH_TIMEOUT)) {
            splashHandler.removeMessages(MSG_SPLASH_TIMEOUT);
            splashHandler.sendEmptyMessageDelayed(MSG_SPLASH_TIMEOUT, 500);
        }

        umengNotifyClick.onNewIntent(intent);
    }
}
