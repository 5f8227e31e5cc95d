package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * 请求适配器
 */
public interface AsynCallAdapter {

    <T> T call(Class<T> clz, Object... param);
}
