/*
 * Stand-in for the iFlytek AIP speech SDK's synthesizer listener (a vendor SDK no registry serves). The SDK ships
 * with obfuscated member names, kept here as its callers use them; each one's role is noted.
 */
package com.iflytek.aipsdk.tts;

import android.os.Bundle;

import com.iflytek.aipsdk.util.SpeechError;

public interface SynthesizerListener {

    /** The session's id. */
    void d(String sessionId);

    /** Synthesised audio data. */
    void j(byte[] data);

    /** Buffering progress: percent, begin and end of the text buffered, info. */
    void f(int percent, int beginPos, int endPos, String info);

    /** Buffering done: the file that holds the audio ("" when none is kept), its index. */
    void i(String audioPath, int index);

    /** Playing began. */
    void e();

    /** Playing progress: percent, begin and end of the text spoken. */
    void b(int percent, int beginPos, int endPos);

    /** Playing paused. */
    void g();

    /** Playing resumed. */
    void h();

    /** The session ended; null when without error. */
    void c(SpeechError error);

    /** The text could not be prepared: the error code. */
    void a(int errorCode);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
