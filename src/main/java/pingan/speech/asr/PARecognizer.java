/*
 * Runs speech recognition in three modes: microphone, audio pushed in by the caller, and audio
 * read from a file. startListening, prepareWriteAudio and fileRecognizer each build a
 * comma-separated parameter string from decrypted AppConfig values and setParameter overrides,
 * check it with checkStart, pass it to the shared speechRecognizer, and post message 10001 to a
 * background HandlerThread. ASRDefaultHandler keeps the per-session state on that thread and
 * handles messages 10001 to 10005 in queue order. Its recognizerListener turns SDK callbacks into
 * messages 20000 to 20008 for a main-looper handler, which updates the lock-guarded listening flag
 * and calls the RecognizeListener or SessionIdListener. Callers set parameters, then start, then
 * write audio in push mode, then stop, and finally destroy.
 */
package pingan.speech.asr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.aipsdk.asr.RecognizerListener;
import com.iflytek.aipsdk.asr.RecognizerResult;
import com.iflytek.aipsdk.asr.SpeechRecognizer;
import com.iflytek.aipsdk.session.SessionHelper;
import com.iflytek.aipsdk.util.SpeechError;

import sdk.common.config.AppConfig;
import sdk.common.listener.CallbackListener;
import sdk.common.util.AnalyseTask;
import sdk.common.util.AnalysisUploader;
import sdk.common.util.AppLog;
import sdk.common.util.FileAudioReader;
import sdk.common.util.FileUtil;
import sdk.common.util.NetworkUtil;
import sdk.common.util.ValueDecryptor;

import pingan.speech.constant.PASpeechSDKError;
import pingan.speech.constant.SDKConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Process-wide singleton created through createRecognizer. Every SDK call that belongs to a
 * session runs on the worker thread. Results reach the caller on the main thread.
 */
public class PARecognizer implements Understander {

    private static final String TAG = "PARecognizer";

    /**
     * Static so the static nested handler can use it directly. The constructor creates it, and
     * checkStart creates it again if it is null.
     */
    private static SpeechRecognizer speechRecognizer;
    /**
     * Set by createRecognizer and set back to null by the worker when it handles 10004, so the
     * next createRecognizer builds a new object.
     */
    private static PARecognizer instance;

    public static final int MSG_BASE = 10000;

    /**
     * Bound to the main looper, so every RecognizeListener and SessionIdListener callback runs on
     * the UI thread.
     */
    private final Handler uiHandler;
    private final Context context;
    /**
     * Serialises the session messages (new, write, end, uninit, cancel) on the "ASRDefaultThread"
     * looper.
     */
    private final ASRDefaultHandler workHandler;

    /**
     * Sent as sceneid in the parameters and in the NEW_SESSION bundle. setParameter puts back
     * "default" when given an empty value.
     */
    private String sceneId = "default";

    private String appId;
    private String userId = "";
    /**
     * Milliseconds, written as the eos value. The constructor sets its default, and
     * setParameter("eos=") converts the caller's seconds into milliseconds.
     */
    private String eosTimeout;
    /**
     * Empty by default, which produces a bare "bos=" entry in the parameter string.
     */
    private String bosTimeout = "";
    private String vadResult = "";
    private String handleTime = "5";
    /**
     * Set by the "output=" key and passed to the uploader as its upload path. It is separate from
     * outputPath, which is what the "output=" entry of the parameter string actually carries.
     */
    private String uploadPath = "";
    /**
     * Guards listening, lastStartTime, sceneId, uploadFormat and removePunctuation on writes, and
     * also guards the block that builds the upload after the last result.
     */
    private final Object lock = new Object();

    /**
     * Set to true after a start method posts 10001. Set to false on the last result, on an error,
     * on cancel and on destroy. checkStart and writeAudio gate on it.
     */
    private boolean listening = false;
    /**
     * Static and shared by all three start methods. checkStart rejects a start made less than 1200
     * ms after this time.
     */
    private static long lastStartTime;
    private boolean removePunctuation = false;
    /**
     * Lower-cased by setParameter. The value "wav" names the uploaded file sid.wav; any other
     * value, including empty, names it sid.aac.
     */
    private String uploadFormat = "";

    /**
     * Stays null until the "aue=" key is set. Once set, buildParams uses it and skips the memory
     * and network choice.
     */
    private String audioFormat;
    /**
     * Passed to the recognizer only by startListening. File mode and push mode always pass -2.
     */
    private String audioSource;

    /**
     * Threshold in bytes for the available-memory check in buildParams. The default is 100 MB;
     * AVAIL_MEMORY sets it in megabytes.
     */
    private long availMemory = 100 * 1024 * 1024;

    private String env;
    private String timeOut = "10";

    /**
     * Directory from FileUtil. It is sent as output= in the parameters, and the upload uses it as
     * the prefix for sid.pcm and the audio file name.
     */
    private String outputPath;

    /**
     * Refreshed from AppConfig on every buildParams call, so it only holds a current value after
     * buildParams has run.
     */
    private boolean enabled;
    /**
     * When not empty, overrides both the configured URL and the configured proxy URL.
     */
    private String proxy = "";
    private String secretKey;

    public static final int MSG_PROGRESS = 20003;

    private RecognizeListener resultListener;

    private SessionIdListener sessionListener;

    /**
     * The recognizer is created first, then the worker thread, then the UI handler. The eos
     * default is read last, after both handlers exist.
     */
    private PARecognizer(Context context) {

        this.context = context;
        speechRecognizer = SpeechRecognizer.g(context, null);

        // The thread is started before its looper is requested, because getLooper on an unstarted
        // HandlerThread would block or return null.
        HandlerThread thread = new HandlerThread("ASRDefaultThread");
        thread.start();
        workHandler = new ASRDefaultHandler(this, thread.getLooper());

        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Every case reads its values from the message Bundle, using keys set by
                // recognizerListener or sendError on the worker side.
                Bundle msgData = msg.getData();
                switch (msg.what) {
                    case 20007:
                        AppLog.info(TAG, "get ui ONSESSIONID");
                        if (sessionListener != null) {
                            sessionListener.onSessionId(msgData.getString("sid"));
                        }
                        break;
                    // Final or partial recognition text. When isLast is true, listening is cleared
                    // before onResult runs, so isListening inside the callback already reports
                    // false.
                    case 20000:

                        AppLog.info(TAG, "get ui ONRESULT");
                        String result = msgData.getString("result");
                        boolean isLast = msgData.getBoolean("isLast");
                        if (isLast) {
                            synchronized (lock) {
                                listening = false;
                            }
                        }
                        if (resultListener != null) {
                            resultListener.onResult(result, isLast);
                        }
                        break;
                    // The path of the uploaded audio file, delivered through onResult with isLast
                    // false. Callers therefore receive it after the final result, looking like one
                    // more non-final result.
                    case 20006:
                        AppLog.info(TAG, "get ui ONOUTPUTFILE");
                        if (resultListener != null) {
                            resultListener.onResult(msgData.getString("filepath"), false);
                        }
                        break;
                    case 20005:
                        int vol = msgData.getInt("vol");
                        if (resultListener != null) {
                            resultListener.onVolumeChanged(vol);
                        }
                        AppLog.debug(TAG, "---get ui vol:" + vol);
                        break;
                    // Clears listening before onError runs, so a new start can be accepted from
                    // inside the error callback, subject to the 1200 ms spacing.
                    case 20004:
                        AppLog.error(TAG, "get ui ONERROR");
                        int errCode = msgData.getInt("errCode");
                        String errDes = msgData.getString("errDes");

                        synchronized (lock) {
                            listening = false;
                        }

                        if (resultListener != null) {
                            resultListener.onError(errCode, errDes);
                        }
                        break;
                    case 20001:
                        AppLog.info(TAG, "get ui ONBEGIN");
                        if (resultListener != null) {
                            resultListener.onBeginOfSpeech();
                        }
                        break;
                    case 20002:
                        AppLog.info(TAG, "get ui ONEND");
                        if (resultListener != null) {
                            resultListener.onEndOfSpeech();
                        }
                        break;
                    case 20008:
                        AppLog.info(TAG, "get ui ONEOSEND");
                        if (resultListener != null) {
                            resultListener.onEosEnd();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // The configured end-of-speech time is in seconds and is multiplied by 1000, so "5"
        // becomes "5000". A null or empty value gives 300000, which is 300 s. A non-numeric value
        // makes Integer.valueOf throw from the constructor.
        String eos = ValueDecryptor.decrypt(AppConfig.getEosTime(), SDKConstants.ENCRYPT_KEY_1);
        if (eos == null || eos.equals("")) {
            eos = "300000";
        } else {
            eos = (Integer.valueOf(eos) * 1000) + "";
        }
        eosTimeout = eos;
        outputPath = FileUtil.getOutputDir(context);

        AppLog.info(TAG, "PARecognizer---create---new");
    }

    /**
     * Worker-thread handler that owns all per-session state. 10001 opens a session in the mode
     * given by beginType, 10002 buffers or forwards pushed audio, 10003 flushes and ends, 10004
     * tears down, 10005 cancels.
     */
    private static class ASRDefaultHandler extends Handler {
        final WeakReference<PARecognizer> ownerRef;
        /**
         * Taken from ownerRef once, in the constructor, and used for every message after that.
         */
        final PARecognizer owner;
        private SessionHelper sessionHelper = null;
        /**
         * True only in push mode (30001) after a start that returned 0. WRITE_AUDIO discards data
         * while it is false.
         */
        boolean writing = false;
        /**
         * 30000 means microphone, 30001 means audio pushed by the caller, and 30002 means a file.
         */
        int beginType;
        FileAudioReader fileReader;
        /**
         * Number of buffered bytes not yet passed to the recognizer. It goes up by each short
         * write and down by 5120 for each full slice sent.
         */
        int pendingLength;
        /**
         * Holds the pieces shorter than 5 KB that are waiting to be merged with later writes into
         * 5120-byte slices.
         */
        final List<byte[]> pendingAudio;

        ASRDefaultHandler(PARecognizer pa, Looper looper) {
            super(looper);
            ownerRef = new WeakReference<>(pa);
            owner = ownerRef.get();
            pendingAudio = new ArrayList<>();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (owner == null) {
                return;
            }

            switch (msg.what) {
                case 10001:
                    AppLog.info(TAG, "get msg NEW_SESSION");

                    Bundle initData = msg.getData();
                    String sceneId = initData.getString("sceneid");
                    beginType = initData.getInt("beginType");

                    String filepath = initData.getString("filepath");
                    // A new SessionHelper is made for every session; the string it returns is only
                    // logged.
                    sessionHelper = new SessionHelper();
                    StringBuilder param = new StringBuilder("sceneid=").append(sceneId);
                    String sessionInfo = sessionHelper.a(param.toString(), null);

                    if (speechRecognizer != null) {
                        switch (beginType) {
                            // 麦克风识别
                            case 30000:
                                // In microphone mode a nonzero return is reported through
                                // sendError. No 20001 is posted here; the begin event comes from
                                // the listener's a() callback.
                                int startResult = speechRecognizer.m(recognizerListener);
                                if (startResult != 0) {
                                    owner.sendError(startResult, "启动失败", AppLog.getLineNumber());
                                }
                                AppLog.info(TAG, "start finish sessionHelper:" + sessionInfo
                                        + ",startResult:" + startResult);
                                break;

                            // 外部写入音频
                            case 30001:
                                // Push mode sets writing and posts 20001 right away, only when the
                                // start returns 0, so writeAudio data is accepted from then on.
                                startResult = speechRecognizer.m(recognizerListener);
                                if (startResult == 0) {
                                    writing = true;
                                    owner.uiHandler.obtainMessage(20001).sendToTarget();
                                } else {
                                    owner.sendError(startResult, "启动失败", AppLog.getLineNumber());
                                }
                                AppLog.info(TAG, "audio finish sessionHelper:" + sessionInfo
                                        + ",startResult:" + startResult);
                                break;

                            // 文件识别
                            case 30002:
                                startResult = speechRecognizer.m(recognizerListener);
                                if (startResult == 0) {
                                    owner.uiHandler.obtainMessage(20001).sendToTarget();

                                    // The reader runs on its own thread. Each chunk goes to
                                    // speechRecognizer.o; a nonzero return stops the reader, and
                                    // onFinish calls n.
                                    fileReader = new FileAudioReader(filepath);
                                    fileReader.setCallback(new FileAudioReader.FileAudioCallback() {
                                        @Override
                                        public void onData(byte[] data, int len) {
                                            int err = speechRecognizer.o(data, 0, len);
                                            if (err != 0) {
                                                // Null-checked because END_SESSION on the worker
                                                // thread can stop the reader and set it to null
                                                // while the reader thread is still calling back.
                                                if (fileReader != null) {
                                                    fileReader.stop();
                                                }
                                            }
                                            AppLog.debug(TAG, "file asr write data err:" + err);
                                        }

                                        @Override
                                        public void onError(int errCode, String errorMsg) {
                                            owner.sendError(errCode, errorMsg, AppLog.getLineNumber());
                                        }

                                        @Override
                                        public void onFinish() {
                                            if (speechRecognizer != null) {
                                                speechRecognizer.n();
                                            }
                                        }
                                    });
                                    Thread t = new Thread(fileReader);
                                    t.start();
                                } else {
                                    owner.sendError(startResult, "启动失败", AppLog.getLineNumber());
                                }
                                AppLog.info(TAG, "file finish sessionHelper:" + sessionInfo
                                        + ",startResult:" + startResult);
                                break;

                            default:
                                break;
                        }
                        AppLog.debug(TAG, "start finish");
                    } else {
                        AppLog.error(TAG, "start error: mIat is null");
                    }
                    break;

                case 10002:
                    AppLog.debug(TAG, "get msg WRITE_AUDIO");

                    Bundle wData = msg.getData();
                    byte[] waudio = wData.getByteArray("audioData");
                    int wlen = wData.getInt("length");

                    // Writes shorter than 5120 bytes are pooled and sent only in 5120-byte slices.
                    // For example, with the pool empty, a 3000-byte write makes pendingLength 3000
                    // and is kept. A second 3000-byte write makes it 6000; the merged 6000 bytes
                    // send one 5120 slice, leaving 880 pooled and pendingLength 880.
                    if (writing) {
                        List<byte[]> slices = null;
                        // 攒满5k，识别一次
                        if (wlen < 5 * 1024) {
                            pendingLength += wlen;
                            if (pendingAudio == null || pendingAudio.isEmpty()) {
                                waudio = Objects.requireNonNull(waudio);
                                // With an empty pool the write is split directly. Full 5120 slices
                                // go out, and any shorter remainder is kept.
                                List<byte[]> splitedData = FileUtil.splitBytes(waudio, 5 * 1024);
                                for (byte[] bytes : splitedData) {
                                    if (bytes.length < 5 * 1024) {
                                        pendingAudio.add(bytes);
                                    } else {
                                        if (speechRecognizer != null) {
                                            speechRecognizer.o(bytes, 0, 5 * 1024);
                                            pendingLength -= (5 * 1024);
                                            AppLog.debug(TAG, "wirteAudio---mIat---tempLen:" + pendingLength);
                                        }
                                    }
                                }
                            } else {
                                // The new write is appended to the pool first, so the merged bytes
                                // keep arrival order before they are cut into slices again.
                                pendingAudio.add(waudio);
                                waudio = FileUtil.mergeBytes(pendingAudio);
                                pendingAudio.clear();
                                waudio = Objects.requireNonNull(waudio);
                                slices = FileUtil.splitBytes(waudio, 5 * 1024);
                                for (byte[] slice : slices) {
                                    if (slice.length < 5 * 1024) {
                                        if (pendingAudio != null) {
                                            pendingAudio.add(slice);
                                        }
                                    } else {
                                        if (speechRecognizer != null) {
                                            speechRecognizer.o(slice, 0, 5 * 1024);
                                            pendingLength -= (5 * 1024);
                                            AppLog.debug(TAG, "wirteAudio---mIat---tempLen:" + pendingLength);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A write of 5120 bytes or more is sent whole. Any pooled remainder is
                            // flushed first with pendingLength as its length, so the recognizer
                            // receives the audio in the order it was written.
                            if (speechRecognizer != null) {
                                if (!pendingAudio.isEmpty()) {
                                    byte[] pooled = FileUtil.mergeBytes(pendingAudio);
                                    speechRecognizer.o(pooled, 0, pendingLength);
                                    pendingAudio.clear();
                                    pendingLength = 0;
                                }
                                speechRecognizer.o(waudio, 0, wlen);
                                AppLog.debug(TAG, "wirteAudio---mIat---len:" + wlen);
                            }
                        }
                    }

                    break;

                case 10003:
                    AppLog.info(TAG, "get msg END_SESSION");
                    // Flushes the sub-5 KB tail left by WRITE_AUDIO before the session is ended,
                    // using pendingLength as the length; the pool and counter are then reset for the
                    // next session.
                    if (pendingAudio != null && !pendingAudio.isEmpty()) {
                        byte[] pooled = FileUtil.mergeBytes(pendingAudio);
                        speechRecognizer.o(pooled, 0, pendingLength);
                        AppLog.debug(TAG, "end writeAudio---mIat---tempLen:" + pendingLength);
                        pendingAudio.clear();
                        pendingLength = 0;
                    }
                    // Cleared so that WRITE_AUDIO messages queued after the end are dropped
                    // instead of being fed into a finished session.
                    writing = false;
                    if (speechRecognizer != null) {
                        speechRecognizer.n();
                    }
                    // In file mode this stops the reader thread and releases it, so its callbacks
                    // stop touching the recognizer.
                    if (fileReader != null) {
                        fileReader.stop();
                        fileReader = null;
                    }
                    break;

                case 10004:
                    AppLog.info(TAG, "get msg UNINIT_ASR");
                    // Pooled audio is dropped here without being flushed, unlike END_SESSION.
                    writing = false;
                    if (pendingAudio != null) {
                        pendingAudio.clear();
                        pendingLength = 0;
                    }

                    if (speechRecognizer != null) {
                        speechRecognizer.h();
                        // Setting instance to null means a later createRecognizer builds a new
                        // object.
                        instance = null;
                    }

                    if (owner.workHandler != null) {
                        // Removes every message still queued on this worker, so nothing posted
                        // before destroy runs after the teardown.
                        owner.workHandler.removeCallbacksAndMessages(null);

                    }
                    break;

                case 10005:
                    AppLog.info(TAG, "get msg CANCEL_ASR");
                    // Drops the pooled audio without sending it, then calls f on the recognizer.
                    writing = false;
                    if (pendingAudio != null) {
                        pendingAudio.clear();
                        pendingLength = 0;
                    }
                    if (speechRecognizer != null) {
                        speechRecognizer.f();
                    } else {
                        AppLog.debug(TAG, "---mIat is null");
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 识别监听器。
         */
        private final RecognizerListener recognizerListener = new RecognizerListener() {

            // Text from results whose pgs is 1, collected for the analytics record. It is reset
            // when a session id arrives and after each last result.
            private String resultText = "";
            // startTime is set when a session id arrives and endTime when speech ends. Together
            // they give the start, end and duration fields of the analytics record.
            private long startTime;
            private long endTime;
            // Code of the latest error in this session, as a string. It goes into the analytics
            // record and is reset to "0" after upload and on each new session id.
            private String errorCode = "0";
            // Used to name the PCM file and the uploaded audio file, and sent as the uploader's
            // session id.
            private String sid;

            // Parses the JSON result, strips punctuation when removePunctuation is on, and
            // collects pgs==1 text. On the last result it starts an analytics upload. In every
            // case it posts 20000 with the result string, which may have been rewritten.
            @Override
            public void h(RecognizerResult recognizerResult, boolean isLast) {
                String result = "";
                if (recognizerResult != null) {
                    result = recognizerResult.a();
                }

                AppLog.info(TAG, "---RecognizerListener---onResult---result:" + result + ",isLast:" + isLast);

                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jo = new JSONObject(result);
                        Iterator<String> ite = jo.keys();
                        String text = "";
                        while (ite.hasNext()) {
                            String key = ite.next() + "";
                            switch (key) {
                                case "pgs":
                                    // pgs==1 appends text once every key has been read, so key
                                    // order does not matter.
                                    break;

                                case "result":
                                    text = jo.optString("result");
                                    if (owner.removePunctuation && !TextUtils.isEmpty(text)) {
                                        // Removes ASCII commas and question marks and full-width
                                        // commas, full stops and question marks; ASCII periods
                                        // stay. For example "你好，世界。" becomes "你好世界". The result is
                                        // re-serialised only on this path.
                                        text = text.replaceAll(",", "").replaceAll("[?]", "");
                                        text = text.replaceAll("，", "");
                                        text = text.replaceAll("。", "");
                                        text = text.replaceAll("？", "");
                                        jo.put("result", text);
                                        result = jo.toString();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Checked after the loop, so the text is appended however the JSON keys
                        // are ordered. Results without pgs or with another pgs value are not added
                        // to resultText.
                        if (jo.optInt("pgs") == 1) {
                            resultText += text;
                        }
                    } catch (Exception e) {
                        AppLog.error(TAG, Log.getStackTraceString(e));
                    }

                }

                if (isLast) {

                    // Holds the same lock as the setters, so uploadFormat, sceneId and the other
                    // settings stay consistent while the record is built.
                    synchronized (owner.lock) {

                        long end = endTime;
                        // If no end-of-speech callback set endTime, the current time is used as
                        // the end.
                        if (end == 0) {
                            end = System.currentTimeMillis();
                        }

                        final String startTimeStr = FileUtil.formatTime(startTime);
                        final String endTimeStr = FileUtil.formatTime(end);
                        // Rounded up to whole seconds. For example, an end 2300 ms after the start
                        // gives ceil(2.3) = 3.
                        int voiceDuration = (int) Math.ceil((end - startTime) / 1000.0);

                        String audioName;
                        if ("wav".equals(owner.uploadFormat)) {
                            audioName = sid + ".wav";
                        } else {
                            audioName = sid + ".aac";
                        }

                        final Map<String, String> analysisMap = new HashMap<>();
                        analysisMap.put("field", "APP");
                        analysisMap.put("type", "ASR");
                        analysisMap.put("interfaceType", "ASR_WS");
                        analysisMap.put("text", resultText);
                        analysisMap.put("nlpText", "");
                        analysisMap.put("fileName", audioName);
                        analysisMap.put("appId", owner.appId);
                        analysisMap.put("sceneId", owner.sceneId);
                        analysisMap.put("userId", owner.userId);
                        analysisMap.put("system", "android");
                        analysisMap.put("env", owner.env);
                        analysisMap.put("startTime", startTimeStr);
                        analysisMap.put("endTime", endTimeStr);
                        analysisMap.put("errorCode", errorCode);
                        analysisMap.put("voiceDuration", voiceDuration + "");

                        // The uploader runs on a new thread. Its callback posts 20006 with the
                        // file path whether or not success is true.
                        AnalysisUploader uploader = new AnalysisUploader();
                        uploader.setFileFormat(owner.uploadFormat);
                        uploader.setOutputDir(owner.outputPath);
                        uploader.setSessionId(sid);

                        uploader.setSecretKey(owner.secretKey);
                        uploader.setAnalysisData(analysisMap);
                        uploader.setPcmPath(owner.outputPath + sid + ".pcm");
                        uploader.setOutputFilePath(owner.outputPath + audioName);
                        uploader.setUploadPath(owner.uploadPath);
                        uploader.setSampleRate(SDKConstants.SAMPLE_RATE_16K);
                        uploader.setCallback(new AnalyseTask() {
                            @Override
                            public void onComplete(boolean success, String filePath) {
                                Message message = Message.obtain();
                                Bundle bundle = new Bundle();
                                bundle.putString("filepath", filePath);
                                message.setData(bundle);
                                message.what = 20006;
                                owner.uiHandler.sendMessage(message);
                                AppLog.info(TAG, "---RecognizerListener---isLast---onOutputFile,success:" + success + ",filepath" + filePath);
                            }
                        });
                        Thread t = new Thread(uploader);
                        t.start();
                        // Reset after the map has already copied resultText, so the next session
                        // starts empty.
                        resultText = "";
                        errorCode = "0";
                    }

                }
                // Posted for every result, including empty ones, after any upload thread has
                // started.
                Message message = Message.obtain();
                message.what = 20000;
                Bundle bundle = new Bundle();
                bundle.putString("result", result);
                bundle.putBoolean("isLast", isLast);
                message.setData(bundle);
                owner.uiHandler.sendMessage(message);
            }

            @Override
            public void g(RecognizerResult recognizerResult, boolean isLast) {
            }

            @Override
            public void j(int volume, byte[] data) {
                // Only the volume is forwarded; the audio bytes passed with it are ignored.
                Message message = Message.obtain();
                message.what = 20005;
                Bundle bundle = new Bundle();
                bundle.putInt("vol", volume);
                message.setData(bundle);
                owner.uiHandler.sendMessage(message);
            }

            @Override
            public void a() {
                AppLog.info(TAG, "---RecognizerListener---onBeginOfSpeech");
                // In push and file mode NEW_SESSION has already posted 20001, so onBeginOfSpeech
                // can be called twice there.
                owner.uiHandler.obtainMessage(20001).sendToTarget();
            }

            @Override
            public void c() {
                AppLog.info(TAG, "---RecognizerListener---onEndOfSpeech" + "---type:" + beginType);

                // Recorded for the analytics end time. The last result falls back to the current
                // time only when this value is 0.
                endTime = System.currentTimeMillis();
                owner.uiHandler.obtainMessage(20002).sendToTarget();
            }

            @Override
            public void i(SpeechError error) {

                // A null error is ignored. Otherwise the code is kept for the analytics record and
                // the error is posted to the UI, which clears listening.
                if (error != null) {
                    errorCode = error.getErrorCode() + "";
                    owner.sendError(error.getErrorCode(), error.getErrorMessage(), AppLog.getLineNumber());
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                AppLog.info(TAG, "---RecognizerListener---onEvent");
            }

            @Override
            public void b(String s, int i) {
                AppLog.info(TAG, "---RecognizerListener---onWakeUp");
            }

            @Override
            public void f() {
                // Forwarded to the listener's onEosEnd through 20008.
                AppLog.info(TAG, "---RecognizerListener---onEosEnd");
                owner.uiHandler.obtainMessage(20008).sendToTarget();
            }

            @Override
            public void d(String sessionId) {
                AppLog.info(TAG, "---RecognizerListener---onSessionID:" + sessionId);
                startTime = System.currentTimeMillis();

                sid = sessionId;
                resultText = "";
                errorCode = "0";
                Message message = Message.obtain();
                message.what = 20007;
                Bundle bundle = new Bundle();
                bundle.putString("sid", sessionId);
                message.setData(bundle);
                owner.uiHandler.sendMessage(message);
            }
        };

    }

    /**
     * Called after buildParams, which sets appId and enabled. An empty appId returns at once. A
     * disabled feature posts an error. When enabled, a start within 1200 ms of the last one (for
     * example t=0 then t=1000) gives ERROR_TOO_FREQUENT, and the break skips the listening check.
     */
    private int checkStart(boolean enabled) {
        if (speechRecognizer == null) {
            // Creates the recognizer again if it is null, so a start after teardown has one to
            // configure.
            speechRecognizer = SpeechRecognizer.g(context, null);
        }
        int errorCode = 0;
        do {
            if (TextUtils.isEmpty(appId)) {
                errorCode = PASpeechSDKError.ERROR_INIT_CONFIG_EMPTY;
                if (resultListener != null) {
                    sendError(errorCode, "初始化错误，后台配置为空", AppLog.getLineNumber());
                }
                AppLog.error(TAG, "---checkStart---error end:config empty ");
                return errorCode;
            }

            if (enabled) {
                long currentTime = System.currentTimeMillis();

                // 连续start时间间隔小于1200ms
                if (currentTime - lastStartTime < 1200) {
                    errorCode = PASpeechSDKError.ERROR_TOO_FREQUENT;
                    break;
                }

                // The enabled-path codes are only returned. The caller gets no onError for them,
                // only for an empty config or a disabled feature.
                if (listening) {
                    errorCode = PASpeechSDKError.ERROR_PREVIOUS_SESSION_NOT_ENDED;
                }
            } else {
                errorCode = PASpeechSDKError.ERROR_RECOGNIZE_NOT_ENABLED;
                if (resultListener != null) {
                    sendError(errorCode, "未开通语音识别功能", AppLog.getLineNumber());
                }
            }

        } while (false);
        AppLog.info(TAG, "---checkStart---end:" + errorCode);
        return errorCode;
    }

    /**
     * Delivered to the listener through 20004 on the main thread; fromLine is used only in the
     * log.
     */
    private void sendError(int errCode, String errorMsg, int fromLine) {
        AppLog.error(TAG, "errCode:" + errCode + ",errorMsg:" + errorMsg + ",from:" + fromLine);
        Message message = Message.obtain();
        message.what = 20004;
        Bundle bundle = new Bundle();
        bundle.putInt("errCode", errCode);
        bundle.putString("errDes", errorMsg);
        message.setData(bundle);
        uiHandler.sendMessage(message);
    }

    /**
     * 组装识别开始的初始化参数
     *
     * @return 初始化参数
     */
    private String buildParams() {
        StringBuilder builder = new StringBuilder();
        String param;

        // Values are decrypted again on each call. This refreshes appId, env and secretKey, which
        // checkStart and the analytics upload read later.
        appId = ValueDecryptor.decrypt(AppConfig.getAppId(), SDKConstants.ENCRYPT_KEY_1);
        String url = ValueDecryptor.decrypt(AppConfig.getUrl(), SDKConstants.ENCRYPT_KEY_1);
        env = ValueDecryptor.decrypt(AppConfig.getEnv(), SDKConstants.ENCRYPT_KEY_1);
        secretKey = ValueDecryptor.decrypt(AppConfig.getSecretKey(), SDKConstants.ENCRYPT_KEY_1);
        String proxyUrl = ValueDecryptor.decrypt(AppConfig.getProxyUrl(), SDKConstants.ENCRYPT_KEY_1);
        String token = ValueDecryptor.decrypt(AppConfig.getToken(), SDKConstants.ENCRYPT_KEY_1);

        enabled = AppConfig.isAsrEnabled();

        // URL priority: the proxy parameter first, then the configured proxy URL, then the
        // configured URL.
        if (!TextUtils.isEmpty(proxy)) {
            url = proxy;
        } else if (!TextUtils.isEmpty(proxyUrl)) {
            url = proxyUrl;
        }

        // 如果单独设aue则忽略网络和内存。
        String aue;

        // Without an explicit audioFormat, "speex-wb" is chosen only when available memory is at
        // least availMemory and the device is not on Wi-Fi. For example, 200 MB free with the 100
        // MB threshold gives speex-wb on mobile data and raw on Wi-Fi.
        if (!TextUtils.isEmpty(audioFormat)) {
            aue = audioFormat;
        } else {
            boolean overAvailMemory = NetworkUtil.getAvailMemory(context) >= availMemory;
            if (overAvailMemory && !NetworkUtil.isWifi(context)) {
                aue = "speex-wb";
            } else {
                aue = "raw";
            }
        }

        // 拼装appid,url,aue,svc基础参数
        builder.append("extend_params={\"params\":");
        // The extend_params value is one quoted string holding ability, token, bos, eos and
        // sceneid. The start methods mask the token before logging the result.
        builder.append("\"ability=ab_asr,")
                .append("token=").append(token)
                .append(",")
                .append("bos=")
                .append(bosTimeout)
                .append(",")
                .append("eos=")
                .append(eosTimeout)
                .append(",")
                .append("sceneid=")
                .append(sceneId)
                .append("\"},");
        // Every pair ends with a comma, so the string always ends with one. fileRecognizer relies
        // on the comma after the bos and eos values when it blanks them.
        builder.append("appid=")
                .append(appId)
                .append(",")
                .append("url=")
                .append(url)
                .append(",")
                .append("aue=")
                .append(aue)
                .append(",")
                .append("time_out=")
                .append(timeOut)
                .append(",")
                .append("svc=iat,auf=audio/L16;rate=16000,type=1,")
                .append("uid=")
                .append(userId)
                .append(",")
                .append("handle_time=")
                .append(handleTime)
                .append(",")
                .append("iat_time_out=300,res=1,mi=160,")
                .append("output=")
                .append(outputPath)
                .append(",");

        // vad_res is added only when it has been set.
        if (!TextUtils.isEmpty(vadResult)) {
            builder.append("vad_res=")
                    .append(vadResult)
                    .append(",");
        }

        param = builder.toString();
        return param;
    }

    /**
     * Synchronized, so only one instance is built. The context passed to later calls is ignored
     * while the instance exists.
     */
    public static synchronized PARecognizer createRecognizer(Context context) {
        AppLog.info(TAG, "---createRecognizer---");
        if (instance == null) {
            instance = new PARecognizer(context);
        }
        return instance;
    }

    public static PARecognizer getInstance() {
        // Returns null before createRecognizer is called and after the worker has handled 10004.
        return instance;
    }

    public void setExListener(String key, CallbackListener listener) {
        AppLog.info(TAG, "---setExListener---type:" + key);
        // Only the "sessionlistener" key is recognised. The cast throws ClassCastException if the
        // listener is not a SessionIdListener.
        switch (key) {
            case "sessionlistener":
                sessionListener = (SessionIdListener) listener;
                break;

            default:
                break;
        }

    }

    public void setSessionListener(SessionIdListener sessionListener) {
        AppLog.info(TAG, "---setSessionListener---");
        this.sessionListener = sessionListener;
    }

    @Override
    public boolean setParameter(String key, String value) {
        AppLog.info(TAG, "---setParams---key:" + key + "--value:" + value);
        boolean result = true;
        switch (key) {
            case "bos=":
                // The caller gives seconds and the value is stored in milliseconds, so "1.5"
                // becomes "1500". "0" and empty values are stored unchanged, and an unparsable
                // value becomes "0".
                if (!TextUtils.isEmpty(value)) {
                    if (!value.equals("0")) {
                        int millis = 0;
                        try {
                            millis = (int) (Double.valueOf(value) * 1000);
                        } catch (Exception e) {
                            AppLog.error(TAG, Log.getStackTraceString(e));
                        }
                        value = millis + "";
                    }
                }
                bosTimeout = value;
                break;

            case "eos=":

                if (!TextUtils.isEmpty(value)) {
                    if (!value.equals("0")) {
                        int millis = 0;
                        try {
                            millis = (int) (Double.valueOf(value) * 1000);
                        } catch (Exception e) {
                            AppLog.error(TAG, Log.getStackTraceString(e));
                        }
                        value = millis + "";
                    }
                }
                eosTimeout = value;
                break;

            case "sceneid=":
                synchronized (lock) {
                    if (!TextUtils.isEmpty(value)) {
                        sceneId = value;
                    } else {
                        sceneId = "default";
                    }
                }
                break;

            case "uid=":
                userId = value;
                break;

            case "vad_res=":
                vadResult = value;
                break;

            case "handle_time=":
                handleTime = value;
                break;

            case "AUDIO_SOURCE":
                audioSource = value;
                break;

            case "UPLOAD_FILE_FORMAT":
                // An empty value is ignored and the previous format is kept.
                if (!TextUtils.isEmpty(value)) {
                    synchronized (lock) {
                        uploadFormat = value.toLowerCase();
                    }
                }

                break;

            case "REMOVE_PUNCTUATION":
                synchronized (lock) {
                    removePunctuation = "true".equalsIgnoreCase(value);
                }
                break;

            // Sets uploadPath, the uploader's destination, not outputPath, which is what the
            // "output=" parameter entry carries.
            case "output=":

                uploadPath = value;
                break;

            case "time_out=":
                timeOut = value;
                break;

            case "proxy":
                proxy = value;
                break;

            case "aue=":
                // "false", in any case, selects raw; any other value, including empty, selects
                // speex-wb. Either way, the memory and Wi-Fi check is skipped from then on.
                if (!TextUtils.isEmpty(value) && "false".equalsIgnoreCase(value)) {
                    audioFormat = "raw";
                } else {
                    audioFormat = "speex-wb";
                }

                break;

            case "AVAIL_MEMORY":
                // The value is in megabytes, so "200" gives 209715200 bytes. A non-numeric value
                // puts back 100 MB.
                try {
                    availMemory = Long.valueOf(value);
                    availMemory = availMemory * 1024 * 1024;
                } catch (Exception e) {
                    availMemory = 100 * 1024 * 1024;
                }
                break;

            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean isListening() {
        AppLog.info(TAG, "---isListening---" + listening);
        // Reads the flag without taking the lock.
        return listening;
    }

    @Override
    public int writeAudio(byte[] data, int offset, int len) {
        int errCode = -1;
        // Returns -1 unless a session has been started. Data is accepted in any mode, but the
        // worker drops it unless push mode is writing.
        if (workHandler != null && listening) {
            Message message = Message.obtain();
            // 写入音频
            message.what = 10002;
            Bundle bundle = new Bundle();
            // Copies the bytes from offset to offset+len, so the caller can reuse its buffer once
            // this returns.
            bundle.putByteArray("audioData", data == null ? null : Arrays.copyOfRange(data, offset, offset + len));
            bundle.putInt("length", len);
            bundle.putInt("offset", offset);
            message.setData(bundle);
            workHandler.sendMessage(message);
            errCode = 0;
        }
        return errCode;
    }

    @Override
    public void cancel() {
        AppLog.info(TAG, "---cancel---");
        if (workHandler != null && speechRecognizer != null) {
            workHandler.obtainMessage(10005).sendToTarget();
        }
        // Cleared at once, without waiting for the worker to handle 10005.
        synchronized (lock) {
            listening = false;
        }
    }

    @Override
    public void stopWriteAudio() {
        AppLog.info(TAG, "---stopWriteAudio---");
        // 停止录音
        if (workHandler != null && speechRecognizer != null) {
            // Posts the same END_SESSION message as stopListening. listening stays true until the
            // last result or an error arrives.
            workHandler.obtainMessage(10003).sendToTarget();
        }
    }

    @Override
    public void destroy() {
        AppLog.info(TAG, "---destroy---");
        if (workHandler != null) {
            // The teardown runs later on the worker. The UI queue is cleared right away, so
            // callbacks already posted are never delivered.
            workHandler.obtainMessage(10004).sendToTarget();
        }

        uiHandler.removeCallbacksAndMessages(null);

        synchronized (lock) {
            listening = false;
        }
    }

    @Override
    public void stopListening() {
        AppLog.info(TAG, "---stopListening---");

        if (workHandler != null && speechRecognizer != null) {
            // listening is not cleared here. It drops when the final result or an error reaches
            // the UI handler.
            workHandler.obtainMessage(10003).sendToTarget();
        }
    }

    @Override
    public int fileRecognizer(String fileName, RecognizeListener listener) {
        AppLog.info(TAG, "---fileRecognizer---begin filepath=" + fileName);
        resultListener = listener;

        String initParam = buildParams();
        // The token value is masked in the log, up to the next comma.
        AppLog.info(TAG, "---fileRecognizer---initParam:" + initParam.replaceAll("token=[^,]*", "token=***"));

        int errCode = checkStart(enabled);
        if (errCode == 0) {
            StringBuilder builder = new StringBuilder(initParam);

            // 满足文件识别去除断句规则
            int index = initParam.indexOf("eos=");
            if (index != -1) {
                initParam = builder.replace(index, initParam.indexOf(",", index) + 1, "eos=,").toString();
            }
            // Looked up in the string after the eos replacement, so the index matches the
            // builder's current contents.
            final int bosIndex = initParam.indexOf("bos=");
            if (bosIndex != -1) {
                initParam = builder.replace(bosIndex, initParam.indexOf(",", bosIndex) + 1, "bos=,").toString();
            }

            // 设置参数
            if (workHandler != null && speechRecognizer.d("param", initParam)
                    && speechRecognizer.d("audio_source", Integer.toString(-2))) {
                // Sent only when both d calls return true; otherwise -33 is returned and nothing
                // is posted.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("sceneid", sceneId);
                bundle.putInt("beginType", 30002);
                bundle.putString("filepath", fileName);
                message.setData(bundle);
                // 新建会话
                message.what = 10001;
                workHandler.sendMessage(message);
                // Set only after the message is posted. The next checkStart sees listening and the
                // new time, and rejects overlapping or rapid starts.
                synchronized (lock) {
                    lastStartTime = System.currentTimeMillis();
                    listening = true;
                }
            } else {
                errCode = -33;
            }
        }

        AppLog.info(TAG, "---fileRecognizer---end:" + errCode);
        return errCode;
    }

    @Override
    public int prepareWriteAudio(RecognizeListener listener) {
        AppLog.info(TAG, "---prepareWriteAudio---begin");
        resultListener = listener;

        String initParam = buildParams();
        AppLog.info(TAG, "---prepareWriteAudio---initParam:" + initParam.replaceAll("token=[^,]*", "token=***"));

        int errCode = checkStart(enabled);
        if (errCode == 0) {
            if (workHandler != null && speechRecognizer.d("param", initParam)
                    && speechRecognizer.d("audio_source", Integer.toString(-2))) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("sceneid", sceneId);
                bundle.putInt("beginType", 30001);
                bundle.putString("filepath", "");
                message.setData(bundle);
                message.what = 10001;
                workHandler.sendMessage(message);
                synchronized (lock) {
                    lastStartTime = System.currentTimeMillis();
                    listening = true;
                }
            } else {
                errCode = -33;
            }
        }
        AppLog.info(TAG, "---prepareWriteAudio---end:" + errCode);
        return errCode;
    }

    @Override
    public int startListening(RecognizeListener listener) {
        AppLog.info(TAG, "---startListening---begin");
        resultListener = listener;

        String initParam = buildParams();
        AppLog.info(TAG, "---startListening---initParam:" + initParam.replaceAll("token=[^,]*", "token=***"));

        int errCode = checkStart(enabled);
        if (errCode == 0) {
            if (workHandler != null && speechRecognizer.d("param", initParam)) {
                speechRecognizer.d("audio_source", audioSource);
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("sceneid", sceneId);
                bundle.putInt("beginType", 30000);
                bundle.putString("filepath", "");
                message.setData(bundle);
                message.what = 10001;
                workHandler.sendMessage(message);
                synchronized (lock) {
                    lastStartTime = System.currentTimeMillis();
                    listening = true;
                }
            } else {
                errCode = -33;
            }
        }
        AppLog.info(TAG, "---startListening---end:" + errCode);
        return errCode;
    }

}
