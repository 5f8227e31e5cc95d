/*
 * Singleton wrapper around the speech SDK's SpeechSynthesizer that turns text into speech through
 * a cloud engine. Callers set options with setParams and listeners with setSessionListener or
 * setExListener, then call startSpeaking. startSpeaking rebuilds the connection parameters from
 * AppConfig, checks that configuration is present and synthesis is enabled, and passes the text
 * and synthesizerListener to the engine. Engine callbacks update shared fields such as buffered
 * text, session id and error code, then forward to the listeners. Buffer-completed and session-id
 * events are posted to the main thread through mainHandler; all other events are forwarded on the
 * thread that calls them.
 */
package pingan.speech.tts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.iflytek.aipsdk.session.SessionHelper;
import com.iflytek.aipsdk.tts.SpeechSynthesizer;
import com.iflytek.aipsdk.tts.SynthesizerListener;
import com.iflytek.aipsdk.util.SpeechError;

import speech.sdk.listener.CallbackListener;
import speech.sdk.config.AppConfig;
import speech.sdk.util.AnalyseListener;
import speech.sdk.util.AppLog;
import speech.sdk.util.ErrorReportTask;
import speech.sdk.util.FileUtil;
import speech.sdk.util.ValueDecryptor;

import pingan.speech.constant.PASpeechSDKError;
import pingan.speech.constant.SDKConstants;

/**
 *
 * desc:语音合成
 *
 */

public class PASynthesizer implements Understander {
    private final static String TAG = PASynthesizer.class.getSimpleName();
    private final String outputDirectory;
    /**
     * Static, so the engine outlives a reset of instance; a PASynthesizer created after destroy
     * replaces it.
     */
    private static SpeechSynthesizer speechSynthesizer;//语音合成会话实例
    private PASynthesizerListener listener;
    private RecognizeListener dataListener;
    private MidResultListener sessionListener;
    /**
     * Created lazily by getInstance and set back to null by destroy when release is allowed.
     */
    private static PASynthesizer instance;
    private String sceneId = "default";
    private String uid = "";

    /**
     * Voice options kept as strings and sent with each startSpeaking; setParams changes them.
     */
    private String speed = "0";
    private String volume = "0";
    private String pitch = "0";
    private String voiceId = "65040";
    private String ram = "0";
    private String readerDn = "0";
    private String region = "0";

    private String appId;
    private String serverAddress;
    private String apiKey;

    /**
     * Text of the current run, passed to the error report when synthesis completes.
     */
    private String spokenText = "";
    private String bufferText = "";

    // 保存文件路径(同时也为是否保存文件标识)
    private String outputPath = "";
    /**
     * Latest session id from the engine, cleared at each startSpeaking.
     */
    private String sessionId = "";

    /**
     * startTime and errorCode feed the ErrorReportTask created on completion.
     */
    private long startTime = 0;
    private int errorCode = 0;
    private boolean ttsEnabled;
    private String proxy = "";

    private boolean playModel = true; //边合成边播放,默认true

    /**
     * Private so that only getInstance builds the object; the output directory is resolved once
     * here from the given context.
     */
    private PASynthesizer(Context context) {
        outputDirectory = FileUtil.getOutputDir(context);
        speechSynthesizer = new SpeechSynthesizer(context, null);
        AppLog.info(TAG, "---PASynthesizer---create--new");

    }


    /**
     * synchronized stops two threads from creating separate instances; the context of the first
     * caller is the one kept.
     */
    public static synchronized PASynthesizer getInstance(Context context) {
        if (instance == null) {
            instance = new PASynthesizer(context);
        }
        return instance;
    }


    /**
     * Message codes for mainHandler: WHAT_START carries a buffered result and its index, and
     * WHAT_SESSIONID carries the session id.
     */
    private static final int WHAT_START = 10001;
    private static final int WHAT_SESSIONID = 10002;

    /**
     * Bound to the main looper, so buffer-completion and session-id callbacks run on the UI thread
     * whatever thread the engine uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            String result;
            int index;
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case WHAT_START://返回数据方法
                    result = bundle.getString("result");
                    index = bundle.getInt("int");

                    // The listener is read when the message is handled, not when it was posted.
                    if (listener != null)
                        listener.onBufferCompleted(result, index);
                    break;
                case WHAT_SESSIONID:
                    String sid = bundle.getString("sid");
                    if (sessionListener != null) {
                        sessionListener.onSessionId(sid);
                    }
                    break;
            }
        }
    };

    /**
     * 功能：语音合成回调监听器
     */
    private final SynthesizerListener synthesizerListener = new SynthesizerListener() {
        /**
         * 功能：返回语音合成数据
         * @param bytes 合成数据
         */
        @Override
        public void j(byte[] bytes) {
            // Raw audio chunks go only to the data listener set through setExListener with the tag
            // datalistener; without it they are dropped.
            AppLog.info(TAG, "---SynthesizerListener---onBufferData.len:" + bytes.length);
            if (null != dataListener) {
                dataListener.onBufferData(bytes);
            }
        }

        /**
         * 功能：合成结束回调
         * @param speechError 合成结束时的异常信息记录，为null即为无异常
         */
        @Override
        public void c(final SpeechError speechError) {
            AppLog.info(TAG, "---SynthesizerListener---onCompleted--speechError:" + speechError);

            if (null != listener) {
                listener.onCompleted(speechError);
            }
            // errorCode ends as the engine code, or 0 when there is no error. The report then
            // carries it along with this run's text, start time, scene and uid.
            if (null != speechError) {
                errorCode = speechError.getErrorCode();
            } else {
                errorCode = 0;
            }

            ErrorReportTask errorTask = new ErrorReportTask(apiKey, appId, serverAddress, spokenText, errorCode, startTime, sceneId, uid);
            // The report runs on its own thread, so the callback returns without waiting for it.
            new Thread(errorTask).start();
        }

        //预处理失败回调
        @Override
        public void a(int code) {
            AppLog.info(TAG, "---SynthesizerListener---onPreError--errorCode:" + code);

            // If a completion callback follows, c sets errorCode again with the final value.
            errorCode = code;

            if (null != listener) {
                listener.onPreError(code);
            }
        }

        /**
         * 功能：合成数据缓冲进度回调
         * @param percent  缓冲进度
         * @param beginPos  文本开始位置
         * @param endPos  文本结束位置
         */
        @Override
        public void f(int percent, int beginPos, int endPos, String info) {
            AppLog.verbose(TAG, "---SynthesizerListener---onBufferProgress--percent:" + percent
                    + "--beginPos:" + beginPos + "--endPos:" + endPos + "--info:" + info);
            if (null != listener) {
                listener.onBufferProgress(percent, beginPos, endPos, info);
            }
        }

        /**
         * 功能：返回合成缓冲完成回调
         * @param bufferedText 已经缓冲的文本
         */
        @Override
        public void i(String bufferedText, final int index) {
            AppLog.info(TAG, "---SynthesizerListener---onBufferCompleted--s:" + bufferedText + "--i:" + index);

            // The buffered text is kept in bufferText so the file task can write it.
            bufferText = bufferedText;
            // With no output path, the index is posted with an empty result, but only when a
            // listener exists. The file branch below posts whether or not there is a listener.
            if (outputPath == null || outputPath.equals(""))//不保存到指定文件
            {
                if (null != listener) {
                    String result = (outputPath == null || outputPath.equals("")) ? "" : outputPath;
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    bundle.putInt("int", index);
                    message.setData(bundle);
                    message.what = WHAT_START;
                    mainHandler.sendMessage(message);
                }
            } else {//保存到指定文件后
                // With an output path, AnalyseListener runs on a new thread with the buffered text
                // and the path. Its result string is posted to the main thread with the same
                // index.
                AnalyseListener fileTask = new AnalyseListener();
                fileTask.setText(bufferText);
                fileTask.setCallback(new AnalyseListener.ResultCallback() {
                    @Override
                    public void onResult(String s) {
                        Message message = Message.obtain();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", s);
                        bundle.putInt("int", index);
                        message.setData(bundle);
                        message.what = WHAT_START;
                        mainHandler.sendMessage(message);
                    }
                });
                fileTask.setOutputPath(outputPath);
                Thread thread = new Thread(fileTask);
                thread.start();
            }
        }


        @Override
        public void g() {
            AppLog.info(TAG, "---SynthesizerListener---onSpeakPaused");
            if (null != listener) {
                listener.onSpeakPaused();
            }
        }

        @Override
        public void e() {
            AppLog.info(TAG, "---SynthesizerListener---onSpeakBegin");

            if (null != listener) {
                listener.onSpeakBegin();
            }
        }


        @Override
        public void d(String sid) {
            AppLog.info(TAG, "---SynthesizerListener---onSessionID:" + sid);
            // The session id is stored even without a session listener; the message is sent only
            // when one is set.
            sessionId = sid;

            if (null != sessionListener) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("sid", sessionId);

                message.setData(bundle);
                message.what = WHAT_SESSIONID;
                mainHandler.sendMessage(message);
            }
        }

        @Override
        public void h() {
            AppLog.info(TAG, "---SynthesizerListener---onSpeakResumed");

            if (null != listener) {
                listener.onSpeakResumed();
            }
        }

        /**
         * 功能：返回合成进度
         * @param percent 合成进度
         * @param beginPos  文本开始位置
         * @param endPos 文本结束位置
         */
        @Override
        public void b(int percent, int beginPos, int endPos) {
            AppLog.debug(TAG, "---SynthesizerListener---onSpeakProgress--percent:" + percent + "--beginPos:" + beginPos + "--endPos:" + endPos);

            if (null != listener) {
                listener.onSpeakProgress(percent, beginPos, endPos);
            }
        }

        /**
         * 功能：返回语音合成会话事件
         */
        @Override
        public void onEvent(int eventType, int preIndex, int nextIndex, Bundle info) {
            AppLog.info(TAG, "---SynthesizerListener---onEvent--i:" + eventType + "--i1:" + preIndex + "--i2" + nextIndex + "--bundle:" + info);

            if (null != listener) {
                listener.onEvent(eventType, preIndex, nextIndex, info);
            }
        }
    };


    /**
     * 功能：组装合成参数
     */
    private String buildInitParams() {
        // Example with default fields and no proxy:
        // extend_params={"params":"ability=ab_tts,token=T,sceneid=default"},appid=A,url=U,engine_type=cloud,svc=tts,aue=raw,auf=4,uid=,vid=65040,
        // where T, A and U are the decrypt results.
        StringBuilder initParam = new StringBuilder();

        // This also refreshes the appId, serverAddress and apiKey fields, which startSpeaking
        // checks and the error report uses.
        appId = ValueDecryptor.decrypt(AppConfig.getAppId(), SDKConstants.ENCRYPT_KEY_1);
        String analyseServerAddress = ValueDecryptor.decrypt(AppConfig.getAnalyseServerAddress(), SDKConstants.ENCRYPT_KEY_1);
        serverAddress = ValueDecryptor.decrypt(AppConfig.getServerAddress(), SDKConstants.ENCRYPT_KEY_1);
        apiKey = ValueDecryptor.decrypt(AppConfig.getApiKey(), SDKConstants.ENCRYPT_KEY_1);
        String nphPaSvrAddr = ValueDecryptor.decrypt(AppConfig.getNplServerAddress(), SDKConstants.ENCRYPT_KEY_1);
        String token = ValueDecryptor.decrypt(AppConfig.getToken(), SDKConstants.ENCRYPT_KEY_1);
        ttsEnabled = AppConfig.isTtsEnabled();    //语音合成功能开关

        //如果设置了代理使用代理引擎
        if (!TextUtils.isEmpty(proxy))
            analyseServerAddress = proxy;
            //否则如果设置了默认引擎，使用默认引擎
        else if (!TextUtils.isEmpty(nphPaSvrAddr))
            analyseServerAddress = nphPaSvrAddr;

        // The url entry uses proxy when it is set, else the configured NPL address when that is
        // set, else the analyse server address.
        initParam.append("extend_params={\"params\":\"ability=ab_tts,token=").append(token).append(",").append("sceneid=").append(sceneId).append("\"},")
                .append("appid").append("=").append(appId).append(",")
                .append("url").append("=").append(analyseServerAddress).append(",")
                .append("engine_type").append("=").append("cloud").append(",").append("svc=tts,aue=raw,auf=4,").append("uid=").append(uid).append(",").append("vid=").append(voiceId).append(",");

        // The output entry is added only when outputPath is non-empty, and it carries
        // outputDirectory, not outputPath itself.
        if (!TextUtils.isEmpty(outputPath))
            initParam.append("output").append("=").append(outputDirectory).append(",");

        return initParam.toString();
    }


    @Override
    public boolean setParams(String key, String values) {
        AppLog.info(TAG, "---setParams---key:" + key + "--values:" + values);

        switch (key) {
            case "spd=":
                speed = values;

                break;
            case "vol=":
                volume = values;

                break;
            case "pit=":
                pitch = values;

                break;
            case "vid=":
                voiceId = values;

                break;
            case "output=":
                outputPath = values;

                break;
            case "ram=":
                ram = values;
                break;
            case "rdn=":
                readerDn = values;
                break;
            case "reg=":
                region = values;
                break;
            case "uid=":
                uid = values;
                break;
            case "sceneid=":
                // A null or empty scene falls back to "default".
                sceneId = (values == null || values.equals("")) ? "default" : values;

                break;
            case "proxy":
                proxy = values;
                break;
            case "TTS_PLAY_MODEL":
                // Empty values leave the mode unchanged; any text other than "true", in any letter
                // case, sets false.
                if (!TextUtils.isEmpty(values)) {
                    playModel = Boolean.valueOf(values);
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * 功能:  暂停合成
     */
    @Override
    public void pauseSpeaking() {
        AppLog.info(TAG, "---pauseSpeaking");

        // Pause, resume and the speaking check do nothing without an engine, and isSpeaking then
        // reports false.
        if (null != speechSynthesizer) {
            speechSynthesizer.j();
        }
    }

    /**
     * 功能: 恢复合成
     */
    @Override
    public void resumeSpeaking() {
        AppLog.info(TAG, "---resumeSpeaking");

        if (null != speechSynthesizer) {
            speechSynthesizer.k();
        }
    }

    /**
     * 功能:  是否正在合成
     *
     * @return 返回true，表示正在合成
     */
    @Override
    public boolean isSpeaking() {
        boolean speaking = false;
        if (null != speechSynthesizer) {
            speaking = speechSynthesizer.i();

            AppLog.info(TAG, "---isSpeaking---" + speaking);
        }

        return speaking;
    }

    @Override
    public void stopSpeaking() {
        AppLog.info(TAG, "---stopSpeaking");

        if (null == speechSynthesizer) {
            AppLog.error(TAG, "---stopSpeaking---mTts is empty");
            return;
        }

        speechSynthesizer.n();
    }

    /**
     * 功能:  释放资源
     */
    @Override
    public void destroy() {
        AppLog.info(TAG, "---destroy");

        // instance is cleared only if the engine is absent or f() returns true. In every case,
        // pending main-thread messages and the output settings are discarded.
        boolean canRelease = null == speechSynthesizer || speechSynthesizer.f();

        if (canRelease) {
            instance = null;
        }

        mainHandler.removeCallbacksAndMessages(null);
        bufferText = "";
        outputPath = "";
    }

    @Override
    public int startSpeaking(String text, PASynthesizerListener listener) {
        // The listener is stored before any check, so even a failed start replaces the previous
        // one.
        this.listener = listener;
        AppLog.info(TAG, "---startSpeaking---text:" + text);

        if (null == speechSynthesizer) {
            String msg = "---startSpeaking---mTts is null";
            AppLog.error(TAG, msg);
            // Returns -1 when no engine exists, without notifying the listener.
            return -1;
        }

        // This runs before the appId check because buildInitParams is what loads appId.
        String initParam = buildInitParams();

        // Empty configuration is reported through onCompleted, and its error code is returned.
        if (appId == null || appId.equals("")) {
            AppLog.error(TAG, "---startSpeaking config empty");
            if (null != listener) {
                listener.onCompleted(new PASpeechSDKError(PASpeechSDKError.ERROR_INIT_CONFIG_EMPTY, "后台配置为空"));
            }
            return PASpeechSDKError.ERROR_INIT_CONFIG_EMPTY;
        }

        AppLog.debug(TAG, "---startSpeaking---TTS_function=" + ttsEnabled);
        int error;
        // When synthesis is disabled, the listener gets onPreError and the code is returned
        // without starting the engine.
        if (!ttsEnabled) {
            error = PASpeechSDKError.ERROR_SYNTHESIS_NOT_ENABLED;
            AppLog.error(TAG, "---startSpeaking---未开通此功能");
            if (null != listener) {
                listener.onPreError(PASpeechSDKError.ERROR_SYNTHESIS_NOT_ENABLED);
            }
        } else {
            SessionHelper sessionHelper = new SessionHelper();
            // The session string is only logged.
            String session = sessionHelper.a("sceneid=" + sceneId, null);

            speechSynthesizer.b(initParam);

            // With default values this is spd=0,vol=0,pit=0,ram=0,reg=0,rdn=0.
            String exParams =
                    "spd" + "=" + speed + ","
                            + "vol" + "=" + volume + ","
                            + "pit" + "=" + pitch + ","
                            + "ram" + "=" + ram + ","
                            + "reg" + "=" + region + ","
                            + "rdn" + "=" + readerDn;

            speechSynthesizer.l(exParams);

			//设置是否边合成边播放
			String configs = "ttsplay=" + playModel;
			speechSynthesizer.d("params", configs);
			if (AppLog.isDebug()) {
				AppLog.info(TAG, "---startSpeaking---exParams：" + exParams);
			}

            // spokenText is set before the start call so the completion report names this text.
            spokenText = text;
            error = speechSynthesizer.m(text, synthesizerListener);//开始合成
            AppLog.info(TAG, "---startSpeaking---session=" + session + "---param=sceneid=" + sceneId);

            // These are reset after the start call returns, ready for this run's report.
            startTime = System.currentTimeMillis();
            sessionId = "";
            errorCode = 0;
        }

        AppLog.debug(TAG, "---startSpeaking---err:" + error);

        return error;
    }

    @Override
    public void setSessionListener(MidResultListener listener) {
        AppLog.info(TAG, "---setSessionListener---");
        this.sessionListener = listener;
    }

    /**
     * The tag datalistener needs a RecognizeListener and sessionlistener a MidResultListener, or
     * the cast throws ClassCastException. Other tags are ignored.
     */
    public void setExListener(String tag, CallbackListener listener) {
        AppLog.info(TAG, "---setExListener---type:" + tag);
        switch (tag) {
            case "datalistener":
                dataListener = (RecognizeListener) listener;
                break;
            case "sessionlistener":
                sessionListener = (MidResultListener) listener;
                break;
            default:
                break;
        }
    }
}
