/*
 * Base presenter that subscribes to an Rx Observable and forwards each emitted item to onSuccess
 * and any error to onFailed. Before onFailed runs, common network errors become a user-facing
 * toast: unknown host or refused connection, socket timeout and HTTP error responses each get
 * their own message. The returned Subscription is what a caller keeps in order to unsubscribe.
 */
package com.solrino.ningxiangconnect.base;

import com.solrino.ningxiangconnect.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * 类功能：Presenter的基类
 * 1.实现页面的P层逻辑
 */
public abstract class BasePresenter<T> {

    protected Subscription subscribe(Observable<T> observable) {

        return  observable.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions outside these three groups show no toast but still reach onFailed, so
                // a subclass must handle them itself.
                if (e instanceof UnknownHostException||e instanceof ConnectException) {
                    ToastUtil.showToast("网络连接失败，请连接网络");
                }else if (e instanceof SocketTimeoutException) {
                    ToastUtil.showToast("网络请求超时");
                }else if(e instanceof HttpException){
                    ToastUtil.showToast("服务器忙碌，请稍后重试");
                }

                onFailed(e);
            }

            @Override
            public void onNext(T t) {
                onSuccess(t);
            }
        });
    }


    /**
     * 成功时调用
     * @param t
     */
    protected abstract void onSuccess(T t);

    /**
     * 失败时调用
     * @param e
     */
    protected abstract void onFailed(Throwable e);

    protected abstract void onComplete();

}
