/*
 * Passed to each asr Understander start method: startListening, prepareWriteAudio and
 * fileRecognizer. Results arrive as strings, the volume as an int, and errors as a code with a
 * description.
 */
package pingan.speech.asr;

/**
 * Hears a recognition session: its begin and end of speech, the volume, the results (the last one final; the
 * saved audio file's path comes as a further non-final result), the end-of-speech timeout and errors.
 */
public interface RecognizeListener {

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onVolumeChanged(int volume);

    void onResult(String result, boolean isLast);

    void onEosEnd();

    void onError(int errorCode, String errorDescription);
}
