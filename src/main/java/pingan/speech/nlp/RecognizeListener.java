/*
 * Taken by the audio methods of nlp Understander. Unlike the asr listener of the same name, its
 * onResult carries no last-result flag.
 */
package pingan.speech.nlp;

/**
 * Hears an understanding session: its begin and end, the volume, the understood result (and the saved audio
 * file's path) and errors.
 */
public interface RecognizeListener {

    void onBegin();

    void onEnd();

    void onVolume(int volume);

    void onResult(String result);

    void onError(int errorCode, String errorDescription);
}
