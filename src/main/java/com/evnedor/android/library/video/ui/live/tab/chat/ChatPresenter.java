/*
 * Runs the chat requests of a live page for a ChatView. The two list methods send the caller's
 * params to chatRemoteSource and answer with refresh or load, while sendMessage sends a comment
 * through chatSource and answers with onMessageSent. Every request goes through execute, inherited
 * from BasePresenterImpl, and the other injected chat fields are set alongside these two.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import com.evnedor.android.library.video.data.source.ChatCache;
import com.evnedor.android.library.video.data.source.ChatClient;
import com.evnedor.android.library.video.data.source.ChatLocalSource;
import com.evnedor.android.library.video.data.source.ChatRemoteSource;
import com.evnedor.android.library.video.data.source.ChatRepository;
import com.evnedor.android.library.video.data.source.ChatSource;
import com.evnedor.android.library.video.model.LiveCommentSubModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The live channel's chat: its messages page by page from chatRemoteSource (answers through the view's refresh
 * and load; a failure gives a null list), and the user's message sent through chatSource.
 */
@ComponentScope
public class ChatPresenter extends BasePresenterImpl<ChatPresenter.ChatView> {

    /**
     * The source sendMessage runs against; it answers with a Boolean.
     */
    @Inject
    ChatSource chatSource;

    @Inject
    ChatRepository chatRepository;

    @Inject
    ChatLocalSource chatLocalSource;

    /**
     * The source both list requests run against.
     */
    @Inject
    ChatRemoteSource chatRemoteSource;

    @Inject
    ChatCache chatCache;

    @Inject
    ChatClient chatClient;

    /**
     * Empty for Dagger; the fields arrive later from ChatPresenterInjectorFactory.
     */
    @Inject
    public ChatPresenter() {
    }

    public void refreshList(RequestParams params) {
        execute(chatRemoteSource, params, new AsynCallback<List<LiveCommentSubModel>>() {
            @Override
            public void onCallResponse(List<LiveCommentSubModel> list) {
                getView().refresh(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                // On failure the view gets false, the exception's message (which may itself be
                // null), and no list.
                getView().refresh(false, e.getMessage(), null);
            }
        });
    }

    public void loadMore(RequestParams params) {
        // Same request path as refreshList; only the view method called differs.
        execute(chatRemoteSource, params, new AsynCallback<List<LiveCommentSubModel>>() {
            @Override
            public void onCallResponse(List<LiveCommentSubModel> list) {
                getView().load(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().load(false, e.getMessage(), null);
            }
        });
    }

    public void sendMessage(String liveId, String content) {
        // The live ID goes under "ID" and the text under "CommentContent"; a null liveId from the
        // fragment is passed on as it is.
        execute(chatSource, RequestParams.of("ID", liveId).putString("CommentContent", content),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean result) {
                        getView().onMessageSent(result);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // Any error is reported as plain false, and its message is dropped.
                        getView().onMessageSent(false);
                    }
                });
    }

    /**
     * Adds the send result to the list view contract that refresh and load already use.
     */
    public interface ChatView extends ListContract.ListView2 {
        void onMessageSent(boolean success);
    }
}
