/*
 * Turns a request into a deferred task that runs when subscribed and reports back through an
 * AsynCallback. execute wraps an AsynCall with its params, and executeObservable wraps a ready
 * Observable. On subscribe, the task emits its params on Schedulers.io(), flatMaps them into the
 * real work, and moves delivery to the Android main thread. The task then optionally binds the
 * chain to the executor's lifecycle transformer and subscribes an AsynObserver. Both task classes
 * are inner classes, so every task shares this executor's loading view and lifecycle transformer.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import com.lanvelio.android.base.framework.uitl.log.Logger;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求任务发布观察者执行器
 */

public class AsynExecutor {

    /**
     * When non-null, composed into every task's chain, so that transformer decides when delivery
     * to the callback stops.
     */
    private LifecycleTransformer lifecycleProvider;

    /**
     * Shared by all tasks of this executor; handed to an observer only when subscribe is called
     * with loading true.
     */
    private LoadingView loadingView;

    public AsynExecutor(LifecycleTransformer lifecycleProvider, LoadingView loadingView) {
        this.lifecycleProvider = lifecycleProvider;
        this.loadingView = loadingView;
    }

    public AsynExecutor(LoadingView loadingView) {
        this.lifecycleProvider = lifecycleProvider;
        this.loadingView = loadingView;
    }

    /**
     * 包装任务对象，透传参数后再进行订阅，
     * 可灵活的选择订阅关系使自己的监听器是否附带请求观察者，
     * 可结合Android生命周期进行数据回调，
     * 任务异步在Schedulers.io()执行，回调在Android主线程
     *
     * @param asynCall 任务，参数默认为空的可执行方法
     * @param params   请求参数
     * @param <T>      响应的类型
     * @return 任务对象在通知层被动订阅，任务对象本体不发布数据
     */
    public <T> AsynCallTask<T> execute(AsynCall<T> asynCall, RequestParams params) {
        // Only stores the call and params; nothing runs and asynCall.call is not invoked until
        // subscribe.
        AsynCallTask<T> task = new AsynCallTask<>();
        task.asynCall = asynCall;
        task.params = params;
        return task;
    }

    /**
     * @param observable 可发布状态的被观察者
     * @param <T>        响应的类型
     * @return 封装被观察者对象
     */
    public <T> ObservableTask<T> executeObservable(Observable<T> observable) {
        ObservableTask<T> task = new ObservableTask<>();
        task.observable = observable;
        // Gives the task an empty params object, whose only role is to be emitted into the flatMap
        // that starts the wrapped observable.
        task.params = RequestParams.create();
        return task;
    }

    /**
     * 请求Call对象，该对象订阅后才会执行
     */
    public final class AsynCallTask<T> implements Subscribable<T> {

        /**
         * May be null until subscribe replaces it with empty params.
         */
        private RequestParams params;

        private AsynCall<T> asynCall;

        /**
         * Replaced on every subscribe, so it holds the observer of the latest subscription only.
         */
        private AsynObserver<T> observer;

        public void subscribeWithLoading(AsynCallback<T> callback) {
            subscribe(true, callback);
        }

        public void subscribeSilently(AsynCallback<T> callback) {
            subscribe(false, callback);
        }

        @Override
        public void subscribe(boolean loading, final AsynCallback<T> callback) {
            // Passing null instead of loadingView makes the observer skip both show and hide for
            // this subscription.
            observer = new AsynObserver<T>(loading ? loadingView : null) {

                @Override
                protected void onTaskResponse(final T result) {
                    // A null callback is allowed; the result is then dropped, while errors are
                    // still logged below.
                    if (callback != null) {
                        callback.onCallResponse(result);
                    }
                }

                @Override
                protected void onTaskError(final Throwable throwable) {
                    if (callback != null) {
                        callback.onCallError(throwable);
                    }
                    // The throwable here is already the AsynException built by
                    // AsynObserver.onError, and the log names the AsynCall's concrete class.
                    Logger.error("Executor", "onTaskError\nAsynCall = " + asynCall.getClass().getName(), throwable);
                }
            };

            // The default is stored back into the field, so asynCall.call never receives null and
            // later subscribes reuse the same params.
            if (params == null) {
                params = RequestParams.create();
            }
            Observable<RequestParams> observable = Observable.just(params).subscribeOn(Schedulers.io());
            Observable<T> response = observable
                    .flatMap(new Function<RequestParams, ObservableSource<T>>() {
                        @Override
                        public ObservableSource<T> apply(RequestParams requestParams) throws Exception {
                            // flatMap invokes asynCall.call once per emitted params, and each
                            // subscribe builds a new chain, so subscribing twice runs the request
                            // twice.
                            return asynCall.call(requestParams).subscribeOn(Schedulers.io());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
            (lifecycleProvider != null ? response.compose(lifecycleProvider) : response)
                    .subscribe(observer);
        }
    }

    /**
     * 被观察者任务，订阅后才会执行
     */
    public final class ObservableTask<T> implements Subscribable<T> {

        private RequestParams params;

        private AsynObserver<T> observer;

        private Observable<T> observable;

        public void subscribeWithLoading(AsynCallback<T> callback) {
            subscribe(true, callback);
        }

        public void subscribeSilently(AsynCallback<T> callback) {
            subscribe(false, callback);
        }

        @Override
        public void subscribe(boolean loading, final AsynCallback<T> callback) {
            observer = new AsynObserver<T>(loading ? loadingView : null) {

                @Override
                protected void onTaskResponse(final T result) {
                    if (callback != null) {
                        callback.onCallResponse(result);
                    }
                }

                @Override
                protected void onTaskError(final Throwable throwable) {
                    if (callback != null) {
                        callback.onCallError(throwable);
                    }
                    // Logs the concrete class of the wrapped observable alongside the already
                    // wrapped error.
                    Logger.error("Executor", "onTaskError\nObservable = " + observable.getClass().getName(), throwable);
                }
            };

            if (params == null) {
                params = RequestParams.create();
            }

            // Same chain as AsynCallTask; the wrapped observable ignores the emitted params, which
            // only drive the flatMap.
            Observable<RequestParams> requestParamsObservable = Observable.just(params).subscribeOn(Schedulers.io());
            Observable<T> response = requestParamsObservable
                    .flatMap(new Function<RequestParams, ObservableSource<T>>() {
                        @Override
                        public ObservableSource<T> apply(RequestParams requestParams) {
                            // The same Observable instance is subscribed again on each subscribe,
                            // so whether work repeats depends on that observable.
                            return observable.subscribeOn(Schedulers.io());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
            (lifecycleProvider != null ? response.compose(lifecycleProvider) : response)
                    .subscribe(observer);
        }
    }
}
