/*
 * Stand-in for the iFlytek AIP speech SDK's synthesizer (a vendor SDK no registry serves; the real one has the
 * vendor's cloud engine speak the text). No engine here: a session, on its own thread, makes 100 ms of silence
 * (16 kHz, 16-bit mono) a character of the text, reporting the session id, the audio and the buffering progress a
 * character at a time, then the buffer's end (with the audio saved as <sid>.pcm in the "output=" folder of its init
 * parameters, when there is one), then, unless "ttsplay=false" was set, the playing's begin and progress (held while
 * paused), and last the session's end. Stopping ends a session with no more callbacks.
 * The SDK's member names are obfuscated; they are kept as the callers use them, each one's role noted.
 */
package com.iflytek.aipsdk.tts;

import android.content.Context;

import com.iflytek.aipsdk.util.SpeechError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeechSynthesizer {

    private static final Pattern OUTPUT = Pattern.compile("(?:^|,)output=([^,]*)");
    private static final Pattern PLAY = Pattern.compile("(?:^|,)ttsplay=([^,]*)");
    private static final int BYTES_A_CHARACTER = 3200;
    private static int sessions;

    private final Map<String, String> parameters = new HashMap<>();
    private String initParams = "";
    private String extraParams = "";
    private Session session;

    public SpeechSynthesizer(Context context, Object initListener) {
    }

    /** Sets the init parameters. */
    public synchronized int b(String params) {
        initParams = params == null ? "" : params;
        return 0;
    }

    /** Sets the voice parameters (speed, volume, pitch, ...). */
    public synchronized int l(String params) {
        extraParams = params == null ? "" : params;
        return 0;
    }

    /** setParameter. */
    public synchronized boolean d(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    /** startSpeaking: 20012 for an empty text, else 0 and the session runs on its own thread. */
    public synchronized int m(String text, SynthesizerListener listener) {
        if (text == null || text.isEmpty()) {
            return 20012;
        }
        if (session != null) {
            session.stop();
        }
        synchronized (SpeechSynthesizer.class) {
            sessions++;
            session = new Session("tts" + System.currentTimeMillis() + "_" + sessions, text, listener);
        }
        new Thread(session, "SpeechSynthesizer").start();
        return 0;
    }

    /** pauseSpeaking. */
    public synchronized void j() {
        if (session != null) {
            session.pause(true);
        }
    }

    /** resumeSpeaking. */
    public synchronized void k() {
        if (session != null) {
            session.pause(false);
        }
    }

    /** isSpeaking. */
    public synchronized boolean i() {
        return session != null && session.running;
    }

    /** stopSpeaking. */
    public synchronized void n() {
        if (session != null) {
            session.stop();
            session = null;
        }
    }

    /** destroy. */
    public synchronized boolean f() {
        n();
        return true;
    }

    private synchronized String value(Pattern pattern, String params) {
        Matcher matcher = pattern.matcher(params == null ? "" : params);
        return matcher.find() ? matcher.group(1) : "";
    }

    private final class Session implements Runnable {
        final String id;
        final String text;
        final SynthesizerListener listener;
        volatile boolean running = true;
        private boolean paused;

        Session(String id, String text, SynthesizerListener listener) {
            this.id = id;
            this.text = text;
            this.listener = listener;
        }

        synchronized void pause(boolean pause) {
            if (running && paused != pause) {
                paused = pause;
                if (pause) {
                    listener.g();
                } else {
                    listener.h();
                    notifyAll();
                }
            }
        }

        synchronized void stop() {
            running = false;
            notifyAll();
        }

        private synchronized boolean waitWhilePaused() {
            while (paused && running) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    running = false;
                }
            }
            return running;
        }

        @Override
        public void run() {
            listener.d(id);
            int length = text.length();
            byte[] piece = new byte[BYTES_A_CHARACTER];
            for (int i = 0; i < length && running; i++) {
                listener.f((i + 1) * 100 / length, 0, i + 1, null);
                listener.j(piece.clone());
            }
            if (!running) {
                return;
            }
            listener.i(save(length * BYTES_A_CHARACTER), 0);
            if (!"false".equalsIgnoreCase(value(PLAY, parameters.get("params")))) {
                listener.e();
                for (int i = 0; i < length; i++) {
                    if (!waitWhilePaused()) {
                        return;
                    }
                    listener.b((i + 1) * 100 / length, i, i + 1);
                }
            }
            if (running) {
                running = false;
                listener.c(null);
            }
        }

        private String save(int bytes) {
            String dir = value(OUTPUT, initParams);
            if (dir.isEmpty()) {
                return "";
            }
            File file = new File(dir, id + ".pcm");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[bytes]);
                return file.getPath();
            } catch (IOException e) {
                listener.a(new SpeechError(e).getErrorCode());
                return "";
            }
        }
    }
}
