/*
 * Passed with each text to tts Understander.startSpeaking. The progress callbacks give a percent
 * together with a begin and end position. onEvent passes the engine's raw event type with two ints
 * and a Bundle, and onCompleted receives the imported SpeechError type.
 */
package pingan.speech.tts;

import android.os.Bundle;

import com.iflytek.aipsdk.util.SpeechError;

/**
 * Hears a synthesis session: buffering progress and its end (with the saved file, or "" when none is kept),
 * playing's begin, progress, pause and resume, errors before the start, and the end (null error when all went
 * well).
 */
public interface PASynthesizerListener {

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onBufferCompleted(String result, int index);

    void onSpeakBegin();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onSpeakPaused();

    void onSpeakResumed();

    void onPreError(int errorCode);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
