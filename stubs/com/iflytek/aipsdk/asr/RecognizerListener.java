/*
 * Stand-in for the iFlytek AIP speech SDK's recognizer listener (a vendor SDK no registry serves). The SDK ships
 * with obfuscated member names, kept here as its callers use them; each one's role is noted.
 */
package com.iflytek.aipsdk.asr;

import android.os.Bundle;

import com.iflytek.aipsdk.util.SpeechError;

public interface RecognizerListener {

    /** The session's id, first of a session's callbacks. */
    void d(String sessionId);

    /** Begin of speech. */
    void a();

    /** End of speech. */
    void c();

    /** A result; isLast marks the session's final one. */
    void h(RecognizerResult result, boolean isLast);

    /** A result of the local (offline) engine, which the stand-in has not. */
    void g(RecognizerResult result, boolean isLast);

    /** The input volume (0-30) and the audio it was measured on. */
    void j(int volume, byte[] data);

    /** An error; the session ends with it. */
    void i(SpeechError error);

    /** A wake-up word was heard. */
    void b(String result, int code);

    /** The end-of-speech timeout has run out. */
    void f();

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
