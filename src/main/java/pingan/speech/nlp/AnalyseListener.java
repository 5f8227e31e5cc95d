package pingan.speech.nlp;

/**
 * The listener given with a text to understand; the result itself reaches the session's RecognizeListener.
 */
public interface AnalyseListener {
}
