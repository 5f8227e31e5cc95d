/*
 * Tests the speech SDK's four jobs: recognition, understanding, synthesis and personal data.
 * Configuration comes from JVM System properties. The appid, env and URL values are AES-encrypted
 * with SDKConstants.ENCRYPT_KEY_1, while the enabled switches are plain "true".
 * SpeechRecognizer.setResults scripts what the engine answers, and the local Backend answers HTTP
 * calls. Callbacks arrive on several threads into a CopyOnWriteArrayList, and await pumps the main
 * looper until a condition holds. Starts are throttled by a static 1200 ms window, so several
 * tests sleep 1250 ms before and after.
 */
package pingan.speech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.iflytek.aipsdk.asr.SpeechRecognizer;
import com.iflytek.aipsdk.util.SpeechError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import pingan.speech.asr.PARecognizer;
import pingan.speech.constant.SDKConstants;
import pingan.speech.nlp.PAUnderstander;
import pingan.speech.personal.PAPersonalManager;
import pingan.speech.personal.PersResultListener;
import pingan.speech.tts.PASynthesizer;
import pingan.speech.tts.PASynthesizerListener;
import pingan.speech.util.AesCipher;
import server.Backend;

/**
 * The speech SDK's jobs: recognition, understanding, synthesis and personal data, with its configuration given by
 * the settings the speech platform's values come through (encrypted with the SDK's key, as the platform hands
 * them out) and the personal data and understanding servers answered by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechJobsTest {

    /**
     * System properties are JVM-wide. tearDown clears every one listed here so that no setting
     * leaks into the next test.
     */
    private static final String[] SETTINGS = {"pingan.speech.appid", "pingan.speech.env", "pingan.speech.url",
            "pingan.speech.asr.enabled", "pingan.speech.nlp.enabled", "pingan.speech.nlp.url",
            "pingan.speech.tts.enabled"};
    /**
     * "pgs" comes after "result" here. A later test puts it first to check that key order does not
     * matter.
     */
    private static final String RESULT = "{\"result\":\"打开空调\",\"pgs\":1}";

    private Backend backend;
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        setting("pingan.speech.appid", "app-1");
        setting("pingan.speech.env", "test");
        // Each test starts from this scripted engine result; a test may replace it before starting
        // a session.
        SpeechRecognizer.setResults(RESULT);
    }

    @After
    public void tearDown() {
        backend.close();
        for (String name : SETTINGS) {
            System.clearProperty(name);
        }
    }

    private static void setting(String name, String value) {
        // Only values set through this helper are encrypted. The tests set the enabled switches
        // raw, expecting them to be read as plain text.
        System.setProperty(name, AesCipher.encrypt(value, SDKConstants.ENCRYPT_KEY_1));
    }

    /**
     * Fails after 10 s. Each round idles the main looper so that callbacks posted there can reach
     * heard.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Bytes are i * 7 + seed cut to a byte; for example, i = 1 and seed = 2 gives 9. Different
     * seeds make each chunk distinct, so a reordered or lost chunk shows in the WAV comparison.
     */
    private static byte[] audio(int length, int seed) {
        byte[] audio = new byte[length];
        for (int i = 0; i < length; i++) {
            audio[i] = (byte) (i * 7 + seed);
        }
        return audio;
    }

    private pingan.speech.asr.RecognizeListener recognizeListener() {
        return new pingan.speech.asr.RecognizeListener() {
            public void onBeginOfSpeech() { heard.add("begin"); }
            public void onEndOfSpeech() { heard.add("end"); }
            public void onVolumeChanged(int volume) { }
            // A result is logged with its isLast flag, so the final answer and the saved-file path
            // can be told apart.
            public void onResult(String result, boolean isLast) { heard.add("result:" + isLast + ":" + result); }
            public void onEosEnd() { heard.add("eos"); }
            public void onError(int errorCode, String errorDescription) { heard.add("error:" + errorCode); }
        };
    }

    /**
     * The test waits for getInstance to return null, so the next createRecognizer gets a fresh
     * recognizer.
     */
    private static void destroy(PARecognizer recognizer) throws InterruptedException {
        recognizer.destroy();
        await(() -> PARecognizer.getInstance() == null);
    }

    @Test
    public void recognitionHandsTheWrittenAudioToTheEngineAndItsResultToTheListener() throws Exception {
        System.setProperty("pingan.speech.asr.enabled", "true");
        PARecognizer recognizer = PARecognizer.createRecognizer(RuntimeEnvironment.getApplication());
        // In WAV format the saved file starts with a 44-byte header, which the comparisons below
        // skip.
        recognizer.setParameter("UPLOAD_FILE_FORMAT", "WAV");

        assertEquals(0, recognizer.prepareWriteAudio(recognizeListener()));
        byte[] first = audio(3000, 1), second = audio(3000, 2), third = audio(3000, 3);
        assertEquals(0, recognizer.writeAudio(first, 0, first.length));
        assertEquals(0, recognizer.writeAudio(second, 0, second.length));
        assertEquals(0, recognizer.writeAudio(third, 0, third.length));
        recognizer.stopWriteAudio();
        // Four events are expected: begin, end, the final result and the saved-audio path.
        await(() -> heard.size() >= 4);

        // the saved audio's path (a non-final result) comes from the upload's own thread, before or after the result
        assertEquals(Arrays.asList("begin", "end"), heard.subList(0, 2));
        assertTrue(heard.toString(), heard.contains("result:true:" + RESULT));
        // The path is whichever of entries 2 and 3 is not the final result.
        String saved = heard.get(2).equals("result:true:" + RESULT) ? heard.get(3) : heard.get(2);
        assertTrue(saved, saved.startsWith("result:false:") && saved.endsWith(".wav"));
        // the pooled 5 KB pieces and the tail reach the engine whole and in order, kept behind a WAV header
        byte[] wav = Files.readAllBytes(new File(saved.substring("result:false:".length())).toPath());
        byte[] written = new byte[9000];
        System.arraycopy(first, 0, written, 0, 3000);
        System.arraycopy(second, 0, written, 3000, 3000);
        System.arraycopy(third, 0, written, 6000, 3000);
        assertArrayEquals(written, Arrays.copyOfRange(wav, 44, wav.length));
        // After stopWriteAudio and the final result, the recognizer is no longer listening.
        assertTrue(!recognizer.isListening());
        destroy(recognizer);
    }

    @Test
    public void recognitionStartsOnlyWhenConfiguredSwitchedOnAndNotTooSoon() throws Exception {
        System.clearProperty("pingan.speech.appid");
        PARecognizer recognizer = PARecognizer.createRecognizer(RuntimeEnvironment.getApplication());
        // With no appid the start returns 41001. With an appid but recognition not switched on, it
        // returns 40000. Both codes also reach onError once the main looper runs.
        assertEquals(41001, recognizer.prepareWriteAudio(recognizeListener()));
        setting("pingan.speech.appid", "app-1");
        assertEquals(40000, recognizer.prepareWriteAudio(recognizeListener()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error:41001", "error:40000"), heard);

        System.setProperty("pingan.speech.asr.enabled", "true");
        // Sleeping past the 1200 ms window lets this start succeed. A start right after it returns
        // 40010. Once the window has passed again while that session is still open, a start
        // returns 40011.
        Thread.sleep(1250);
        assertEquals(0, recognizer.prepareWriteAudio(recognizeListener()));
        assertEquals(40010, recognizer.prepareWriteAudio(recognizeListener()));
        Thread.sleep(1250);
        assertEquals(40011, recognizer.prepareWriteAudio(recognizeListener()));
        recognizer.cancel();
        // After cancel, writes are refused with -1.
        assertEquals(-1, recognizer.writeAudio(new byte[10], 0, 10));
        destroy(recognizer);
    }

    @Test
    public void understandingPostsTheRecognisedSentenceAndHandsBackTheAnswer() throws Exception {
        System.setProperty("pingan.speech.nlp.enabled", "true");
        // The understanding URL is an encrypted setting pointing at the local backend.
        setting("pingan.speech.nlp.url", backend.url() + "nlp/analyse");
        backend.put("nlp/analyse", "{\"intent\":\"ac_on\"}");
        PAUnderstander understander = PAUnderstander.getInstance(RuntimeEnvironment.getApplication());

        assertEquals(0, understander.prepareWriteAudio(new pingan.speech.nlp.RecognizeListener() {
            public void onBegin() { heard.add("begin"); }
            public void onEnd() { heard.add("end"); }
            public void onVolume(int volume) { }
            public void onResult(String result) { heard.add("result:" + result); }
            public void onError(int errorCode, String errorDescription) { heard.add("error:" + errorCode); }
        }));
        byte[] speech = audio(6000, 5);
        assertEquals(0, understander.writeAudio(speech, 0, speech.length));
        understander.stopWriteAudio();
        await(() -> heard.contains("result:{\"intent\":\"ac_on\"}"));

        assertEquals(Arrays.asList("begin", "end", "result:{\"intent\":\"ac_on\"}"), heard.subList(0, 3));
        String posted = backend.requests("nlp/analyse").get(0).body;
        // The body is form-encoded: the recognised sentence URL-encoded as "text", then "appId".
        // Any parameters after that are not checked.
        assertTrue(posted, posted.startsWith("text=" + URLEncoder.encode("打开空调", "utf-8") + "&appId=app-1&"));
        understander.destroy();
    }

    @Test
    public void aSessionAfterAFailedOneIsUnderstoodWhenPgsComesBeforeTheResult() throws Exception {
        System.setProperty("pingan.speech.nlp.enabled", "true");
        setting("pingan.speech.nlp.url", backend.url() + "nlp/analyse");
        backend.put("nlp/analyse", "{\"intent\":\"ac_on\"}");
        pingan.speech.nlp.RecognizeListener listener = new pingan.speech.nlp.RecognizeListener() {
            public void onBegin() { }
            public void onEnd() { }
            public void onVolume(int volume) { }
            public void onResult(String result) { heard.add("result:" + result); }
            public void onError(int errorCode, String errorDescription) { heard.add("error:" + errorCode); }
        };
        Thread.sleep(1250); // the 1200 ms start throttle is static: keep clear of the other tests' starts
        PAUnderstander understander = PAUnderstander.getInstance(RuntimeEnvironment.getApplication());

        // a session that hears nothing ends in an error, without a last result
        SpeechRecognizer.setResults();
        assertEquals(0, understander.prepareWriteAudio(listener));
        understander.stopWriteAudio();
        await(() -> heard.contains("error:10118"));
        Thread.sleep(1250);
        // Here "pgs" comes before "result", the opposite order from RESULT.
        SpeechRecognizer.setResults("{\"pgs\":1,\"result\":\"打开空调\"}");
        assertEquals(0, understander.prepareWriteAudio(listener));
        understander.stopWriteAudio();
        // The wait also stops if a second 10118 arrives (lastIndexOf > 0), so a failure ends
        // quickly instead of waiting out the 10 s timeout.
        await(() -> heard.contains("result:{\"intent\":\"ac_on\"}") || heard.lastIndexOf("error:10118") > 0);

        // the saved audio's path comes as a result too, from the upload's own thread
        assertEquals("error:10118", heard.get(0));
        assertTrue(heard.toString(), heard.contains("result:{\"intent\":\"ac_on\"}"));
        understander.destroy();
        // The sleep leaves the throttle window clear for whichever test runs next.
        Thread.sleep(1250);
    }

    @Test
    public void aShortWriteThenALongOneReachTheEngineInOrder() throws Exception {
        System.setProperty("pingan.speech.asr.enabled", "true");
        Thread.sleep(1250); // the 1200 ms start throttle is static: keep clear of the other tests' starts
        PARecognizer recognizer = PARecognizer.createRecognizer(RuntimeEnvironment.getApplication());
        recognizer.setParameter("UPLOAD_FILE_FORMAT", "WAV");

        assertEquals(0, recognizer.prepareWriteAudio(recognizeListener()));
        // 3000 then 6000 bytes, 9000 in all. The larger write must still follow the smaller one in
        // the saved audio.
        byte[] shorter = audio(3000, 1), longer = audio(6000, 2);
        recognizer.writeAudio(shorter, 0, shorter.length);
        recognizer.writeAudio(longer, 0, longer.length);
        recognizer.stopWriteAudio();
        await(() -> heard.stream().anyMatch(h -> h.endsWith(".wav")));

        String saved = heard.stream().filter(h -> h.endsWith(".wav")).findFirst().get();
        byte[] wav = Files.readAllBytes(new File(saved.substring("result:false:".length())).toPath());
        byte[] written = new byte[9000];
        System.arraycopy(shorter, 0, written, 0, 3000);
        System.arraycopy(longer, 0, written, 3000, 6000);
        assertArrayEquals(written, Arrays.copyOfRange(wav, 44, wav.length));
        destroy(recognizer);
        Thread.sleep(1250);
    }

    @Test
    public void synthesisReportsItsStartProgressAndEnd() throws Exception {
        System.setProperty("pingan.speech.tts.enabled", "true");
        PASynthesizer synthesizer = PASynthesizer.getInstance(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener hand the completion error back to the
        // test.
        final SpeechError[] end = new SpeechError[1];

        assertEquals(0, synthesizer.startSpeaking("你好", new PASynthesizerListener() {
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) { heard.add("buffer:" + percent); }
            public void onBufferCompleted(String result, int index) { heard.add("buffered:" + result); }
            public void onSpeakBegin() { heard.add("begin"); }
            public void onSpeakProgress(int percent, int beginPos, int endPos) { heard.add("speak:" + percent); }
            public void onSpeakPaused() { heard.add("paused"); }
            public void onSpeakResumed() { heard.add("resumed"); }
            public void onPreError(int errorCode) { heard.add("error:" + errorCode); }
            public void onCompleted(SpeechError error) { end[0] = error; heard.add("completed"); }
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) { }
        }));
        // onBufferCompleted arrives with an empty result, logged as "buffered:". The wait needs
        // both it and "completed".
        await(() -> heard.contains("completed") && heard.contains("buffered:"));

        // "buffered:" is removed before the ordered comparison, so its position is not checked.
        heard.remove("buffered:");
        assertEquals(Arrays.asList("buffer:50", "buffer:100", "begin", "speak:50", "speak:100", "completed"), heard);
        // A null error means synthesis completed without a failure.
        assertNull(end[0]);
        synthesizer.destroy();
    }

    @Test
    public void personalDataIsUploadedAfterTheLogin() throws Exception {
        // The base URL has no trailing slash; the test expects calls under "pers/login" and
        // "pers/upload".
        setting("pingan.speech.url", backend.url() + "pers");
        backend.put("pers/login", "{\"ret\":0}").put("pers/upload", "{\"ret\":0,\"id\":\"r1\"}");
        final List<String> answers = new CopyOnWriteArrayList<>();
        PersResultListener listener = new PersResultListener() {
            public void onUploadResult(String s, int i) { answers.add(i + ":" + s); }
            public void onDownloadResult(byte[] bytes, int i) { answers.add(i + ":" + new String(bytes)); }
        };

        new PAPersonalManager().uploadData("42", "张三,13800000000".getBytes("UTF-8"), listener);
        await(() -> !answers.isEmpty());

        assertEquals(Arrays.asList("0:{\"ret\":0,\"id\":\"r1\"}"), answers);
        // Login posts the appid and uid form-encoded, and must come before the upload.
        assertEquals("appid=app-1&uid=42", backend.requests("pers/login").get(0).body);
        Backend.Request upload = backend.requests("pers/upload").get(0);
        assertEquals("张三,13800000000", upload.body);
        // The data bytes are posted as the body unchanged. The upload's options travel in the
        // query string.
        assertEquals("res_type=0&subcmd=upload&appid=app-1", upload.query);
    }

    @Test
    public void aRefusedLoginIsTheAnswerAndNothingIsUploaded() throws Exception {
        setting("pingan.speech.url", backend.url() + "pers");
        final List<String> answers = new CopyOnWriteArrayList<>();

        new PAPersonalManager().uploadData("42", "data".getBytes("UTF-8"), new PersResultListener() {
            public void onUploadResult(String s, int i) { answers.add(i + ":" + s); }
            public void onDownloadResult(byte[] bytes, int i) { answers.add("download"); }
        });
        await(() -> !answers.isEmpty());

        // No answers are put, so the backend gives 404 with "{}". The listener receives that
        // status and body, and no upload request follows.
        assertEquals(Arrays.asList("404:{}"), answers);
        assertTrue(backend.requests("pers/upload").isEmpty());
    }
}
