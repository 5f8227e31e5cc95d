/*
 * Lists the stored push messages in a RecyclerView. onInit reads the type and title extras and
 * wires up the toolbar and the list. onResume reloads from PushManager every time the screen comes
 * back, which also picks up read marks made elsewhere. The adapter reads the activity's shared
 * messages list directly. A tap hands the item to MessageJumper and clears its unread dot in
 * place.
 */
package com.garneren.business.push.center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.business.push.MessageJumper;
import com.garneren.business.push.PushManager;
import com.garneren.business.push.R;
import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.constant.PushConstants;
import com.garneren.business.push.util.TimeFormatter;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: the push messages stored (of the "messageType" extra, or all), newest
 * first, the unread ones marked; a tap opens the message.
 */
public class MessageCenterActivity extends BaseStatusBarActivity {
    /**
     * Shared with the adapter. It is final, so its contents are replaced in place and the adapter
     * always reads the same list.
     */
    private final List<MessageListItem> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Null when the extra is absent, which getMessages treats as all types.
     */
    private String messageType;
    private TextView emptyView;

    @Override
    protected int layoutResId() {
        return R.layout.message_center_activity;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        messageType = getIntent().getStringExtra(PushConstants.Keys.KEY_MESSAGE_TYPE);
        String title = getIntent().getStringExtra(PushConstants.Keys.KEY_TITLE);
        PascToolbar toolbar = findViewById(R.id.message_center_toolbar);
        // Uses the fixed default title when no title extra is given.
        toolbar.setTitle(TextUtils.isEmpty(title) ? "消息中心" : title);
        toolbar.setBackIconClickListener(this::finish);
        emptyView = findViewById(R.id.message_center_empty);
        RecyclerView list = findViewById(R.id.message_center_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Reloads from the database on each resume, so returning from an opened message shows the
        // current read states.
        super.onResume();
        messages.clear();
        messages.addAll(PushManager.getInstance().getMessages(messageType));
        // Refreshes the whole list because all of its contents were replaced.
        adapter.notifyDataSetChanged();
        // The empty view shows only when the query returned nothing.
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            /**
             * These initializers run after super(view) has set itemView, so the lookups find the
             * inflated row's views.
             */
            final TextView title = itemView.findViewById(R.id.message_item_title);
            final TextView summary = itemView.findViewById(R.id.message_item_summary);
            final TextView time = itemView.findViewById(R.id.message_item_time);
            final View unread = itemView.findViewById(R.id.message_item_unread);

            Holder(View view) {
                super(view);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_center_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Kept in a final local so the click lambda below uses this row's item.
            final MessageListItem item = messages.get(position);
            holder.title.setText(item.messageTitle);
            holder.summary.setText(item.messageSummary);
            // pushDate is the device's save time in milliseconds.
            holder.time.setText(TimeFormatter.formatChatTime(item.pushDate));
            holder.unread.setVisibility(item.unread == 1 ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind, so a recycled row opens its current item.
            holder.itemView.setOnClickListener(v -> {
                MessageJumper.openMessage(MessageCenterActivity.this, item.messageId, item.messageUrl,
                        item.messageType, item.messageContentType, item.messageTitle);
                // Only the in-memory copy changes here; the stored row is marked read by
                // MessageJumper through PushManager.markRead.
                item.unread = 0;
                // Uses getAdapterPosition rather than the bound position, because rows may have
                // moved since the bind.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
