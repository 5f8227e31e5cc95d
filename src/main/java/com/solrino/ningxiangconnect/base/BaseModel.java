package com.solrino.ningxiangconnect.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类功能：Model基类的抽取
 *
 */
public class BaseModel {

    /**
     * 子类需要用的一些网络操作进行一个统一的转换，减少代码的冗余
     */
    public Observable transformObservable(Observable observable) {
        //在Model层进行代码的转换，切换线程为子线程工作线程，刷新数据显示则在主线程进行
        return observable
                .subscribeOn(Schedulers.io())//订阅也在子线程工作
                .observeOn(AndroidSchedulers.mainThread());//监听在主线程工作
    }
}
