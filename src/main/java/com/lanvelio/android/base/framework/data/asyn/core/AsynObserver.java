/*
 * Adapts an RxJava Observer into two hooks, onTaskResponse and onTaskError. It shows the loading
 * view when subscribed and hides it on the first terminal event. Exceptions thrown by the response
 * hook are sent down the error path, and every error reaches onTaskError wrapped in an
 * AsynException.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import com.lanvelio.android.base.framework.data.asyn.AsynException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自定义异步观察者,实现默认的通知顺序
 * 抽象包装具体回调对象
 */
abstract class AsynObserver<T> implements Observer<T> {

    /**
     * Set in onSubscribe; before that, dispose does nothing.
     */
    private Disposable disposable;

    private LoadingView loadingView;

    /**
     * @param loadingView 页面具备的显示通用加载动画的空间
     */
    AsynObserver(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public void dispose() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        final boolean unsubscribed = disposable.isDisposed();
        // An already disposed subscription shows no loading view, since no terminal event may
        // follow to hide it.
        if (!unsubscribed && loadingView != null) {
            loadingView.show();
        }
    }

    /**
     * 取消加载动画,将页面容器引用置空
     */
    private void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
            // Clearing the reference makes hiding happen once, even when onError from a failing
            // onTaskResponse is later followed by onComplete.
            loadingView = null;
        }
    }

    /**
     * 请求返回响应体，确保响应回调报错转向异常回调通知
     *
     * @param response 任务的响应
     */
    @Override
    public final void onNext(final T response) {
        try {
            onTaskResponse(response);
        } catch (Exception e) {
            // The subscription is not disposed here, so upstream may keep emitting after the error
            // hook has run.
            onError(e);
        }
    }

    /**
     * 任务执行错误，将链路错误包装为AsynException
     *
     * @param e 请求执行的异常
     */
    @Override
    public final void onError(final Throwable e) {
        hideLoading();
        onTaskError(new AsynException(e));
    }

    /**
     * 任务正常结束，关闭加载动画
     */
    @Override
    public void onComplete() {
        hideLoading();
    }

    /**
     * 任务执行错误
     *
     * @param e 请求执行的异常
     */
    protected abstract void onTaskError(Throwable e);

    /**
     * 执行任务并返回结果
     *
     * @param result 任务的响应结果
     */
    protected abstract void onTaskResponse(final T result);
}
