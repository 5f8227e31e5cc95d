/*
 * A class rather than an interface, so callers override just the callbacks they need; by default
 * every event is ignored.
 */
package com.garneren.lib.voice;

/** What the speech recogniser tells as it hears; each callback may be overridden. */
public class SpeechListener {
    public void onSpeechBegin() {
    }

    public void onSpeechEnd(boolean success) {
    }

    public void onSpeechResult(String data, boolean isFinalResult) {
    }

    public void onSpeechError(String code, String msg) {
    }

    public void onSpeechVolumeChanged(float volume) {
    }
}
