/*
 * Speech SDK error type built on SpeechError from com.iflytek.aipsdk, plus code and message
 * constants. Codes group by range: 2xxxx for parameter, network and microphone-permission errors,
 * 3xxxx for file paths, 400xx for features not enabled, too-frequent starts and an unfinished
 * session, 41xxx for initialization, and -1 for unknown. Most codes have a matching Chinese
 * message constant. Only the (int, String) constructor fills the fields that getErrorMessage and
 * getErrorCode2 read.
 */
package pingan.speech.constant;

import com.iflytek.aipsdk.util.SpeechError;

public class PASpeechSDKError extends SpeechError {

    /*** 成功码 **/
    public static final int SUCCESS = 0;
    /**
     * 20001 has a code but no message constant, as do 40003 to 40005 below.
     */
    public static final int ERROR_CODE_20001 = 20001;
    public static final String SUCCESS_MESSAGE = "成功";

    /*** 文件路径为空 **/
    public static final int ERROR_FILE_PATH_EMPTY = 30001;
    public static final String FILE_PATH_EMPTY_MESSAGE = "文件路径不能为空";
    /*** 文件不存在 **/
    public static final int ERROR_FILE_NOT_EXIST = 30002;
    public static final String FILE_NOT_EXIST_MESSAGE = "文件不存在";

    /*** 未初始化错误码-41000； **/
    public static final int ERROR_NOT_INITIALIZED = 41000;
    public static final String NOT_INITIALIZED_MESSAGE = "未初始化";
    /*** 初始化错误 后台配置为空 **/
    public static final int ERROR_INIT_CONFIG_EMPTY = 41001;
    public static final String INIT_CONFIG_EMPTY_MESSAGE = "初始化错误，后台配置为空";
    /*** 初始化错误 网络错误 **/
    public static final int ERROR_INIT_CONFIG_NETWORK = 41002;
    public static final String INIT_CONFIG_NETWORK_MESSAGE = "初始化错误，网络错误，获取配置失败";
    /*** 初始化错误 唤醒初始化失败 **/
    public static final int ERROR_INIT_WAKEUP = 41003;
    public static final String WAKEUP_INIT_FAILED_MESSAGE = "唤醒初始化失败";
    /*** 初始化错误 获取当前应用版本信息失败 **/
    public static final int ERROR_INIT_APP_VERSION = 41004;
    public static final String INIT_APP_VERSION_FAILED_MESSAGE = "初始化错误，获取应用版本信息失败";
    /*** 初始化错误 context为空 **/
    public static final int ERROR_INIT_CONTEXT_NULL = 41005;
    public static final String INIT_CONFIG_PARSE_FAILED_MESSAGE = "初始化错误，配置信息解析失败";
    /*** 初始化错误 context为空 **/
    public static final String INIT_CONTEXT_NULL_MESSAGE = "初始化错误，context为空";

    public static final int ERROR_RECOGNIZE_NOT_ENABLED = 40000;
    public static final String RECOGNIZE_NOT_ENABLED_MESSAGE = "未开通语音识别功能";
    public static final int ERROR_SYNTHESIS_NOT_ENABLED = 40001;
    public static final String SYNTHESIS_NOT_ENABLED_MESSAGE = "未开通语音合成功能";
    public static final int ERROR_UNDERSTAND_NOT_ENABLED = 40002;
    public static final String UNDERSTAND_NOT_ENABLED_MESSAGE = "未开通语音理解功能";
    public static final int ERROR_CODE_40003 = 40003;
    public static final int ERROR_CODE_40004 = 40004;
    public static final int ERROR_CODE_40005 = 40005;

    /*** 操作过于频繁 **/
    public static final int ERROR_TOO_FREQUENT = 40010;
    public static final String TOO_FREQUENT_START_FAILED_MESSAGE = "操作过于频繁,启动失败";


    /*** 上一次会话未结束 **/
    public static final int ERROR_PREVIOUS_SESSION_NOT_ENDED = 40011;
    public static final String PREVIOUS_SESSION_NOT_ENDED_MESSAGE = "启动失败,上一会话未结束";

    /**
     * 错误码
     * 无效参数
     */
    public static final int ERROR_INVALID_PARAM = 20012;
    public static final String INVALID_PARAM_MESSAGE = "无有效的参数";
    /**
     * 错误码
     * 网络异常
     */
    public static final int ERROR_NETWORK = 20003;
    public static final String NETWORK_ERROR_MESSAGE = "网络异常";
    /**
     * A second network message with no code constant of its own.
     */
    public static final String NO_VALID_NETWORK_MESSAGE = "无有效的网络连接";
    /**
     * 错误码
     * 无麦克风权限
     */
    public static final int ERROR_NO_MIC_PERMISSION = 20006;
    public static final String NO_MIC_PERMISSION_MESSAGE = "无麦克风权限";


    /**
     * 错误码
     * 未知异常
     */
    public static final int ERROR_UNKNOWN = -1;
    /**
     * errorDetail and mErrorCode are set only by the (int, String) constructor; the other two
     * constructors leave "" and -1.
     */
    private String errorDetail = "";
    private int mErrorCode = -1;

    public PASpeechSDKError(Exception e) {
        super(e);
    }

    /**
     * Returns errorDetail rather than any message held by SpeechError, so an error built from a
     * code alone or from an exception yields "" here.
     */
    @Override
    public String getErrorMessage() {
        return errorDetail;
    }

    /**
     * Reads this class's own copy of the code: new PASpeechSDKError(40011, msg) gives 40011, while
     * new PASpeechSDKError(40011) gives -1.
     */
    public int getErrorCode2() {
        return mErrorCode;
    }

    /**
     * @param errorCode 错误号
     */
    public PASpeechSDKError(int errorCode) {
        super(errorCode);
    }

    /**
     * @param errorCode   错误号
     * @param errorDetail 错误描述
     */
    public PASpeechSDKError(int errorCode, String errorDetail) {
        // The code goes to SpeechError and is also kept in mErrorCode so that getErrorCode2 can
        // return it.
        super(errorCode);
        this.errorDetail = errorDetail;
        this.mErrorCode = errorCode;
    }

}
