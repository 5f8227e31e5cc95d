package pingan.speech.personal;

/**
 * Calls may arrive off the caller's thread, since PAPersonalManager runs each request on a new
 * thread.
 */
public interface PersResultListener {
    /**
     * 上传结果回调
     * @param s  结果
     * @param i  错误码
     */
    void onUploadResult(String s, int i);
    
    /**
     * 下载结果回调
     * @param bytes 结果
     * @param i 错误码
     */
    void onDownloadResult(byte[] bytes,  int i);
}
