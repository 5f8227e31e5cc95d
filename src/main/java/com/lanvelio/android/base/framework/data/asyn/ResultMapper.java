package com.lanvelio.android.base.framework.data.asyn;

import io.reactivex.functions.Function;

/**
 * 校验接口返回：没有返回数据时以AsynException结束任务
 */
public class ResultMapper<T> implements Function<T, T> {

    @Override
    public T apply(T result) throws Exception {
        if (result == null) {
            throw new AsynException("没有返回数据");
        }
        return result;
    }
}
