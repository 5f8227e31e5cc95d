/*
 * Extends speech.sdk's CallbackListener with one byte-array callback. The tts Understander methods
 * take PASynthesizerListener and MidResultListener, not this type.
 */
package pingan.speech.tts;

import speech.sdk.listener.CallbackListener;

/**
 * Hears the synthesised audio data as it comes.
 */
public interface RecognizeListener extends CallbackListener {

    void onBufferData(byte[] data);
}
