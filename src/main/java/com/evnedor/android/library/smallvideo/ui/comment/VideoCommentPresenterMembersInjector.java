/*
 * Fills a VideoCommentPresenter's injected fields from four providers: the asynchronous executor,
 * which goes through BasePresenterInjector, and the load, post and like tasks. injectMembers sets
 * all of them in one pass, while each static helper sets a single task field from a given
 * provider. VideoCommentPresenterFactory runs this injector right after constructing a presenter,
 * and the presenter's tasks are null until that step.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.evnedor.android.library.smallvideo.api.task.LoadCommentsTask;
import com.evnedor.android.library.smallvideo.api.task.PostCommentTask;
import com.evnedor.android.library.smallvideo.api.task.ZanCommentTask;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentPresenterMembersInjector implements MembersInjector<VideoCommentPresenter> {
    /**
     * Held as providers so each injection asks for the dependency at that time instead of keeping
     * one instance.
     */
    private final Provider<AsynExecutor> executor;
    private final Provider<LoadCommentsTask> loadCommentsTask;
    private final Provider<PostCommentTask> postCommentTask;
    private final Provider<ZanCommentTask> zanCommentTask;

    public VideoCommentPresenterMembersInjector(Provider<AsynExecutor> executor, Provider<LoadCommentsTask> loadCommentsTask, Provider<PostCommentTask> postCommentTask, Provider<ZanCommentTask> zanCommentTask) {
        this.executor = executor;
        this.loadCommentsTask = loadCommentsTask;
        this.postCommentTask = postCommentTask;
        this.zanCommentTask = zanCommentTask;
    }

    public static MembersInjector<VideoCommentPresenter> create(Provider<AsynExecutor> executor, Provider<LoadCommentsTask> loadCommentsTask, Provider<PostCommentTask> postCommentTask, Provider<ZanCommentTask> zanCommentTask) {
        return new VideoCommentPresenterMembersInjector(executor, loadCommentsTask, postCommentTask, zanCommentTask);
    }


    @Override
    public void injectMembers(VideoCommentPresenter instance) {
        if (instance == null) {
            // A null target fails at once with a message instead of on the first field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor goes through BasePresenterInjector because it is not a field declared in
        // VideoCommentPresenter.
        BasePresenterInjector.injectAsynExecutor(instance, executor);
        instance.loadCommentsTask = loadCommentsTask.get();
        instance.postCommentTask = postCommentTask.get();
        instance.zanCommentTask = zanCommentTask.get();
    }

    /**
     * Sets only this field and leaves the executor and the other tasks untouched.
     */
    public static void injectLoadCommentsTask(VideoCommentPresenter instance, Provider<LoadCommentsTask> loadCommentsTaskProvider) {
        instance.loadCommentsTask = loadCommentsTaskProvider.get();
    }

    public static void injectPostCommentTask(VideoCommentPresenter instance, Provider<PostCommentTask> postCommentTaskProvider) {
        instance.postCommentTask = postCommentTaskProvider.get();
    }

    public static void injectZanCommentTask(VideoCommentPresenter instance, Provider<ZanCommentTask> zanCommentTaskProvider) {
        instance.zanCommentTask = zanCommentTaskProvider.get();
    }
}
