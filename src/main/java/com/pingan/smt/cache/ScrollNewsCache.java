/*
 * Reads the cached news list synchronously: blockingFirst waits on the calling thread for
 * CacheStore's first emission.
 */
package com.pingan.smt.cache;

import com.garneren.lib.storage.cache.CacheStore;
import com.pingan.smt.bean.response.InfoBean;

import java.util.List;

/**
 * The scrolling news last fetched, as ScrollNewsPresenter saved it.
 */
public class ScrollNewsCache {

    public static List<InfoBean> getCachedNews() {
        return CacheStore.getList(CacheKeys.scrollNewsKey(), InfoBean.class).blockingFirst();
    }
}
