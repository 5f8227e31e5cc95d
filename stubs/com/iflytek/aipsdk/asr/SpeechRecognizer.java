/*
 * Stand-in for the iFlytek AIP speech SDK's recognizer (a vendor SDK no registry serves; the real one streams the
 * audio to the vendor's cloud engine). No engine here: a session takes the audio written to it, and when the audio
 * ends it hands back the results a test gave through setResults (the last one final), or error 10118 (no speech)
 * when none was given. It keeps its parameters, reports the session id, begin and end of speech and the volume of
 * each piece of audio, and saves the session's audio as <sid>.pcm in the "output=" folder of its "param" string.
 * The SDK's member names are obfuscated; they are kept as the callers use them, each one's role noted.
 */
package com.iflytek.aipsdk.asr;

import android.content.Context;

import com.iflytek.aipsdk.util.SpeechError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeechRecognizer {

    private static final Pattern OUTPUT = Pattern.compile("(?:^|,)output=([^,]*)");
    private static final List<String> results = new ArrayList<>();
    private static int sessions;

    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private String sessionId;
    private ByteArrayOutputStream audio;

    private SpeechRecognizer() {
    }

    /** The results every session hands back from now on (JSON texts as RecognizerResult holds them). */
    public static synchronized void setResults(String... given) {
        results.clear();
        results.addAll(Arrays.asList(given));
    }

    /** createRecognizer: a recognizer for the context (the init listener may be null). */
    public static SpeechRecognizer g(Context context, Object initListener) {
        return new SpeechRecognizer();
    }

    /** setParameter. */
    public synchronized boolean d(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    /** startListening: begins a session; with the microphone as source speech begins at once. */
    public synchronized int m(RecognizerListener listener) {
        this.listener = listener;
        synchronized (SpeechRecognizer.class) {
            sessions++;
            sessionId = "iat" + System.currentTimeMillis() + "_" + sessions;
        }
        audio = new ByteArrayOutputStream();
        listener.d(sessionId);
        if (!"-2".equals(parameters.get("audio_source"))) {
            listener.a();
        }
        return 0;
    }

    /** writeAudio: -1 when no session is running. */
    public synchronized int o(byte[] data, int offset, int length) {
        if (sessionId == null) {
            return -1;
        }
        audio.write(data, offset, length);
        listener.j(volumeOf(data, offset, length), Arrays.copyOfRange(data, offset, offset + length));
        return 0;
    }

    /** stopListening: the audio has ended; the session's results follow. */
    public synchronized void n() {
        if (sessionId == null) {
            return;
        }
        RecognizerListener l = listener;
        l.c();
        saveAudio();
        List<String> given;
        synchronized (SpeechRecognizer.class) {
            given = new ArrayList<>(results);
        }
        sessionId = null;
        if (given.isEmpty()) {
            l.i(new SpeechError(10118));
            return;
        }
        for (int i = 0; i < given.size(); i++) {
            l.h(new RecognizerResult(given.get(i)), i == given.size() - 1);
        }
    }

    /** cancel: the session ends with no more callbacks. */
    public synchronized void f() {
        sessionId = null;
    }

    /** destroy. */
    public synchronized boolean h() {
        sessionId = null;
        listener = null;
        return true;
    }

    private void saveAudio() {
        String param = parameters.get("param");
        Matcher matcher = OUTPUT.matcher(param == null ? "" : param);
        if (!matcher.find() || matcher.group(1).isEmpty()) {
            return;
        }
        File file = new File(matcher.group(1), sessionId + ".pcm");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            audio.writeTo(out);
        } catch (IOException e) {
            listener.i(new SpeechError(e));
        }
    }

    /** 0-30 from the root mean square of 16-bit little-endian samples. */
    private static int volumeOf(byte[] data, int offset, int length) {
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i < samples; i++) {
            int sample = (short) ((data[offset + 2 * i] & 0xff) | (data[offset + 2 * i + 1] << 8));
            sum += (long) sample * sample;
        }
        double rms = samples == 0 ? 0 : Math.sqrt(sum / (double) samples);
        return (int) Math.min(30, rms / 1000);
    }
}
