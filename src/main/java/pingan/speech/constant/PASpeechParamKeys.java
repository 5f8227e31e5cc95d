/*
 * Constant names for speech SDK parameters. Most end in "=" so that appending a value yields a
 * key=value item, for example SPEED_KEY + 50 gives "spd=50". The rest, such as AUDIO_SOURCE_KEY,
 * REMOVE_PUNCTUATION_KEY and the three listener keys, are bare names with no "=" and keep the
 * upper or lower case exactly as written.
 */
package pingan.speech.constant;

public class PASpeechParamKeys {
    /**
     * 代理
     **/
    public static final String PROXY = "proxy";

    /**
     * 音频源
     **/
    public static final String AUDIO_SOURCE_KEY = "AUDIO_SOURCE";
    /**
     * VAD设置
     **/
    public static final String VAD_RES_KEY = "vad_res=";
    /**
     * 超时时间
     **/
    public static final String TIME_OUT_KEY = "time_out=";
    /**
     * 可用内存
     **/
    public static final String AVAIL_MEMORY_KEY = "AVAIL_MEMORY";
    /**
     * 语音合成所选发音人ID
     **/
    public static final String VID_KEY = "vid=";
    /**
     * TTS语速
     **/
    public static final String SPEED_KEY = "spd=";
    /**
     * TTS音量
     **/
    public static final String VOLUME_KEY = "vol=";
    /**
     * TTS音调
     **/
    public static final String PITCH_KEY = "pit=";
    /**
     * 读数字
     **/
    public static final String NUMBER_READ_KEY = "rdn=";
    /**
     * REG_KEY and RAM_KEY keep the same trailing "=" form, so a value is appended directly with no
     * extra separator.
     */
    public static final String REG_KEY = "reg=";
    public static final String RAM_KEY = "ram=";
    /**
     * 去除标点符号
     **/
    public static final String REMOVE_PUNCTUATION_KEY = "REMOVE_PUNCTUATION";
    /**
     * 上传文件格式
     **/
    public static final String UPLOAD_FILE_FORMAT_KEY = "UPLOAD_FILE_FORMAT";
    /**
     * TTS播放模式
     **/
    public static final String TTS_PLAY_MODEL_KEY = "TTS_PLAY_MODEL";
    /**
     * 会话状态
     **/
    public static final String SESSION_LISTENER_KEY = "sessionlistener";
    /**
     * 数据回调
     **/
    public static final String DATA_LISTENER_KEY = "datalistener";
    /**
     * 中间状态回调
     **/
    public static final String MID_LISTENER_KEY = "midlistener";
    /**
     * 场景标识ID
     **/
    public static final String SCENE_ID_KEY = "sceneid=";
    /**
     * 用户标识ID
     **/
    public static final String UID_KEY = "uid=";
    /**
     * These four keep the trailing "=" as well; for example EOS_KEY + 800 gives "eos=800".
     */
    public static final String OUTPUT_KEY = "output=";
    public static final String EOS_KEY = "eos=";
    public static final String BOS_KEY = "bos=";
    public static final String HANDLE_TIME_KEY = "handle_time=";
    /**
     * 音频压缩、传输格式
     **/
    public static final String AUE_KEY = "aue=";

}
