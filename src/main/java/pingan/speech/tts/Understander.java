/*
 * startSpeaking takes the text together with a PASynthesizerListener and returns an int. Session
 * ids go to the listener set through setSessionListener, and parameters are set as string pairs.
 */
package pingan.speech.tts;

/**
 * Speech synthesis: speaking a text, pausing, resuming and stopping it.
 */
public interface Understander {

    boolean setParams(String key, String value);

    int startSpeaking(String text, PASynthesizerListener listener);

    void pauseSpeaking();

    void resumeSpeaking();

    boolean isSpeaking();

    void stopSpeaking();

    void setSessionListener(MidResultListener listener);

    void destroy();
}
