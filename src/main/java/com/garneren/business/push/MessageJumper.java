/*
 * Opens one message. It first marks the message read in PushManager, then either starts a web page
 * through PascHybrid or opens the MessageCenterActivity list.
 */
package com.garneren.business.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garneren.business.push.center.MessageCenterActivity;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;

/**
 * Opens a message: marks it read, then shows its page (its address with the user's token in place
 * of "{token}") or, when it has none, the message centre's list of its type.
 */
public class MessageJumper {

    public static void openMessage(Context context, String id, String msgUrl, String msgType, String contentType, String title) {
        // With no id, nothing is marked read, but the message still opens.
        if (!TextUtils.isEmpty(id)) {
            PushManager.getInstance().markRead(id);
        }
        if (!TextUtils.isEmpty(msgUrl)) {
            WebStrategy strategy = new WebStrategy();
            // Every "{token}" is replaced. getToken gives "" when there is no token, so the
            // placeholder is then simply removed.
            strategy.url = msgUrl.replace("{token}", PushManager.getInstance().getToken());
            strategy.title = title;
            PascHybrid.getInstance().start(context, strategy);
            // An address takes precedence: the centre's list is not opened.
            return;
        }
        Intent intent = new Intent(context, MessageCenterActivity.class)
                .putExtra(com.garneren.business.push.constant.PushConstants.Keys.KEY_MESSAGE_TYPE, msgType)
                .putExtra(com.garneren.business.push.constant.PushConstants.Keys.KEY_TITLE, title)
                .putExtra(com.garneren.business.push.constant.PushConstants.Keys.KEY_CONTENT_TYPE, contentType);
        // Starting an activity from a context that is not an activity, such as the application,
        // requires NEW_TASK or the call throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
