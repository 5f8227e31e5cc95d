package com.lanvelio.android.base.framework.mvp.presenter;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

/**
 * Presenter基类：持有视图和异步执行器（由BasePresenterInjector注入）
 */
public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    AsynExecutor asynExecutor;

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * 静默执行任务，结果在主线程回调；视图已解绑时丢弃结果
     */
    protected <T> void execute(AsynCall<T> call, RequestParams params, AsynCallback<T> callback) {
        asynExecutor.execute(call, params).subscribeSilently(attached(callback));
    }

    /**
     * 执行任务并显示页面的加载动画
     */
    protected <T> void submit(AsynCall<T> call, RequestParams params, AsynCallback<T> callback) {
        asynExecutor.execute(call, params).subscribeWithLoading(attached(callback));
    }

    private <T> AsynCallback<T> attached(final AsynCallback<T> callback) {
        return new AsynCallback<T>() {
            @Override
            public void onCallError(Throwable e) {
                if (view != null && callback != null) {
                    callback.onCallError(e);
                }
            }

            @Override
            public void onCallResponse(T response) {
                if (view != null && callback != null) {
                    callback.onCallResponse(response);
                }
            }
        };
    }
}
