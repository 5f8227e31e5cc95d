/*
 * Drives the road condition screen. Each method runs one use case with a request built from its
 * arguments and reports the outcome to the attached TrafficView. Loads go through execute and
 * like, comment and reply actions go through submit, both from BasePresenterImpl. Success and
 * error callbacks both report to the view, and the error path passes false with null data or the
 * same item.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.evnedor.android.library.modules.domain.usecase.CommentListUseCase;
import com.evnedor.android.library.modules.domain.usecase.CommitUseCase;
import com.evnedor.android.library.modules.domain.usecase.NewsUseCase;
import com.evnedor.android.library.modules.domain.usecase.ReplyUseCase;
import com.evnedor.android.library.modules.domain.usecase.ZanUseCase;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class TrafficCommentPresenter extends BasePresenterImpl<TrafficContract.TrafficView>
		implements TrafficContract.TrafficPresenter {
	@Inject
	protected NewsUseCase newsUseCase;
	@Inject
	protected CommentListUseCase commentListUseCase;
	@Inject
	protected ZanUseCase zanUseCase;
	@Inject
	protected CommitUseCase commitUseCase;
	@Inject
	protected ReplyUseCase replyUseCase;

	/**
	 * Dagger can create the presenter through this empty constructor; the use case fields are
	 * filled afterwards by member injection.
	 */
	@Inject
	public TrafficCommentPresenter() {

	}

	@Override
	public void loadNews(String liveId) {
		// The news response is passed on unparsed as JSON, and the view hands it to its adapter
		// provider.
		execute(newsUseCase, RequestParams.of("liveid", liveId),
				new AsynCallback<String>() {
					@Override
					public void onCallResponse(String response) {
						showNews(response);
					}

					private void showNews(String data) {
						getView().showTrafficNews(true, data);
					}

					@Override
					public void onCallError(Throwable e) {
						getView().showTrafficNews(false, null);
					}
				});
	}

	@Override
	public void loadComments(final String liveId, final String count, final String skip) {
		// The key id carries the live id, top carries count and dtop carries skip. For example,
		// loadComments(id, "10", "0") requests the first ten comments.
		execute(commentListUseCase, RequestParams.of("id", liveId).putString("top", count).putString("dtop", skip),
				new AsynCallback<List<TrafficCommentModel>>() {
					@Override
					public void onCallResponse(List<TrafficCommentModel> response) {
						showComments(response);
					}

					private void showComments(List<TrafficCommentModel> data) {
						// isRefresh comes from the skip string, and only exactly "0" counts as a
						// refresh, so a skip of "10" or "00" is handled as load-more.
						getView().showTrafficComments(true, "0".equals(skip), data);
					}

					@Override
					public void onCallError(Throwable e) {
						// The error path sends the same refresh flag, so the view still stops the
						// matching indicator.
						getView().showTrafficComments(false, "0".equals(skip), null);
					}
				});
	}

	@Override
	public void praiseComment(final TrafficCommentModel comment) {
		// The comment object is captured and given back to the view with the result, so the view
		// can update that row and clear its pending entry.
		submit(zanUseCase, RequestParams.of("id", comment.getID()),
				new AsynCallback<Boolean>() {
					@Override
					public void onCallResponse(Boolean response) {
						showZanResult(response);
					}

					private void showZanResult(Boolean result) {
						getView().addTrafficZan(result, comment);
					}

					@Override
					public void onCallError(Throwable e) {
						getView().addTrafficZan(false, comment);
					}
				});
	}

	@Override
	public void submitComment(String liveId, String content) {
		submit(commitUseCase, RequestParams.of("id", liveId).putString("content", content),
				new AsynCallback<Boolean>() {
					@Override
					public void onCallResponse(Boolean response) {
						showCommitResult(response);
					}

					private void showCommitResult(Boolean result) {
						getView().addTrafficCommit(result);
					}

					@Override
					public void onCallError(Throwable e) {
						getView().addTrafficCommit(false);
					}
				});
	}

	@Override
	public void replyComment(String commentId, String content) {
		// A reply is keyed by the parent comment's id and sends its text under CommentContent,
		// while submitComment uses the key content.
		submit(replyUseCase, RequestParams.of("id", commentId).putString("CommentContent", content),
				new AsynCallback<Boolean>() {
					@Override
					public void onCallResponse(Boolean response) {
						showReplyResult(response);
					}

					private void showReplyResult(Boolean result) {
						getView().replyTrafficComment(result);
					}

					@Override
					public void onCallError(Throwable e) {
						getView().replyTrafficComment(false);
					}
				});
	}
}
