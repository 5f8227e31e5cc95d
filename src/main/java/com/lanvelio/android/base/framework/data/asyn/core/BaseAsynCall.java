/*
 * Gives AsynCall subclasses adapters from the shared CallAdapterRegistry: http and database use
 * fixed keys, callAdapter any string, and each returns null when nothing was registered under that
 * key.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * 任务基类
 */
public abstract class BaseAsynCall<T> implements AsynCall<T> {

    //远程Http异步请求
    protected final AsynCallAdapter http() {
        return CallAdapterRegistry.getInstance().getAdapter(AsynCallAdapterType.HTTP);
    }

    //本地数据库异步请求
    protected final AsynCallAdapter database() {
        return CallAdapterRegistry.getInstance().getAdapter(AsynCallAdapterType.DATABASE);
    }

    //自定义异步请求
    protected AsynCallAdapter callAdapter(final String adapterType) {
        return CallAdapterRegistry.getInstance().findAdapter(adapterType);
    }
}
