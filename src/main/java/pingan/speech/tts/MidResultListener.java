/*
 * Extends speech.sdk's CallbackListener, not the sdk.common one that the asr and nlp listeners
 * use.
 */
package pingan.speech.tts;

import speech.sdk.listener.CallbackListener;

/**
 * Hears the id of each synthesis session.
 */
public interface MidResultListener extends CallbackListener {

    void onSessionId(String sessionId);
}
