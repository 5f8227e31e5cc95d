package pingan.speech.personal;

/**
 * In PAPersonalManager, params is the uid. deleteData reports through onUploadResult, so there is
 * no separate delete callback.
 */
public interface PersonalDataApi {
    /**
     * 下载
     * @param params 参数
     * @param listener 下载监听
     */
    void downloadData(String params, PersResultListener listener);
    
    /**
     * 上传
     * @param params 参数
     * @param bytes 上传数据
     * @param listener 上传监听
     */
    void uploadData(String params, byte[] bytes, PersResultListener listener);
    
    /**
     * 删除
     * @param params 参数
     * @param bytes  数据
     * @param listener  监听
     */
    void deleteData(String params, byte[] bytes, PersResultListener listener);
}
