/*
 * Runs a singleton speech-understanding session. Each start call builds a parameter string from
 * decrypted app config and setParam values, then posts NEW_SESSION to a worker HandlerThread that
 * drives the shared static recognizer for live, external-buffer or file audio. Recognizer
 * callbacks go through an inner listener that can strip punctuation and collects progressive text;
 * on the last result it posts POST_ANALYSE back to the worker, which sends the text to the NLP URL
 * over HTTP and starts an analysis upload thread. Every user listener call is delivered by a
 * main-looper handler. The listening flag, set under lock when a start succeeds, gates writeAudio
 * and the start checks.
 */
package pingan.speech.nlp;

import android.annotation.SuppressLint;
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

import sdk.common.listener.CallbackListener;
import sdk.common.config.AppConfig;
import sdk.common.util.AnalysisUploader;
import sdk.common.util.AppLog;
import sdk.common.util.FileAudioReader;
import sdk.common.util.FileUtil;
import sdk.common.util.HttpPoster;
import sdk.common.util.NetworkUtil;
import sdk.common.util.OutputFileCallback;
import sdk.common.util.ValueDecryptor;

import pingan.speech.asr.SessionIdListener;
import pingan.speech.constant.PASpeechSDKError;
import pingan.speech.constant.SDKConstants;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Instances come only from getInstance, because the constructor is private; most work is split
 * between the worker handler nlpHandler and the main-thread handler declared near the end.
 */
public class PAUnderstander implements Understander {
    public static final int DEFAULT_TIMEOUT_MS = 10000;
    /**
     * Reported through sendError when HttpPoster.post throws during POST_ANALYSE, so the caller
     * sees it through onError.
     */
    public static final int NETWORK_ERROR_CODE = 20003;
    private static final String TAG = PAUnderstander.class.getSimpleName();
    /**
     * Static, so every instance shares one recognizer. checkStart assigns it again through
     * SpeechRecognizer.g when it is null.
     */
    private static SpeechRecognizer sRecognizer;
    /**
     * Cleared by UNINIT_ASR on the worker thread, so the next getInstance call builds a fresh
     * object.
     */
    private static PAUnderstander sInstance;

    private String proxy = "";
    private String appId;
    private String secretKey;
    /**
     * Sent as sceneid both in the NEW_SESSION bundle and inside the extend_params block; setParam
     * turns an empty value back into default.
     */
    private String sceneId = "default";
    private String userId = "";
    private String env;
    private String eosTime;  //默认 300s
    /**
     * Milliseconds as text. It stays empty until setParam bos= sets it, and buildParams writes it
     * after bos=.
     */
    private String bosTime = "";
    /**
     * Appended to the parameter string only when non-empty.
     */
    private String vadResult = "";
    /**
     * handleTime and timeOut are copied verbatim into the buildParams output as handle_time= and
     * time_out=.
     */
    private String handleTime = "5";
    private String outputPath= "";
    private String nlpUrl;
    /**
     * Guards writes to listening, sceneId, removePunctuation, uploadFormat and sLastStartTime, and
     * the assembly of the final-result bundle inside the recognizer listener.
     */
    private final Object lock = new Object();
    private final Context context;
    private String audioSource;

    /**
     * Refreshed from AppConfig on every buildParams call. analyseText reads whatever the last
     * start call left here, so before any start call it is false.
     */
    private boolean analysisEnabled ;
    /**
     * True from a successful start until cancel, destroy, an error, the final NLP result or
     * POST_ANALYSE clears it. While it is true, writeAudio forwards data and checkStart reports a
     * busy session.
     */
    private boolean listening = false  ;

    private MidResultListener midListener;
    private SessionIdListener sessionListener;
    private RecognizeListener recognizeListener;
    private AnalyseListener analyseListener;
    //特有参数
    private boolean removePunctuation = false; //去标点符号
    private String uploadFormat = "" ;
    private String audioFormat;
    /**
     * Byte threshold buildParams uses to choose raw audio. AVAIL_MEMORY supplies it in megabytes.
     */
    private long availMemory = 100 * 1024 * 1024;
    private final String cacheDir;
    /**
     * Passed through unchanged as time_out= in the parameter string.
     */
    private String timeOut  = "10";
    /**
     * Time of the last successful start, shared by all instances. checkStart rejects any start
     * within 1200 ms of it.
     */
    private static long sLastStartTime;

    /**
     * Handles the 1000x messages on its own thread, so session control, audio writes and the HTTP
     * post stay off the caller's thread and run in posting order.
     */
    private final NLPDefaultHandler nlpHandler;


    /**
     * Worker-side handling of one session at a time. NEW_SESSION picks the audio path by
     * sessionType, WRITE_AUDIO buffers or forwards bytes, END_SESSION flushes and closes, CANCEL
     * and UNINIT discard buffered audio, and POST_ANALYSE does the NLP request and the upload.
     */
    private static class NLPDefaultHandler extends Handler {

        final WeakReference<PAUnderstander>  understanderRef;
        /**
         * Taken from the weak reference once in the constructor and then kept as a strong field;
         * handleMessage returns early when it is null.
         */
        final PAUnderstander owner;
        FileAudioReader fileReader;
        /**
         * The beginType from NEW_SESSION: 30000 is posted by startListening, 30001 by
         * prepareWriteAudio and 30002 by fileRecognize.
         */
        int sessionType;
        /**
         * Holds leftover audio shorter than 5120 bytes between writes. pendingLength is the byte
         * count passed to the recognizer when these chunks are flushed.
         */
        List<byte[]> pendingAudio = new ArrayList<>();
        int pendingLength;
        private SessionHelper sessionHelper = null ;
        /**
         * Set true only when an external-audio session starts without error. WRITE_AUDIO ignores
         * data while it is false, so writes during live or file sessions are dropped here.
         */
        boolean sessionActive = false ;

        /**
         * Recognizer callbacks. Each one records per-session state and posts a message rather than
         * calling user listeners directly, so user code always runs on the main looper.
         */
        private final RecognizerListener recognizerListener = new RecognizerListener() {
            // The two timestamps supply the start time, end time and rounded duration that
            // POST_ANALYSE reports.
            long beginOfSpeechTime;
            long endOfSpeechTime;
            // Collects the text of results flagged pgs=1. It is cleared when a new session id
            // arrives and after the last result.
            String resultText  = "" ;
            String sessionId ;
            // "0" means no error has been seen this session. The error callback sets it and
            // POST_ANALYSE checks it.
            String errorCode = "0";

            // Stores the session id, resets the text and error state for the new session, and
            // forwards the id as 20008 for sessionListener.
            @Override
            public void d(String sid) {
                AppLog.d(TAG, "---RecognizerListener---onSessionID:" + sid);
                sessionId = sid ;
                resultText = "" ;
                errorCode = "0";
                Message message = Message.obtain();
                message.what = 20008;
                Bundle bundle = new Bundle();
                bundle.putString("sid", sid);
                message.setData(bundle);
                owner.handler.sendMessage(message);
            }

            // Stamps the speech start time and posts 20001, so recognizeListener.onBegin runs on
            // the main thread.
            @Override
            public void a() {
                AppLog.d(TAG, "---RecognizerListener---onBeginOfSpeech");
                beginOfSpeechTime = System.currentTimeMillis();
                owner.handler.obtainMessage(20001).sendToTarget();
            }

            // Stamps the speech end time and posts 20002 for recognizeListener.onEnd.
            @Override
            public void c() {
                AppLog.d(TAG, "---RecognizerListener---onEndOfSpeech---type:"+sessionType);
                endOfSpeechTime = System.currentTimeMillis();
                owner.handler.obtainMessage(20002).sendToTarget();
            }

            // Every result is forwarded as 20000 to midListener, with punctuation already removed
            // when that is enabled; the last one also triggers POST_ANALYSE.
            @Override
            public void h(RecognizerResult recognizerResult, boolean isLast) {
                String result = "";
                // A null result leaves result empty. An empty result skips parsing but is still
                // forwarded with its isLast flag.
                if (recognizerResult != null) {
                    result = recognizerResult.a();
                }
                AppLog.d(TAG, "---RecognizerListener---onResult---result:" + result+",isLast:"+isLast);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        // Parse failures are logged, and the raw result string is forwarded
                        // unchanged.
                        JSONObject resultJson = new JSONObject(result);
                        String text = "";
                        for (Iterator iterator = resultJson.keys(); iterator.hasNext(); ) {
                            String key = iterator.next() + "";
                            switch (key) {
                                case "pgs":
                                    // pgs==1 appends the text parsed from "result" once every key
                                    // has been read, so key order does not matter.
                                    break;
                                case "result":
                                    text = resultJson.optString("result");
                                    // Removes the ASCII comma and question mark and the full-width
                                    // comma, full stop and question mark. For example, a result
                                    // text of a,b? becomes ab, and the JSON is re-serialised into
                                    // result so mid listeners also see the stripped text.
                                    if ( owner.removePunctuation && !TextUtils.isEmpty(text) ){
                                        text = text.replaceAll(",", "")
                                                .replaceAll("[?]", "")
                                                .replaceAll("，","")
                                                .replaceAll("。","")
                                                .replaceAll("？","");
                                        resultJson.put("result",text);
                                        result = resultJson.toString();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Only pgs==1 results add to resultText. Other results reach mid listeners
                        // but never the text sent for NLP.
                        if (resultJson.optInt("pgs") == 1) {
                            resultText += text;
                        }
                    }catch (Exception  e){
                        AppLog.e(TAG, Log.getStackTraceString(e));
                    }
                }
                Message message = Message.obtain();
                message.what = 20000;
                Bundle bundle = new Bundle();
                bundle.putString("result", result);
                bundle.putBoolean("isLast", isLast);
                message.setData(bundle);
                owner.handler.sendMessage(message);
                // Copies everything POST_ANALYSE needs into a bundle, because that message runs
                // later on the worker thread while these fields are reset below.
                if ( isLast ){
                    synchronized ( owner.lock){
                        String fileName;
                        // The upload file name is the session id plus .wav when UPLOAD_FILE_FORMAT
                        // is wav, otherwise plus .aac.
                        if ("wav".equals(owner.uploadFormat)){
                            fileName = sessionId + ".wav";
                        }else {
                            fileName = sessionId + ".aac";
                        }
                        String beginTime = FileUtil.formatTime(beginOfSpeechTime);
                        // A missing end-of-speech stamp falls back to the current time, so the end
                        // time and duration are still defined.
                        endOfSpeechTime = endOfSpeechTime == 0 ? System.currentTimeMillis() : endOfSpeechTime;
                        String endTime = FileUtil.formatTime(endOfSpeechTime);
                        // Rounded up to whole seconds. A begin of 10000 ms and an end of 12500 ms
                        // give 2.5 s, which is reported as 3.
                        int voiceDuration = (int) Math.ceil( (endOfSpeechTime - beginOfSpeechTime) / 1000.0);

                        Message msg = Message.obtain();
                        Bundle bd = new Bundle();
                        bd.putString("url",owner.nlpUrl);
                        bd.putString("sid",sessionId);
                        bd.putString("text",resultText);
                        bd.putString("fileName",fileName);
                        bd.putString("appId",owner.appId);
                        bd.putString("sceneId",owner.sceneId);
                        bd.putString("userId",owner.userId);
                        bd.putString("env",owner.env);
                        bd.putString("startTime",beginTime);
                        bd.putString("endTime",endTime);
                        bd.putString("errorCode",errorCode);
                        bd.putString("voiceDuration",voiceDuration+"");
                        bd.putString("saveFile",owner.outputPath);

                        // Posted to the worker so the HTTP post stays off this callback; the text
                        // and error fields are cleared right after, so a later session starts
                        // empty.
                        msg.what = 10006 ;
                        msg.setData(bd);
                        owner.nlpHandler.sendMessage(msg);

                        //初始化
                        resultText  = "" ;
                        errorCode = "0";
                    }
                }
            }

            // Any non-null error is also reported through sendError, which clears listening and
            // calls onError on the main thread.
            @Override
            public void i(SpeechError speechError) {
                if (speechError != null) {
                    // errorCode stays non-"0" until the next last result or session id resets it. POST_ANALYSE
                    // then skips the HTTP call and only uploads analysis data.
                    errorCode = speechError.getErrorCode() + "" ;
                    owner.sendError( speechError.getErrorCode(), speechError.getErrorMessage(), AppLog.getErrorSource());
                }
            }

            // Forwards only the level as 20005 for onVolume; the byte array is not passed on.
            @Override
            public void j(int i, byte[] bytes) {
                Message message = Message.obtain();
                message.what = 20005;
                Bundle bundle = new Bundle();
                bundle.putInt("vol", i);
                message.setData(bundle);
                owner.handler.sendMessage(message);
            }

            // b, f, g and onEvent only log or do nothing, so none of them reaches a user listener.
            @Override
            public void b(String message, int code) {
                AppLog.d(TAG, "---RecognizerListener---onWakeUp");
            }

            @Override
            public void f() {
                AppLog.d(TAG, "---RecognizerListener---onEosEnd");
            }

            @Override
            public void g(RecognizerResult recognizerResult, boolean isLast) {

            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, android.os.Bundle obj) {
                AppLog.d(TAG, "---RecognizerListener---onEvent");
            }
        };

         /**
          * The looper passed in decides which thread handleMessage runs on; the outer constructor
          * passes the NLPDefaultThread looper.
          */
         NLPDefaultHandler(PAUnderstander understander, Looper looper) {
            super(looper);
            this.understanderRef = new WeakReference<>(understander);
            this.owner = understanderRef.get();
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if ( owner == null ){
                return;
            }
             // 10001 NEW_SESSION, 10002 WRITE_AUDIO, 10003 END_SESSION, 10004 UNINIT_ASR, 10005
             // CANCEL_ASR and 10006 POST_ANALYSE, matching the log labels.
             switch (msg.what) {
                 case 10001:
                     AppLog.d(TAG, "get msg NEW_SESSION");
                     Bundle bundle = msg.getData();
                     String sceneId = bundle.getString("sceneid");
                     sessionType = bundle.getInt("beginType");
                     String filepath = bundle.getString("filepath");
                     // A new SessionHelper is made for each session; its return value is only
                     // logged.
                     sessionHelper = new SessionHelper();
                     String nlpTrack = sessionHelper.a("sceneid=" + sceneId, null);
                     // With no recognizer, the message is only logged and no session path runs.
                     if (sRecognizer != null) {
                         switch (sessionType) {
                             case 30000 : // 流式识别
                                 // A nonzero start status is reported as an error. This path posts
                                 // no onBegin itself and relies on the listener's begin callback.
                                 int startResult = sRecognizer.m(recognizerListener);
                                 if (startResult != 0) {
                                     owner.sendError(startResult, "启动失败", AppLog.getErrorSource());
                                 }
                                 AppLog.d(TAG, "start finish sessionHelper:" + nlpTrack + ",startResult:" + startResult);
                                 break;
                                 case 30001://外部音频
                                     int audioStartResult = sRecognizer.m(recognizerListener);
                                     // External-audio sessions post onBegin immediately and open
                                     // the sessionActive gate that WRITE_AUDIO checks.
                                     if (audioStartResult == 0) {
                                         sessionActive = true ;
                                         owner.handler.obtainMessage(20001).sendToTarget();
                                     } else {
                                         owner.sendError(audioStartResult, "启动失败", AppLog.getErrorSource());
                                     }
                                     AppLog.d(TAG, "audio finish sessionHelper:" + nlpTrack + ",startResult:" + audioStartResult);
                                     break;
                                 case 30002://音频文件
                                    int fileStartResult = sRecognizer.m(recognizerListener);
                                    // File sessions also post onBegin at once, then stream the
                                    // file from a separate reader thread.
                                    if (fileStartResult == 0) {
                                        owner.handler.obtainMessage(20001).sendToTarget();
                                         fileReader = new FileAudioReader(filepath);
                                         fileReader.setCallback(new FileAudioReader.FileAudioCallback() {
                                             @Override
                                             public void onData(byte[] data, int length) {
                                                 // Runs on the reader thread. A nonzero write status
                                                 // cancels the reader.
                                                 int err = sRecognizer.o(data, 0, length);
                                                 if ( err != 0){
                                                     if ( fileReader != null ){
                                                         fileReader.cancel();
                                                     }
                                                 }
                                                 AppLog.v(TAG,"file asr write data err:"+err);
                                             }

                                             @Override
                                             public void onError(int errCode, String errDes) {
                                                 owner.sendError(errCode, errDes, AppLog.getErrorSource());
                                             }

                                             // When the reader finishes, this makes the same
                                             // sRecognizer.n() call that END_SESSION uses.
                                             @Override
                                             public void onFinish() {
                                                 if ( sRecognizer != null){
                                                     sRecognizer.n();
                                                 }
                                             }
                                         });
                                         new Thread(fileReader).start();
                                     } else {
                                         owner.sendError(fileStartResult, "启动失败", AppLog.getErrorSource());
                                     }
                                     AppLog.d(TAG, "file finish sessionHelper:" + nlpTrack + ",startResult:" + fileStartResult);
                                     break;
                             default:
                                 break;
                         }
                         AppLog.v(TAG, "start finish");
                     } else {
                         AppLog.e(TAG, "start error: mIat is null");
                     }
                     break;
                 case 10002:
                     AppLog.v(TAG, "get msg WRITE_AUDIO");
                     Bundle audioBundle = msg.getData();
                     byte[] audioData = audioBundle.getByteArray("audioData");
                     int writeLen = audioBundle.getInt("length");
                     if ( sessionActive ){
                         // Chunks under 5120 bytes are buffered in pendingAudio and pendingLength
                         // until they add up to whole 5120-byte slices. For example, writes of
                         // 3000 then 3000 bytes send one 5120-byte slice and keep 880 bytes
                         // pending. A write of 5120 bytes or more first flushes any pending
                         // bytes, then goes straight through.
                         if ( writeLen < 5120 ){
                             // pendingLength is increased before the merge, so it counts the new
                             // bytes together with those already pending.
                             pendingLength += writeLen ;
                             if ( pendingAudio != null && !pendingAudio.isEmpty()){
                                 pendingAudio.add(audioData);
                                 audioData = FileUtil.mergeChunks(pendingAudio);
                                 pendingAudio.clear();
                             }
                             // Throws NullPointerException on the worker thread when writeAudio
                             // was given a null buffer.
                             Objects.requireNonNull(audioData);
                             List<byte[]> slices = FileUtil.splitChunks(audioData, 5120);
                             for (byte[] slice : slices) {
                                 if (slice.length < 5120) {
                                     if (pendingAudio != null) {
                                         pendingAudio.add(slice);
                                     }
                                 } else {
                                     if (sRecognizer != null) {
                                         sRecognizer.o(slice, 0, 5120);
                                         // Keeps pendingLength equal to the bytes still buffered
                                         // after each full slice goes out.
                                         pendingLength -= 5120;
                                         AppLog.v(TAG, "wirteAudio---mIat---tempLen:" + pendingLength);
                                     }
                                 }
                             }
                         }else {
                             if (sRecognizer != null) {
                                 // Pending bytes are sent first, so the recognizer receives audio
                                 // in the order it was written.
                                 if (pendingAudio != null && !pendingAudio.isEmpty()) {
                                     sRecognizer.o(FileUtil.mergeChunks(pendingAudio), 0, pendingLength);
                                     pendingAudio.clear();
                                     pendingLength = 0;
                                 }
                                 sRecognizer.o(audioData, 0, writeLen);
                                 AppLog.v(TAG, "wirteAudio---mIat---len:" + writeLen);
                             }
                         }
                     }
                     break;
                 case 10003:
                     AppLog.d(TAG, "get msg END_SESSION");
                     // Flushes the remainder shorter than 5120 bytes before closing, so the tail
                     // of external audio still reaches the recognizer.
                     if (pendingAudio != null && !pendingAudio.isEmpty()) {
                         byte[] tailData = FileUtil.mergeChunks(pendingAudio);
                         sRecognizer.o(tailData, 0, pendingLength);
                         AppLog.v(TAG, "end writeAudio---mIat---tempLen:" + pendingLength);
                         pendingAudio.clear();
                         pendingLength = 0 ;
                     }
                     // Closes the write gate, so a WRITE_AUDIO queued behind this message is
                     // ignored.
                     sessionActive = false ;
                     if (sRecognizer != null) {
                         sRecognizer.n();
                     }
                     // Cancels an active file reader and drops the reference, so a later file
                     // session creates its own reader.
                     if ( fileReader != null ){
                         fileReader.cancel();
                         fileReader = null;
                     }
                     break;
                 case 10004:
                     AppLog.d(TAG, "get msg UNINIT_ASR");
                     // Drops buffered audio and closes the write gate. Clearing sInstance makes
                     // getInstance construct a new object next time.
                     sessionActive = false ;
                     if (pendingAudio != null) {
                         pendingAudio.clear();
                         pendingLength = 0;
                     }
                     if (sRecognizer != null) {
                         sRecognizer.h();
                         sInstance = null;
                     }
                     // Removes messages still queued behind UNINIT_ASR, such as audio writes or a
                     // POST_ANALYSE not yet handled.
                     if ( owner.nlpHandler != null ){
                         owner.nlpHandler.removeCallbacksAndMessages(null);
                     }
                     break;
                 case 10005:
                     AppLog.d(TAG, "get msg CANCEL_ASR");
                     // Unlike END_SESSION, buffered audio is discarded rather than flushed to the
                     // recognizer.
                     sessionActive = false ;
                     if (pendingAudio != null) {
                         pendingAudio.clear();
                         pendingLength = 0;
                     }
                     if (sRecognizer != null) {
                         sRecognizer.f();
                     } else {
                         AppLog.v(TAG, "---mIat is null");
                     }
                     break;
                 case 10006:
                     AppLog.d(TAG, "get msg POST_ANALYSE");
                     Bundle msgData = msg.getData();
                     String url = msgData.getString("url");
                     String sid = msgData.getString("sid");
                     String postText = msgData.getString("text");
                     String fileName = msgData.getString("fileName");
                     String appId = msgData.getString("appId");
                     String postSceneId = msgData.getString("sceneId");
                     String userId = msgData.getString("userId");
                     String env = msgData.getString("env");
                     String startTime = msgData.getString("startTime");
                     String endTime = msgData.getString("endTime");
                     String postErrorCode = msgData.getString("errorCode");
                     String voiceDuration = msgData.getString("voiceDuration");
                     String saveFile = msgData.getString("saveFile");
                     int anlyErr = 0;
                     String anlyErrMsg = "";
                     String nlpText = "";
                     String postParam;
                     // With no error but empty text, no HTTP call is made and nlpText stays empty,
                     // which is reported below as error 10118.
                     if ("0".equals(postErrorCode)){
                         if ( postText != null && !postText.equals("")){
                             String encodeText = "";
                             try {
                                 // Encoded as UTF-8 form data, so for example a b is sent as a+b.
                                 encodeText = URLEncoder.encode(postText, "utf-8");
                             }catch (Exception e){
                                 AppLog.e(TAG, "---analyse---err:" + Log.getStackTraceString(e));
                                 anlyErr = PASpeechSDKError.ERROR_INVALID_PARAM;
                                 anlyErrMsg = "无有效的参数";
                             }
                             // appId, sceneId and env are appended without encoding.
                             postParam = "text=" + encodeText + "&appId=" + appId + "&sceneId=" + postSceneId + "&system=Android&env=" + env;
                             try {
                                 AppLog.d(TAG, "---analyse---send,para:" + postParam);
                                 nlpText = HttpPoster.post(url, postParam);
                                 AppLog.d(TAG, "---analyse---result:" + nlpText);
                             } catch (Exception e) {
                                 AppLog.e(TAG, "---Exception:" + Log.getStackTraceString(e));
                                 anlyErr = NETWORK_ERROR_CODE;
                                 anlyErrMsg = "网络异常";
                             }
                         }
                         // A successful post with an empty body is treated as no speech and
                         // reported as 10118. A non-empty body goes to recognizeListener.onResult
                         // through 20007.
                         if (anlyErr == 0) {
                             if (TextUtils.isEmpty(nlpText)) {
                                 owner.sendError(10118, "未识别到声音", AppLog.getErrorSource());
                             } else {
                                 Message midMsg = Message.obtain();
                                 midMsg.what = 20007;
                                 Bundle nlpBundle = new Bundle();
                                 nlpBundle.putString("result", nlpText);
                                 midMsg.setData(nlpBundle);
                                 owner.handler.sendMessage(midMsg);
                             }
                         } else {
                             owner.sendError(anlyErr, anlyErrMsg, AppLog.getErrorSource());
                             AppLog.e(TAG, "---analyse asr anlyErr:" + anlyErr + ",anlyErrMsg:" + anlyErrMsg);
                         }
                     }else {
                         AppLog.e(TAG, "---analyse asr postErrorCode:" + postErrorCode);
                     }
                     // Listening is cleared here on every outcome, so checkStart no longer reports
                     // a busy session once analysis ends.
                     synchronized (owner.lock){
                         owner.listening = false;
                     }

                     //上传到服务器 ,此处渠道是固定的
                     Map<String, String> fields = new HashMap<>();
                     // The fields describe the session for the analysis upload; field, type and
                     // interfaceType take the same literal values for every session.
                     fields.put("field", "APP");
                     fields.put("type", "ASR,NLP");
                     fields.put("interfaceType", "ASR_WS,NLP_HTTP");
                     fields.put("text", postText);
                     fields.put("nlpText", nlpText);
                     fields.put("fileName", fileName);
                     fields.put("appId", appId);
                     fields.put("sceneId", postSceneId);
                     fields.put("userId", userId);
                     fields.put("system", "android");
                     fields.put("env", env);
                     fields.put("startTime", startTime);
                     fields.put("endTime", endTime);
                     fields.put("errorCode", postErrorCode);
                     fields.put("voiceDuration", voiceDuration);

                     // The uploader runs on its own thread. It reads the PCM at cacheDir + sid +
                     // .pcm, the same directory buildParams passes as output=, and uses cacheDir +
                     // fileName as its file name.
                     AnalysisUploader analysisUploader = new AnalysisUploader();
                     analysisUploader.setFormat(owner.uploadFormat);
                     analysisUploader.setCacheDir(owner.cacheDir);
                     analysisUploader.setSid(sid);
                     analysisUploader.setSecretKey(owner.secretKey);
                     analysisUploader.setFields(fields);
                     analysisUploader.setPcmPath(owner.cacheDir + sid + ".pcm");
                     analysisUploader.setFileName(owner.cacheDir + fileName);
                     analysisUploader.setSaveFile(saveFile);
                     analysisUploader.setSampleRate(SDKConstants.SAMPLE_RATE_16K);
                    // Each output file path is posted as 20006 and reaches the app through
                    // recognizeListener.onResult, the same method that receives NLP text.
                    analysisUploader.setCallback(new OutputFileCallback() {

                        @Override
                        public void onOutputFile(boolean isLast, String filepath) {
                             Message fileMsg = Message.obtain();
                             Bundle nlpBundle = new Bundle();
                             nlpBundle.putString("filepath", filepath);
                             fileMsg.setData(nlpBundle);
                             fileMsg.what = 20006;
                             owner.handler.sendMessage(fileMsg);
                             AppLog.d(TAG, "---isLast---" + "onOutputFile,success:" + isLast + ",filepath" + filepath);
                        }

                    });
                     new Thread(analysisUploader).start();
                     // Deletes cacheDir + _0.pcm if it exists, right after the upload thread has
                     // been started.
                     File file = new File(owner.cacheDir + "_0.pcm");
                     if ( file.exists()){
                         FileUtil.deleteFile(file);
                         AppLog.v(TAG,"---空文件，删除");
                     }
                     break;
                 default:
                     break;
             }
        }
    }


    /**
     * Starts the NLPDefaultThread looper before creating nlpHandler, so the handler is bound to
     * it. The decrypted timeout is in seconds: 30 becomes an eosTime of 30000, and null or empty
     * gives 300000.
     */
    private PAUnderstander(Context context){
        this.context = context;
        sRecognizer = SpeechRecognizer.g(context, null);
        HandlerThread nlpThread = new HandlerThread("NLPDefaultThread");
        nlpThread.start();
        Looper looper = nlpThread.getLooper();
        nlpHandler = new NLPDefaultHandler(this,looper);
        String timeOut = ValueDecryptor.decrypt(AppConfig.getTimeoutSeconds(),SDKConstants.ENCRYPT_KEY_1);
        if (timeOut == null || timeOut.equals("")){
            this.eosTime = "300000";
        }else {
            this.eosTime = "" + Integer.valueOf(timeOut) * 1000;
        }
        cacheDir = FileUtil.getCacheDir(context);

        AppLog.d(TAG,"PAUnderstander---create--new");
    }
    /**
     * Synchronized so concurrent first calls create a single instance; later calls ignore their
     * context argument.
     */
    public static synchronized PAUnderstander getInstance(Context context){
        AppLog.d(TAG, "createUnderstander");
        if (sInstance == null){
            sInstance = new PAUnderstander(context);
        }
        return sInstance;
    }

    /**
     * midlistener or sessionlistener selects the field, and any other type is ignored. The
     * listener must implement the matching interface, or the cast throws ClassCastException.
     */
    public void setListener(final String type, final CallbackListener listener){
        switch (type){
            case "midlistener":
                midListener = (MidResultListener)listener;
                break;
            case "sessionlistener":
                sessionListener = (SessionIdListener)listener;
                break;
            default:
                break;
        }
    }

    public void setMidListener(final MidResultListener listener) {
        midListener = listener;
    }

    public void setSessionListener(final SessionIdListener listener) {
        AppLog.d(TAG, "---setSessionListener---");
        sessionListener = listener;
    }

    /**
     * Keys include the trailing = where the parameter string uses one. Returns true for a
     * recognised key and false otherwise. Values are only stored here; they are read at the next
     * start or, for REMOVE_PUNCTUATION and UPLOAD_FILE_FORMAT, when results arrive.
     */
    @Override
    public boolean setParam(String key, String value) {
        boolean result = true;
        AppLog.d(TAG, "---setParams---key:" + key + "--value:" + value);
        switch (key){
            case "proxy":
                proxy = value;
                break;
            // Converts seconds to milliseconds: 1.5 becomes 1500 and 2 becomes 2000. Empty or 0 is
            // stored as given, and a non-numeric value is logged and becomes 0.
            case "bos=":
                if (! TextUtils.isEmpty(value) && ! value.equals("0")){
                    int millis = 0 ;
                    try {
                        double bos = Double.valueOf(value) ;
                        millis = (int)(bos * 1000);
                    }catch (Exception e){
                        AppLog.e(TAG, Log.getStackTraceString(e));
                    }
                    bosTime = millis + "";
                }else {
                    bosTime = value;
                }
                break;
            // Same seconds-to-milliseconds rule as bos=, replacing the value the constructor
            // derived from the timeout config.
            case "eos=":
                if (!TextUtils.isEmpty(value) && !value.equals("0")) {
                    int millis = 0 ;
                    try {
                        double eos = Double.valueOf(value) ;
                        millis = (int)(eos * 1000);
                    }catch (Exception e){
                        AppLog.e(TAG, Log.getStackTraceString(e));
                    }
                    eosTime = millis + "";

                } else {
                    eosTime = value;
                }
                break;
            case "sceneid=":
                if (TextUtils.isEmpty(value)){
                    value  = "default" ;
                }
                synchronized (lock){
                    sceneId = value ;
                }
                break;
            case "uid=":
                userId = value ;
                break;
            case "vad_res=":
                vadResult = value ;
                break;
            // aue=false selects raw, and any other value, including empty, selects speex-wb. Once
            // set, buildParams no longer chooses a format from memory and Wi-Fi.
            case "aue=":
                if (! TextUtils.isEmpty(value) && "false".equalsIgnoreCase(value)){
                    audioFormat = "raw";
                }else {
                    audioFormat = "speex-wb";
                }
                break;
            case "handle_time=":
                handleTime = value ;
                break;
            case "output=":
                outputPath = value ;
                break;
            case "time_out=":
                timeOut = value ;
                break;
            case "AUDIO_SOURCE":
                audioSource = value ;
                break;
            case "REMOVE_PUNCTUATION":
                synchronized (lock){
                    removePunctuation = "true".equalsIgnoreCase(value);
                }
                break;
            // Megabytes: 50 becomes 52428800 bytes, and a non-numeric value restores 100 MB.
            case "AVAIL_MEMORY":
                try {
                    availMemory = Long.valueOf(value) * 1024 * 1024;
                }catch (Exception e){
                    availMemory = 100 * 1024 * 1024;
                }
                break;
            // Lower-cased so wav matches in any case; an empty value leaves the previous format in
            // place.
            case "UPLOAD_FILE_FORMAT":
                if ( !TextUtils.isEmpty(value)) {
                    synchronized (lock) {
                        uploadFormat = value.toLowerCase();
                    }
                }
                break;
            default:
                result = false ;
                break;
        }
        return result;
    }

    /**
     * Reports the listening flag, not any state queried from the recognizer.
     */
    @Override
    public boolean isListening() {
        AppLog.d(TAG, "---isListening---" + listening);
        return listening;
    }

    /**
     * Copies buffer from offset to offset+length, so the caller may reuse its array once this
     * returns. Returns -1 and drops the data when not listening or without a worker handler.
     */
    @Override
    public int writeAudio(byte[] buffer, int offset, int length) {
        int code;
        if (nlpHandler != null && listening) {
            Message message = Message.obtain();
            message.what = 10002;
            Bundle bundle = new Bundle();
            bundle.putByteArray("audioData", buffer == null ? null : Arrays.copyOfRange(buffer, offset, offset + length));
            bundle.putInt("length", length);
            bundle.putInt("offset", offset);
            message.setData(bundle);
            nlpHandler.sendMessage(message);
            code  =  0;
        } else {
            code  =  -1;
        }
        return code;
    }

    /**
     * Posts CANCEL_ASR only when both the handler and the recognizer exist, but clears listening
     * in every case, so checkStart no longer reports a busy session.
     */
    @Override
    public void cancel() {
        AppLog.d(TAG, "---cancel---");
        if ( nlpHandler != null && sRecognizer != null){
            nlpHandler.obtainMessage(10005).sendToTarget();
        }
        synchronized (lock){
            listening = false;
        }
    }

    /**
     * Posts END_SESSION and leaves listening set until POST_ANALYSE, the final result or an error
     * clears it.
     */
    @Override
    public void stopWriteAudio() {
        AppLog.d(TAG, "---stopWriteAudio---");
        if ( nlpHandler != null && sRecognizer != null){
           nlpHandler.obtainMessage(10003).sendToTarget();
        }
    }

    /**
     * UNINIT_ASR is queued behind earlier worker messages, while pending main-thread callbacks are
     * dropped at once.
     */
    @Override
    public void destroy() {
        AppLog.d(TAG, "---destroy---");
        if (nlpHandler != null) {
            nlpHandler.obtainMessage(10004).sendToTarget();
        }
        handler.removeCallbacksAndMessages(null);
        synchronized (lock){
            listening = false;
        }
    }

    /**
     * Same as stopWriteAudio: it posts END_SESSION and leaves listening untouched.
     */
    @Override
    public void stopListening() {
        AppLog.d(TAG, "---stopListening---");
        if ( nlpHandler != null && sRecognizer != null){
            nlpHandler.obtainMessage(10003).sendToTarget();
        }
    }

    /**
     * Checks run in this order: empty appId, then analysis not enabled, then a start within 1200
     * ms, then a session still listening. For example, a second start 800 ms after the first
     * returns ERROR_TOO_FREQUENT even if the first has already ended. appId and analysisEnabled
     * come from buildParams, so callers run that first.
     */
    private int checkStart(boolean analysisEnabled){
        int result;
        if ( sRecognizer ==  null ){
            sRecognizer = SpeechRecognizer.g(context,null);
        }
        if ( TextUtils.isEmpty(appId) ){
            result = PASpeechSDKError.ERROR_INIT_CONFIG_EMPTY;
            if (recognizeListener != null) {
                sendError(result, "初始化错误，后台配置为空", AppLog.getErrorSource());
            }
            AppLog.e(TAG, "---checkStart---error end:config empty ");
        }else {
            if ( analysisEnabled ){
                result  = System.currentTimeMillis() - sLastStartTime < 1200 ? PASpeechSDKError.ERROR_TOO_FREQUENT
                        : !listening ? 0 : PASpeechSDKError.ERROR_PREVIOUS_SESSION_NOT_ENDED ;
            } else {
                result = PASpeechSDKError.ERROR_UNDERSTAND_NOT_ENABLED;
                if (recognizeListener != null) {
                    sendError(result, "未开通语音理解功能", AppLog.getErrorSource());
                }
            }
            AppLog.d(TAG, "---checkStart---end:" + result);
        }
        return result;
    }

    /**
     * Uses the built parameters with bos and eos blanked, sets audio_source to -2, and posts
     * NEW_SESSION with type 30002 and the path. If either recognizer setting is refused, it
     * returns -1 and listening stays unchanged.
     */
    @Override
    public int fileRecognize(String filePath, RecognizeListener listener) {
        AppLog.d(TAG, "---fileRecognizer---begin filepath=" + filePath);
        recognizeListener = listener;
        String initParam = buildParams();
        AppLog.d(TAG, "---fileRecognizer---initParam:" + initParam);
        int result = checkStart(analysisEnabled);
        String newParam = "";
        if ( result == 0) {
            StringBuilder buffer = new StringBuilder(initParam);
            // Replaces the text from eos= through the next comma. After both steps,
            // ...bos=2000,eos=300000,sceneid=... becomes ...bos=,eos=,sceneid=...
            int eos = initParam.indexOf("eos=");
            if (eos != -1) {
                buffer.replace(eos, initParam.indexOf(",", eos) + 1, "eos=,");
                newParam = buffer.toString();
            } else {
                newParam = initParam;
            }
            int bos = newParam.indexOf("bos=");
            // The index comes from newParam, which equals the buffer's current text on both
            // branches above, so the replace covers the right span.
            if (bos != -1) {
                buffer.replace(bos, newParam.indexOf(",", bos) + 1, "bos=,");
                newParam = buffer.toString() ;
            }
            // Both sRecognizer.d calls must return true before NEW_SESSION is posted.
            if ( nlpHandler != null && sRecognizer.d("param", newParam )) {
                if (sRecognizer.d("audio_source", Integer.toString(-2))) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("sceneid", sceneId);
                    bundle.putInt("beginType",30002);
                    bundle.putString("filepath", filePath);
                    message.setData(bundle);
                    message.what = 10001;
                    nlpHandler.sendMessage(message);
                    // The start time and the flag are set only after NEW_SESSION is queued, so a
                    // refused start leaves both unchanged.
                    synchronized (lock){
                        sLastStartTime = System.currentTimeMillis();
                        listening = true;
                    }
                } else {
                    result = -1;
                }
            }else {
                result = -1;
            }
        }
        AppLog.d(TAG, "---fileRecognizer---end:" + result);
        return result ;
    }

    /**
     * Same flow as fileRecognize but with type 30001 and unmodified parameters; audio then arrives
     * through writeAudio.
     */
    @Override
    public int prepareWriteAudio(RecognizeListener listener){
        AppLog.d(TAG, "---prepareWriteAudio---begin");
        recognizeListener = listener;
        String initParam = buildParams();
        AppLog.d(TAG, "---prepareWriteAudio---initParam:" + initParam);
        int result = checkStart(analysisEnabled);
        if ( result == 0) {
            if ( nlpHandler != null && sRecognizer.d("param", initParam )) {
                if (sRecognizer.d("audio_source", Integer.toString(-2))) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("sceneid", sceneId);
                    bundle.putInt("beginType",30001);
                    bundle.putString("filepath", "");
                    message.setData(bundle);
                    message.what = 10001;
                    nlpHandler.sendMessage(message);
                    synchronized (lock){
                        sLastStartTime = System.currentTimeMillis();
                        listening = true;
                    }
                } else {
                    result = -1;
                }
            }else {
                result = -1;
            }
        }
        AppLog.d(TAG, "---prepareWriteAudio---end:" + result);
        return result;
    }

    /**
     * Analyses text without speech on a separate AnalyseTask thread, whose callback maps code 0 to
     * 20007 and any other code to 20004. Returns 0 as soon as the thread starts, so HTTP failures
     * arrive only through the handler.
     */
    @Override
    public int analyseText(String text, AnalyseListener listener) {
        analyseListener = listener;
        AppLog.d(TAG, "---analyseText---text:" + text+",listener:"+analyseListener);
        int result;
        // analysisEnabled and nlpUrl are not refreshed here; they hold whatever the last
        // buildParams call set.
        if ( analysisEnabled){
            if ( nlpUrl != null && !nlpUrl.equals("")){
                AnalyseTask analyseTask = new AnalyseTask(text, appId, sceneId, env, nlpUrl, new AnalyseTask.AnalyseCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        Message message = Message.obtain();
                        Bundle bundle = new Bundle();
                        if ( code == 0 ){
                            message.what = 20007;
                            bundle.putString("result",msg);
                        }else {
                            message.what = 20004 ;
                            bundle.putInt("errCode",code);
                            bundle.putString("errDes",msg);
                        }
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                });
                Thread thread = new Thread(analyseTask);
                thread.start();
                result = 0;
            }else {
                result = PASpeechSDKError.ERROR_INIT_CONFIG_EMPTY;
                if (analyseListener != null) {
                    sendError(result, "初始化错误，后台配置为空", AppLog.getErrorSource());
                }
                AppLog.e(TAG, "---analyseText---result:" + result + ",msg:" + "初始化错误，后台配置为空");
            }
        }else {
            result = PASpeechSDKError.ERROR_UNDERSTAND_NOT_ENABLED;
            if (analyseListener != null) {
                sendError(result, "未开通语音理解功能", AppLog.getErrorSource());
            }
            AppLog.e(TAG, "---analyseText---result:" + result + ",msg:" + "未开通语音理解功能");
        }
        return result ;
    }

    /**
     * Live session: audio_source is set from the AUDIO_SOURCE value without checking the result,
     * and NEW_SESSION carries type 30000.
     */
    @Override
    public int startListening(RecognizeListener listener) {
        AppLog.d(TAG, "---startListening---begin");
        recognizeListener = listener;
        String initParam = buildParams();
        AppLog.d(TAG, "---startListening---initParam:" + initParam);
        int result = checkStart( analysisEnabled );
        if ( result == 0) {
            if ( nlpHandler != null && sRecognizer.d("param", initParam )) {
                sRecognizer.d("audio_source",audioSource);
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("sceneid", sceneId);
                bundle.putInt("beginType", 30000);
                bundle.putString("filepath", "");
                message.setData(bundle);
                message.what = 10001;
                nlpHandler.sendMessage(message);
                synchronized (lock){
                    sLastStartTime = System.currentTimeMillis();
                    listening = true ;
                }
            }else {
                result = -1 ;
            }
        }
        AppLog.d(TAG, "---startListening---end:" + result);
        return result;
    }

    /**
     * As a side effect, reloads appId, env, secretKey, nlpUrl and analysisEnabled from decrypted
     * config, which checkStart and POST_ANALYSE then read. The URL is chosen in this order: proxy,
     * then the override URL, then the configured ASR URL.
     */
    private String buildParams(){
        StringBuilder builder  = new StringBuilder();
        String ability = "ab_asr";
        String audioFormat  ;
        appId = ValueDecryptor.decrypt(AppConfig.getAppId(),SDKConstants.ENCRYPT_KEY_1);
        String url = ValueDecryptor.decrypt(AppConfig.getAsrUrl(),SDKConstants.ENCRYPT_KEY_1) ;
        env = ValueDecryptor.decrypt(AppConfig.getEnv(),SDKConstants.ENCRYPT_KEY_1);
        secretKey = ValueDecryptor.decrypt(AppConfig.getSecretKey(),SDKConstants.ENCRYPT_KEY_1);
        nlpUrl = ValueDecryptor.decrypt(AppConfig.getNlpUrl(),SDKConstants.ENCRYPT_KEY_1);
        String newUrl = ValueDecryptor.decrypt(AppConfig.getAsrUrlOverride(),SDKConstants.ENCRYPT_KEY_1);
        String token =  ValueDecryptor.decrypt(AppConfig.getToken(),SDKConstants.ENCRYPT_KEY_1);
        analysisEnabled = AppConfig.isAnalysisEnabled() ;
        if (!TextUtils.isEmpty(proxy)) {
            url = proxy;
        } else if (!TextUtils.isEmpty(newUrl)) {
            url = newUrl;
        }
        // An explicit aue= setting wins; only when none was given does the check below look at
        // memory and Wi-Fi.
        if (!TextUtils.isEmpty(this.audioFormat)) {
            audioFormat = this.audioFormat;
        }else {
            long memory = NetworkUtil.getAvailMemory(context);
            boolean wifi = NetworkUtil.isWifi(context);
            // Picks raw audio when the free memory is below availMemory or the device is on
            // Wi-Fi; otherwise speex-wb. An explicit aue= setting overrides this.
            audioFormat = memory < availMemory || wifi ? "raw" : "speex-wb" ;
        }
        // Every key=value pair after extend_params ends in a comma, and bos= and eos= each appear
        // first inside the quoted params block. fileRecognize's replacement from a key through the
        // next comma depends on both.
        builder.append("extend_params={\"params\":\"ability=").append(ability)
                .append(",").append("token=").append(token)
                .append(",").append("bos=").append(bosTime)
                .append(",").append("eos=").append(eosTime)
                .append(",").append("sceneid=").append(sceneId).append("\"},")

                .append("appid=").append(appId)
                .append(",").append("url=").append(url)
                .append(",").append("aue=").append(audioFormat)
                .append(",").append("time_out=").append(timeOut)
                .append(",").append("svc=iat,auf=audio/L16;rate=16000,type=1,")
                .append("uid=")
                .append(userId)
                .append(",")
                .append("handle_time=")
                .append(handleTime)
                .append(",")
                .append("iat_time_out=").append("300").append(",res=1,mi=160,")
                .append("output=")
                .append(cacheDir)
                .append(",");
        if (!TextUtils.isEmpty(vadResult)) {
            builder.append("vad_res=")
                    .append(vadResult)
                    .append(",");
        }

        return builder.toString();
    }

    /**
     * Main-looper handler for the 2000x messages; every user listener call happens here, on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case 20008:
                    AppLog.d(TAG, "get ui ONSESSIONID");
                    if (sessionListener != null) {
                        sessionListener.onSessionId(bundle.getString("sid"));
                    }
                    break;
                case 20001:
                    AppLog.d(TAG, "get ui ONBEGIN");
                    if (recognizeListener != null) {
                        recognizeListener.onBegin();
                    }
                    break;
                // Mid results go to midListener only; recognizeListener hears nothing until the
                // final NLP result or a file path.
                case 20000:
                    AppLog.d(TAG, "get ui ONRESULT");
                    String result = bundle.getString("result");
                    boolean isLast = bundle.getBoolean("isLast");
                    if (midListener != null) {
                        midListener.onMidResult(result, isLast);
                    }
                    break;
                // NLP text from POST_ANALYSE and analyseText results both land here and end the
                // listening state.
                case 20007:
                    AppLog.d(TAG, "get ui ONLASTRESULT");
                    String lastResult = bundle.getString("result");
                    if (recognizeListener != null) {
                        recognizeListener.onResult(lastResult);
                    }
                    synchronized (lock){
                        listening = false;
                    }
                    break;
                case 20002:
                    AppLog.d(TAG, "get ui ONEND");
                    if (recognizeListener != null) {
                        recognizeListener.onEnd( );
                    }
                    break;
                // Clears listening before onError, so checkStart no longer reports a busy session
                // from inside the callback, subject to the 1200 ms limit.
                case 20004:
                    AppLog.e(TAG, "get ui ONERROR");
                    int errCode = bundle.getInt("errCode");
                    String errDes = bundle.getString("errDes");
                    synchronized (lock){
                        listening = false;
                    }
                    if (recognizeListener != null) {
                        recognizeListener.onError(errCode, errDes);
                    }
                    break;
                case 20005:
                    int vol = bundle.getInt("vol");
                    if (recognizeListener != null) {
                        recognizeListener.onVolume(vol);
                    }
                    AppLog.v(TAG, "---get ui vol:" + vol);
                    break;
                // Output file paths also use onResult, so a listener receives both NLP text and
                // file paths through the same method.
                case 20006:
                    AppLog.d(TAG, "get ui ONOUTPUTFILE");
                    String path = bundle.getString("filepath");
                    if (recognizeListener != null) {
                        recognizeListener.onResult(path);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Callable from any thread because it only posts 20004; onError then runs on the main thread.
     * errSource is only logged.
     */
    private void sendError(int code,String msg,int errSource){
        AppLog.e(TAG, "errCode:" + code + ",errorMsg:" + msg + ",from:" + errSource);
        Message message = Message.obtain();
        message.what = 20004;
        Bundle bundle = new Bundle();
        bundle.putInt("errCode", code);
        bundle.putString("errDes", msg);
        message.setData(bundle);
        handler.sendMessage(message);
    }

}
