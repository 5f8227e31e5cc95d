package com.lanvelio.android.base.framework.data.asyn.core;

import io.reactivex.Observable;

/**
 * 请求任务类
 */
public interface AsynCall<T> {

    /**
     * 实际数据请求，默认在Schedulers.io()异步执行
     *
     * @param params 请求参数
     * @return 可观察的请求任务
     */
    Observable<T> call(RequestParams params);
}
