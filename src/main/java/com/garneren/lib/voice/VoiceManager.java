/*
 * A shared instance that holds one VoiceConfig and one SpeechListener; every call answers at once,
 * on the calling thread.
 */
package com.garneren.lib.voice;

import android.content.Context;

import com.garneren.lib.pavoice.VoiceConfig;

/**
 * The platform's speech recognition. The recognition engine is not part of this version: init
 * answers that the engine could not start, and starting speech tells the listener an error.
 */
public class VoiceManager {
    /**
     * The error code that startSpeech passes to onSpeechError.
     */
    public static final String ERROR_NO_ENGINE = "-1";
    private static final VoiceManager INSTANCE = new VoiceManager();
    private VoiceConfig config;
    private SpeechListener speechListener;

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(VoiceConfig config) {
        this.config = config;
    }

    public VoiceConfig getConfig() {
        return config;
    }

    /**
     * Only the latest listener is kept; startSpeech and stopSpeech reach nobody while it is null.
     */
    public void setSpeechListener(SpeechListener listener) {
        this.speechListener = listener;
    }

    public void prepare() {
    }

    public void init(Context context, InitListener listener, boolean showTips) {
        if (listener != null) {
            // Always reports failure, whatever showTips is.
            listener.onInitSDKState(false, "speech engine unavailable");
        }
    }

    public void startSpeech() {
        if (speechListener != null) {
            speechListener.onSpeechError(ERROR_NO_ENGINE, "speech engine unavailable");
        }
    }

    public void stopSpeech() {
        if (speechListener != null) {
            // Reports an unsuccessful end even when no startSpeech came before it.
            speechListener.onSpeechEnd(false);
        }
    }
}
