package com.lanvelio.android.base.framework.data.asyn.progress;

/**
 * 下载进度监听
 */

public interface ProgressListener {

    /**
     * @param progress 进度[0,100]
     */
    void onProgress(int progress);
}
