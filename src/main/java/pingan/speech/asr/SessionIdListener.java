/*
 * Adds to CallbackListener a single callback that carries a session id string.
 */
package pingan.speech.asr;

import sdk.common.listener.CallbackListener;

/**
 * Hears the id of each recognition session.
 */
public interface SessionIdListener extends CallbackListener {

    void onSessionId(String sessionId);
}
