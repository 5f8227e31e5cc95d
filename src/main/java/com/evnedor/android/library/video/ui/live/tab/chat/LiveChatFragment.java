/*
 * Shows a live channel's chat as a paged list and lets the user post to it. refreshData and
 * loadMoreData build RequestParams from the channel ID in the arguments and pass them to
 * ChatPresenter, which answers through ChatView. Posting goes through CommentDialog: its submit
 * calls onSubnit, the presenter sends the text, and onMessageSent shows a toast and, on success,
 * reloads from the start. The presenter is null until setupComponent injects it, so no load or
 * send may start before that.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.LiveCommentSubModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The interaction tab of a live page: the chat of the live channel in the "model" argument, and a bar to send a
 * message (logged-in users; others are sent to log in). The list reloads after a message is sent.
 */
public class LiveChatFragment extends DefaultRecyclerviewFragment implements ChatPresenter.ChatView,
        CommentDialog.OnSubmitListener {

    @Inject
    ChatPresenter presenter;

    /**
     * Created once in initView and reused for every post.
     */
    protected CommentDialog inputDialog;

    @Override
    protected int getLayoutId() {
        // Uses the framework's chat layout, which holds the action_bar_edittext view that initView
        // looks up.
        return R.layout.fragment_live_chat;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Each fragment builds its own video component, with an AsynModule bound to this fragment,
        // and uses it only to inject the presenter.
        DaggerVideoComponent.builder()
                .baseModule(appComponent)
                .frameworkModule(new AsynModule(this))
                .build()
                .injectLiveChatFragment(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        inputDialog = new CommentDialog(getContext(), this);
        // A tap on the bar opens the dialog only for a logged-in user.
        ClickUtils.setOnClick(findViewById(R.id.action_bar_edittext), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                if (!AccountHelper.getInstance().isLogin()) {
                    // Sends the user to log in and stops without showing the dialog, so the tap
                    // must be repeated after login.
                    AccountHelper.accountLogin();
                    return;
                }
                // The channel ID and the hint text are handed to the dialog each time it is shown.
                inputDialog.showWithDraft(liveId(), "说点什么");
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BaseAdapter<LiveCommentSubModel>() {
            @Override
            protected ItemViewDelegate<LiveCommentSubModel> createItemDelegate(int viewType) {
                // One delegate for all rows, built anew each time the adapter asks.
                return new ItemViewDelegate<LiveCommentSubModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_live_comment_sub;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, LiveCommentSubModel item) {
                        // A null nickname becomes empty, so the span below covers nothing. Name
                        // "Ann" with content "hi" gives "Ann：hi" with the first 3 characters in
                        // the theme colour, while a null name gives "：hi" with no colour.
                        String name = item.getNickName() == null ? "" : item.getNickName();
                        SpannableStringBuilder text = new SpannableStringBuilder(name + "：" + item.getCommentContent());
                        text.setSpan(new ForegroundColorSpan(DimenUtil.getColor(R.color.theme)), 0, name.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.item_comment_sub, text);
                    }
                };
            }
        };
    }

    private String liveId() {
        // Null when there are no arguments or no "model" in them; otherwise the channel's ID.
        LiveChannelModel channel = getArguments() == null ? null : (LiveChannelModel) getArguments().getParcelable("model");
        return channel == null ? null : channel.getID();
    }

    @Override
    protected void refreshData(int pageSize) {
        // A refresh always asks from offset 0.
        presenter.refreshList(params(pageSize, 0));
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        presenter.loadMore(params(pageSize, offset));
    }

    private RequestParams params(int pageSize, int offset) {
        // Channel ID goes under "ID", page size as "top" and offset as "dtop": page size 20 at
        // offset 40 gives top "20" and dtop "40".
        return RequestParams.of("ID", liveId())
                .putString("top", String.valueOf(pageSize))
                .putString("dtop", String.valueOf(offset));
    }

    @Override
    public boolean onSubnit(String text) {
        // Sends with the same channel ID the list requests use, then always returns true.
        presenter.sendMessage(liveId(), text);
        return true;
    }

    @Override
    public void onMessageSent(boolean success) {
        if (success) {
            ToastUtils.show("发送成功");
            // Reloads from offset 0 with the current page size so the new message can show.
            refreshData(getPageSize());
        } else {
            // A failure only shows a toast, and the list stays as it was.
            ToastUtils.show("发送失败");
        }
    }
}
