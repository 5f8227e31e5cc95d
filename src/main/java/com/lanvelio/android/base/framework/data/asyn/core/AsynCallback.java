/*
 * Receives one task's results or its wrapped error from AsynExecutor's observers.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * 自定义异步回调处理接口
 */

public interface AsynCallback<T> {

    void onCallError(Throwable e);

    void onCallResponse(T response);
}
