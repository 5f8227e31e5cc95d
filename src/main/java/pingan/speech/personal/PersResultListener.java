package pingan.speech.personal;

/**
 * Calls may arrive off the caller's thread, since PAPersonalManager runs each request on a new
 * thread.
 */
public interface PersResultListener {
    /**
     * 上传结果回调
     * @param result  结果
     * @param code  错误码
     */
    void onUploadResult(String result, int code);
    
    /**
     * 下载结果回调
     * @param bytes 结果
     * @param code 错误码
     */
    void onDownloadResult(byte[] bytes,  int code);
}
