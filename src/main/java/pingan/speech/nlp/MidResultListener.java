/*
 * Extends sdk.common's CallbackListener with a single callback that takes a string and a boolean.
 */
package pingan.speech.nlp;

import sdk.common.listener.CallbackListener;

/**
 * Hears the recognition results on the way to understanding (the last one final).
 */
public interface MidResultListener extends CallbackListener {

    void onMidResult(String result, boolean isLast);
}
