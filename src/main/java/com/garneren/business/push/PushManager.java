/*
 * A singleton over a DBFlow table of MessageListItem. Every public query first calls ensureInit,
 * which initialises FlowManager again with the generated push database holder and AppProxy's
 * context, so callers need not set anything up first. saveMessage turns a PushMessage into an
 * unread row. getMessages reads rows and sorts them in memory by push time. markRead clears the
 * unread flag of one row, found by message id.
 */
package com.garneren.business.push;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.bean.PushMessage;
import com.garneren.lib.base.AppProxy;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.pushGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The message centre's store: the push messages received, kept in the MessageListItem table (a
 * message arriving again replaces the stored one with the same id), listed newest first.
 */
public class PushManager {
    /**
     * An eager singleton that holds no state of its own; the database belongs to FlowManager.
     */
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Opens the message database on context's application (done again after the app changed). */
    public synchronized void init(Context context) {
        // Synchronized, so concurrent ensureInit calls do not initialise FlowManager at the same
        // time. It runs on every public call.
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseHolder(pushGeneratedDatabaseHolder.class).build());
    }

    private void ensureInit() {
        init(AppProxy.getInstance().getContext());
    }

    /** The signed-in user's token, for the message pages that ask for it ("{token}" in their address). */
    public String getToken() {
        // Null becomes "", so the String.replace in MessageJumper never receives a null
        // replacement, which would throw.
        String token = AppProxy.getInstance().getUserManager().getToken();
        return token == null ? "" : token;
    }

    /** Stores a received push message as unread; returns the stored item. */
    public MessageListItem saveMessage(PushMessage message) {
        ensureInit();
        MessageListItem item = new MessageListItem();
        PushMessage.PushExtra ex = message.ex;
        // The extra's id, when present, takes precedence over the message's own id. markRead and
        // MessageJumper look rows up by this value.
        item.messageId = ex != null && !TextUtils.isEmpty(ex.id) ? ex.id : message.id;
        item.messageTitle = message.title;
        item.messageContent = message.content;
        // The summary is the full content; nothing here shortens it.
        item.messageSummary = message.content;
        if (ex != null) {
            item.messageType = ex.msgType;
            item.messageContentType = ex.contentType;
            item.messageUrl = ex.msgUrl;
            // Only the exact string "1" counts as yes; null, "true" or "0" all store 0.
            item.needToken = "1".equals(ex.needToken) ? 1 : 0;
            item.isPopup = "1".equals(ex.isPopup) ? 1 : 0;
        }
        // The time of saving on this device, not the time of sending; it sets the newest-first
        // order.
        item.pushDate = System.currentTimeMillis();
        item.unread = 1;
        item.save();
        return item;
    }

    /** The stored messages (of messageType, or all when it is empty), newest first. */
    public List<MessageListItem> getMessages(String messageType) {
        ensureInit();
        // An empty or null type means no filter.
        List<MessageListItem> items = TextUtils.isEmpty(messageType)
                ? SQLite.select().from(MessageListItem.class).queryList()
                : SQLite.select().from(MessageListItem.class)
                        .where(com.garneren.business.push.bean.MessageListItemAdapter.messageTypeProperty.eq(messageType))
                        .queryList();
        // Sorted in Java after the query. Comparing b before a gives descending pushDate, and
        // Long.compare avoids the overflow that subtraction could cause.
        Collections.sort(items, new Comparator<MessageListItem>() {
            @Override
            public int compare(MessageListItem a, MessageListItem b) {
                return Long.compare(b.pushDate, a.pushDate);
            }
        });
        return items;
    }

    /** Marks the stored message with messageId read; false when there is none. */
    public boolean markRead(String messageId) {
        ensureInit();
        // querySingle gives null when no row has this id.
        MessageListItem item = SQLite.select().from(MessageListItem.class)
                .where(com.garneren.business.push.bean.MessageListItemAdapter.messageIdProperty.eq(messageId))
                .querySingle();
        if (item == null) {
            return false;
        }
        item.unread = 0;
        // Returns update's own success flag.
        return item.update();
    }
}
