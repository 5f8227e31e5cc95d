/*
 * Each start method takes a RecognizeListener and returns an int. Audio supplied by the caller
 * goes through prepareWriteAudio, then writeAudio with a byte array, offset and length, then
 * stopWriteAudio.
 */
package pingan.speech.asr;

/**
 * Speech recognition: from the microphone, from audio the caller writes, or from a file.
 */
public interface Understander {

    boolean setParameter(String key, String value);

    int startListening(RecognizeListener listener);

    int prepareWriteAudio(RecognizeListener listener);

    int writeAudio(byte[] data, int offset, int length);

    void stopWriteAudio();

    int fileRecognizer(String fileName, RecognizeListener listener);

    boolean isListening();

    void stopListening();

    void cancel();

    void destroy();
}
