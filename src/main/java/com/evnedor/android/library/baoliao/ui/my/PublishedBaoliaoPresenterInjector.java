/*
 * Dagger members injector that fills a PublishedBaoliaoPresenter's dependencies: the async
 * executor and the list and delete tasks. Each provider is asked once per injectMembers call. The
 * static helpers each set one task field, for injecting a single dependency without the null
 * check.
 */
package com.evnedor.android.library.baoliao.ui.my;

import com.evnedor.android.library.baoliao.data.task.DeleteRevelationTask;
import com.evnedor.android.library.baoliao.data.task.ListRevelationTask;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishedBaoliaoPresenterInjector implements MembersInjector<PublishedBaoliaoPresenter> {
    private final Provider<AsynExecutor> asyncExecutorProvider;

    private final Provider<ListRevelationTask> listTaskProvider;

    private final Provider<DeleteRevelationTask> deleteTaskProvider;

    public PublishedBaoliaoPresenterInjector(Provider<AsynExecutor> asyncExecutorProvider,
                                             Provider<ListRevelationTask> listTaskProvider,
                                             Provider<DeleteRevelationTask> deleteTaskProvider) {
        this.asyncExecutorProvider = asyncExecutorProvider;
        this.listTaskProvider = listTaskProvider;
        this.deleteTaskProvider = deleteTaskProvider;
    }

    public static MembersInjector<PublishedBaoliaoPresenter> create(Provider<AsynExecutor> asyncExecutorProvider,
                                                      Provider<ListRevelationTask> listTaskProvider,
                                                      Provider<DeleteRevelationTask> deleteTaskProvider) {
        return new PublishedBaoliaoPresenterInjector(asyncExecutorProvider, listTaskProvider, deleteTaskProvider);
    }

    @Override
    public void injectMembers(PublishedBaoliaoPresenter instance) {
        // A null presenter fails fast, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor goes through BasePresenterInjector rather than a direct field write; the
        // two tasks are assigned straight to this class's protected fields.
        BasePresenterInjector.injectAsynExecutor(instance, asyncExecutorProvider);
        instance.listTask = this.listTaskProvider.get();
        instance.deleteTask = this.deleteTaskProvider.get();
    }

    public static void injectListTask(PublishedBaoliaoPresenter instance,
                                      Provider<ListRevelationTask> listTaskProvider) {
        instance.listTask = listTaskProvider.get();
    }

    public static void injectDeleteTask(PublishedBaoliaoPresenter instance,
                                        Provider<DeleteRevelationTask> deleteTaskProvider) {
        instance.deleteTask = deleteTaskProvider.get();
    }
}
