package com.iflytek.local_ivw;

/**
 * Callback for wakeup results, giving the message text with its score.
 */
public interface ivwListener {
   
    /**
     * 唤醒回调
     * @param message
     * @param score
     */
    void onWakeup(String message,int score);
    
   
}
