/*
 * Process-wide event bus over a single serialized PublishSubject: post pushes an event to current
 * subscribers, and toObservable filters the stream by class.
 */
package com.lanvelio.android.base.framework.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于RxJava的事件总线：post发布事件，toObservable按类型订阅
 */
public final class RxBus {

    /**
     * toSerialized lets post be called from several threads at once. A PublishSubject delivers
     * only events posted after subscribing.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    private static final class InstanceHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getDefault() {
        return InstanceHolder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
