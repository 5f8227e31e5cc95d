package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * 可订阅的异步任务
 */
public interface Subscribable<T> {
    /**
     * @param loading 是否向页面发送加载事件
     * @param callback  回调
     */
    void subscribe(boolean loading, AsynCallback<T> callback);
}
