/*
 * Drives speech recognition from page requests named by a method field: start, stop and cancel act
 * on the VoiceManager singleton, while onStart, onStop and onError only update the remembered last
 * method. Results do not come back through the call's own callback. Instead, a SpeechListener set
 * up on start pushes them to the page by calling the onStart, onStop and onError handlers on the
 * webview. The webview activity, listener, permission snapshot, cancel flag and last method are
 * fields, so they carry state from one call to the next on the same instance.
 */
package com.pingan.smt.behavior;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.log.Logger;
import com.garneren.lib.pavoice.VoiceConfig;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.garneren.lib.voice.InitListener;
import com.garneren.lib.voice.SpeechListener;
import com.garneren.lib.voice.VoiceManager;
import com.pingan.smt.bean.SpeechResult;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public class RecorderBehavior implements BehaviorHandler, Serializable {

    private static final String TAG = RecorderBehavior.class.getSimpleName();

    private static final String METHOD_START = "start";
    private static final String METHOD_STOP = "stop";
    private static final String METHOD_CANCEL = "cancel";

    private static final String METHOD_ON_ERROR = "onError";
    private static final String METHOD_ON_STOP = "onStop";
    private static final String METHOD_ON_START = "onStart";

    /**
     * Kept from the last call that passed a webview activity. Later calls with any other context
     * reuse it, and calls made before any such context return without a reply.
     */
    private PascWebviewActivity activity;

    private SpeechListener speechListener;
    /**
     * Whether RECORD_AUDIO was already held when start began, sampled before the permission
     * request.
     */
    private boolean hasAudioPermission;
    /**
     * Set by cancel and cleared by start and stop; when true, an unsuccessful speech end is
     * consumed silently instead of becoming onStop.
     */
    private boolean cancelled;
    /**
     * Decides what stop does: a stop following another stop notifies the page, while any other
     * stop halts the engine.
     */
    private String lastMethod;

    @Override
    public void handler(final Context context, String data, final CallBackFunction function, final ResponseBean response) {
        if (context instanceof PascWebviewActivity) {
            activity = (PascWebviewActivity) context;
        }

        if (activity == null) {
            return;
        }

        Gson gson = new Gson();
        RecorderRequest recorderRequest = gson.fromJson(data, RecorderRequest.class);
        String method = recorderRequest.method;
        // This early recording matters for stop. When the very first request is stop, lastMethod
        // already equals stop inside the switch, so the page gets onStop with an empty payload and
        // the engine is not stopped.
        if (TextUtils.isEmpty(lastMethod) && !TextUtils.isEmpty(method)) {
            //上个方法为空，则将这次的方法记录下来
            lastMethod = method;
        }
        // An empty method replies code 0 at once; the named methods below send no direct reply.
        if (TextUtils.isEmpty(method)) {
            response.code = 0;
            function.onCallBack(new Gson().toJson(response));
            return;
        }

        switch (method) {
            case METHOD_START:
                cancelled = false;
                lastMethod = method;
                // The listener is set before the permission answer, so it is in place before
                // startSpeech can run.
                VoiceManager.getInstance().prepare();
                initSpeech(method,function,response);
                hasAudioPermission = PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO);
                PermissionUtils
                        .request(activity, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // Recognition starts only when the permission was held before this
                                // request and the request also reports it granted; a denial sends
                                // onError with code -1 and a prompt to enable the permission.
                                if (hasAudioPermission && aBoolean) {
                                    startRecognizer(context, new InitListener() {
                                        @Override
                                        public void onInitSDKState(boolean isSuccess, Object o) {
                                            if (isSuccess) {
                                                // startSpeech runs only after a successful engine
                                                // init; a failed init is silent.
                                                VoiceManager.getInstance().startSpeech();
                                            }
                                        }
                                    }, false);
                                } else if (!aBoolean) {
                                    response.code = -1;
                                    response.message = "请开启权限";
                                    // The page's reply to this and to the other callHandler calls
                                    // is ignored.
                                    activity.mWebviewFragment.mWebView.callHandler(METHOD_ON_ERROR,new Gson().toJson(response),new CallBackFunction(){

                                        @Override
                                        public void onCallBack(String data) {

                                        }
                                    });
                                }

                            }
                        });
                break;
            case METHOD_CANCEL:
                // The listener is detached here, so no speech events reach the page until the next
                // start registers a new one.
                cancelled = true;
                lastMethod = method;
                VoiceManager.getInstance().stopSpeech();
                speechListener = null;
                VoiceManager.getInstance().setSpeechListener(null);
                break;
            case METHOD_STOP:
                cancelled = false;
                if (method.equals(lastMethod)) {
                    activity.mWebviewFragment.mWebView.callHandler(METHOD_ON_STOP,"",new CallBackFunction(){

                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                } else {
                    // When lastMethod is anything other than stop, the engine is halted, and an
                    // unsuccessful end the listener gets afterwards becomes onStop, since
                    // cancelled was just cleared.
                    VoiceManager.getInstance().stopSpeech();
                }

                lastMethod = method;
                break;
            // Page-side event names only update lastMethod; unknown names do nothing and get no
            // reply.
            case METHOD_ON_START:
                lastMethod = method;
                break;
            case METHOD_ON_STOP:
                lastMethod = method;
                break;
            case METHOD_ON_ERROR:
                lastMethod = method;
                break;
        }
    }

    public void startRecognizer(Context context, InitListener iInitListener, boolean showTips) {
        VoiceManager.getInstance().init(context, iInitListener, showTips);
    }

    void initSpeech(final String method, final CallBackFunction function,final ResponseBean response) {
        VoiceConfig config = new VoiceConfig();
        config.voiceType = "1";
        config.sceneType = "3";
        config.appId = "YOUR_VOICE_APP_ID";
        VoiceManager.getInstance().setConfig(config);
        speechListener = new SpeechListener() {
            @Override
            public void onSpeechBegin() {
                super.onSpeechBegin();
                Log.e(TAG, "speechBegin: ");
                SpeechResult speechResult = new SpeechResult();
                speechResult.text = "";
                activity.mWebviewFragment.mWebView.callHandler(METHOD_ON_START,new Gson().toJson(speechResult),new CallBackFunction(){

                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }

            @Override
            public void onSpeechEnd(boolean success) {
                super.onSpeechEnd(success);
                Logger.i(TAG, "speechEnd: " + success);
                // A successful end sends nothing here, since the final text arrives through
                // onSpeechResult.
                if (!success) {
                    if (cancelled) {
                        cancelled = false;
                    } else {
                        SpeechResult speechResult = new SpeechResult();
                        speechResult.text = "";
                        activity.mWebviewFragment.mWebView.callHandler(METHOD_ON_STOP,new Gson().toJson(speechResult),new CallBackFunction(){

                            @Override
                            public void onCallBack(String data) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onSpeechResult(String data, boolean isFinalResult) {
                super.onSpeechResult(data, isFinalResult);
                Logger.i(TAG, "speechResult: text" + data + " ,isFinalResult: " + isFinalResult);
                // Partial results are only logged; the final one goes to the page as onStop with
                // the recognized text.
                if (isFinalResult) {
                    SpeechResult speechResult = new SpeechResult();
                    speechResult.text = data;
                    activity.mWebviewFragment.mWebView.callHandler(METHOD_ON_STOP,new Gson().toJson(speechResult),new CallBackFunction(){

                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                }
            }

            @Override
            public void onSpeechError(String code, String msg) {
                Logger.e(TAG, "speechError: code: " + code + "msg: " + msg);
                super.onSpeechError(code, msg);
                // Detaching the listener stops further events for this session; the shared
                // response carries code -1 and the engine message.
                speechListener = null;
                VoiceManager.getInstance().setSpeechListener(null);
                response.code = -1;
                response.message = msg;
                activity.mWebviewFragment.mWebView.callHandler(METHOD_ON_ERROR,new Gson().toJson(response),new CallBackFunction(){

                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }

            @Override
            public void onSpeechVolumeChanged(float v) {
                Logger.i(TAG, "speechVolumeChanged: " + v);
                super.onSpeechVolumeChanged(v);
            }
        };
        //设置识别结果监听
        VoiceManager.getInstance().setSpeechListener(speechListener);
    }


    public static class RecorderRequest {
        @SerializedName("method")
        public String method;
        @SerializedName("action")
        public String action;
    }
}
