/*
 * Takes its configuration through setParam as string pairs. Audio sessions report through
 * nlp.RecognizeListener, while analyseText takes an AnalyseListener. The start methods return int
 * values, and prepareWriteAudio, writeAudio and stopWriteAudio form the path for audio the caller
 * supplies.
 */
package pingan.speech.nlp;

/**
 * Speech understanding: recognition from the microphone, from audio the caller writes or from a file, or a text,
 * and the understanding of what was recognised.
 */
public interface Understander {

    boolean setParam(String key, String value);

    int startListening(RecognizeListener listener);

    int prepareWriteAudio(RecognizeListener listener);

    int writeAudio(byte[] buffer, int offset, int length);

    void stopWriteAudio();

    int fileRecognize(String filePath, RecognizeListener listener);

    int analyseText(String text, AnalyseListener listener);

    boolean isListening();

    void stopListening();

    void cancel();

    void destroy();
}
