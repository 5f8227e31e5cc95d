/*
 * Handles JPush broadcasts by their action string and turns them into stored state, events or
 * screens. A custom message is read as an authentication result: Gson maps it to AuthorizeMessage,
 * the outcome and identity fields go into Hawk, and the object is posted on the default EventBus.
 * A received notification only posts the TAG string on EventBus. An opened notification has its
 * extra JSON searched for an article link and starts either the article web view or the main
 * screen. printBundle only formats the extras for the log.
 */
package com.solrino.ningxiangconnect.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.solrino.core.utils.L;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;
import com.orhanobut.hawk.Hawk;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The whole extras bundle is logged for every action, before the action is checked, using
        // printBundle's per-key formatting.
        L.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // 此处可以不写代码,开发者可以不关心
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // 获取到自定义消息后，根据需求处理相关逻辑
            String msg = bundle.getString("cn.jpush.android.MESSAGE");
            if (msg != null && !msg.equals("")) {
                try {
                    Gson gson = new Gson();
                    // Fields missing from the JSON keep AuthorizeMessage's initial values, so a
                    // body like {"userguid":"x"} yields ret 0 and takes the failure branch.
                    AuthorizeMessage authorizeMessage = gson.fromJson(msg, AuthorizeMessage.class);
                    // The event is posted for both outcomes and only after Hawk is updated, so a
                    // subscriber that reads Hawk sees the new flag.
                    if (authorizeMessage != null) {
                        // Only ret equal to 1 counts as success; on failure the stored user_guid,
                        // id_card_num and real_name keep their old values and only the flag
                        // becomes "0".
                        if(authorizeMessage.ret==1){//认证成功！
                            Hawk.put("is_authentication","1");
                            Hawk.put("user_guid",authorizeMessage.userguid);
                            Hawk.put("id_card_num",authorizeMessage.idNumber);
                            Hawk.put("real_name",authorizeMessage.realName);
                        }else {
                            //认证失败！
                            Hawk.put("is_authentication","0");
                        }
                        //通知认证结果
                        EventBus.getDefault().post(authorizeMessage);
                    }

                } catch (Exception e) {
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            String msg = bundle.getString("cn.jpush.android.EXTRA");
            // Posts the TAG string itself, "JPush", as the event, on every received notification
            // whether or not it has extras.
            EventBus.getDefault().post(TAG);
            if(msg != null && !msg.equals("")) {

            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {


            String msg = bundle.getString("cn.jpush.android.EXTRA");
            ShareableInformationModel informationModel = null;
            // The extra must hold a data field whose value is itself JSON; because optString
            // returns a nested object's JSON text, data works as a nested object or as a JSON
            // string.
            if(!TextUtils.isEmpty(msg)){
                try {
                    JSONObject json=new JSONObject(msg);
                    String data=json.optString("data");
                    if(!TextUtils.isEmpty(data)){
                        JSONObject jsonData=new JSONObject(data);
                        String url=jsonData.optString("url");
                        // Without a non-empty url no model is built, so missing keys (optString
                        // gives "") and malformed JSON both lead to MainActivity.
                        if(!TextUtils.isEmpty(url)){
                            informationModel = new ShareableInformationModel();
                            // Missing icoUrl, introduce or title become empty strings, not null.
                            informationModel.setInfoIconUrl(jsonData.optString("icoUrl"));
                            informationModel.setInfoIntroduce(jsonData.optString("introduce"));
                            informationModel.setInfoTitle(jsonData.optString("title"));
                            informationModel.setInfoUrl(url);
                            informationModel.setShowTitle("文章详情");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //打开自定义的Activity
            Intent i = null;
            if (informationModel != null) {
                i = new Intent(context, CommonWebViewActivity.class);
                i.putExtra("key_shareable_info", informationModel);
            } else {
                i = new Intent(context, MainActivity.class);
            }
            // The receiver's context is not an Activity, so the new-task flag is needed for
            // startActivity here.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);


        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
        } else {
        }
    }

    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // These two keys are read with getInt and getBoolean rather than getString, so their
            // values print as a number and a boolean.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is logged and skipped; otherwise each top-level key of its JSON
                // becomes its own line, e.g. {"a":1} gives "key:cn.jpush.android.EXTRA, value: [a
                // - 1]".
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON only logs an error, and the extra adds no lines.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
