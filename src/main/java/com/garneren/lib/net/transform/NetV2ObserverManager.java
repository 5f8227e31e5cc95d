/*
 * One shared list of observers that RespV2Transformer tells of each failed BaseV2Resp before it
 * throws the error.
 */
package com.garneren.lib.net.transform;

import com.garneren.lib.net.resp.BaseV2Resp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the observers that want to know (e.g. of an expired token) of every failed reply. */
public class NetV2ObserverManager {

    public interface Observer {
        void onFailed(BaseV2Resp<?> resp);
    }

    private static final NetV2ObserverManager INSTANCE = new NetV2ObserverManager();
    /**
     * Copy-on-write, so an observer may add or remove itself during notifyObserver without
     * breaking the loop.
     */
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public static NetV2ObserverManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Runs on the caller's thread, which for RespV2Transformer is the thread the reply is mapped
     * on and not necessarily the main thread.
     */
    public void notifyObserver(BaseV2Resp<?> resp) {
        for (Observer observer : observers) {
            observer.onFailed(resp);
        }
    }
}
