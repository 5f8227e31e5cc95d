/*
 * Encodes raw PCM chunks into AAC with the platform MediaCodec encoder and returns the output of
 * each call as ADTS frames, so the bytes carry their own framing. The constructor configures and
 * starts the codec for 16 kHz mono and caches its buffer arrays. Each encode call queues one input
 * chunk, then drains whatever encoded output is already finished and puts a 7-byte header in front
 * of each access unit. Output can lag input, so one call may return nothing and a later call may
 * return several frames. release must come last, and the codec is unusable after it.
 */
package pingan.speech.util;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

class AacEncoder {
    private final String tag = AacEncoder.class.getSimpleName();
    private String codecName = "OMX.google.aac.encoder";
    /**
     * Fetched once after start and indexed by the buffer indices the codec hands out in encode;
     * they belong to the codec and hold only until release.
     */
    private final ByteBuffer[] inputBuffers;
    private final ByteBuffer[] outputBuffers;
    /**
     * Reused for every output dequeue; the codec overwrites offset, size and flags on each call.
     */
    private final MediaCodec.BufferInfo bufferInfo;
    private MediaCodec mCodec;
    /**
     * Counts queued input chunks and drives the presentation timestamp; it grows by one per queued
     * chunk and is never reset.
     */
    private long frameIndex = 0L;
    /**
     * Collects the frames drained during one encode call; it is reset before encode returns, so no
     * bytes carry over between calls.
     */
    private final ByteArrayOutputStream adtsOutput = new ByteArrayOutputStream();

    @SuppressLint("NewApi")
    public AacEncoder() {
        try {
            this.mCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        } catch (IOException e) {
            LogUtil.error(this.tag, Log.getStackTraceString(e));
        }
        int[] sampleRates = new int[]{8000, 11025, 22050, 44100, 48000, 16000};
        // Index 5 selects 16000, the same rate the timestamp divisor in computePresentationTime
        // and the header comment assume; changing one without the others puts them out of step.
        int sampleRate = sampleRates[5];
        int channelConfig = 1;
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelConfig);
        format.setString("mime", "audio/mp4a-latm");
        // Profile 2 is AAC LC in the MediaCodec profile constants, matching the header that
        // writeAdtsHeader writes.
        format.setInteger("aac-profile", 2);
        int[] bitRates = new int[]{16000, 64000, 96000, 128000};
        int bitRate = bitRates[0];
        format.setInteger("bitrate", bitRate);
        format.setInteger("max-input-size", 1048576);
        // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE; no surface or crypto object is used.
        this.mCodec.configure(format, null, null, 1);
        this.mCodec.start();
        this.inputBuffers = this.mCodec.getInputBuffers();
        this.outputBuffers = this.mCodec.getOutputBuffers();
        this.bufferInfo = new MediaCodec.BufferInfo();
    }

    @SuppressLint({"NewApi"})
    public void release() {
        try {
            mCodec.stop();
            mCodec.release();
            adtsOutput.flush();
            adtsOutput.close();
        } catch (Exception exception) {
            LogUtil.error(this.tag, Log.getStackTraceString(exception));
        }
    }

    public byte[] encode(byte[] input) throws IOException {
        byte[] adtsFrame = null;
        // A negative timeout blocks until an input buffer frees up, so this call waits whenever
        // the codec falls behind. The input must fit the buffer's capacity, or put throws
        // BufferOverflowException.
        int inputIndex = this.mCodec.dequeueInputBuffer(-1L);
        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = this.inputBuffers[inputIndex];
            inputBuffer.clear();
            inputBuffer.put(input);
            // put has already moved the position to input.length; the limit marks the same end, so
            // the buffer holds exactly this chunk.
            inputBuffer.limit(input.length);
            long presentationTimeUs = computePresentationTime(frameIndex);
            this.mCodec.queueInputBuffer(inputIndex, 0, input.length, presentationTimeUs, 0);
            frameIndex++;
        }

        // A zero timeout takes only output that is already finished, so the loop drains every
        // ready frame without waiting for the chunk just queued.
        int outputIndex = this.mCodec.dequeueOutputBuffer(this.bufferInfo, 0L);
        while (outputIndex >= 0) {
            int encodedDataSize = this.bufferInfo.size;
            // Seven bytes are reserved for the header; for example, a 200-byte access unit becomes
            // a 207-byte frame.
            int adtsHeaderAndDataSize = encodedDataSize + 7;
            ByteBuffer outputBuffer = this.outputBuffers[outputIndex];
            outputBuffer.position(this.bufferInfo.offset);
            outputBuffer.limit(this.bufferInfo.offset + encodedDataSize);
            adtsFrame = new byte[adtsHeaderAndDataSize];
            writeAdtsHeader(adtsFrame, adtsHeaderAndDataSize);
            outputBuffer.get(adtsFrame, 7, encodedDataSize);
            outputBuffer.position(this.bufferInfo.offset);

            // Codec-config output is setup data, not audio, so it is built but dropped, and only
            // audio frames reach the result.
            if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                this.adtsOutput.write(adtsFrame);
            }
            this.mCodec.releaseOutputBuffer(outputIndex, false);
            outputIndex = this.mCodec.dequeueOutputBuffer(this.bufferInfo, 0L);
        }

        // All frames drained in this call, concatenated, or an empty array when none were ready.
        byte[] result = this.adtsOutput.toByteArray();
        this.adtsOutput.flush();
        this.adtsOutput.reset();
        return result;
    }

    // ADTS header for AAC LC, 16 kHz, mono
    private void writeAdtsHeader(byte[] packet, int packetLen) {
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        packet[2] = (byte) 0x60;
        // The 13-bit frame length, header included, is split across bytes 3 to 5. Bits 12-11 land
        // in the low bits of byte 3 on top of 0x40, bits 10-3 fill byte 4, and bits 2-0 sit at the
        // top of byte 5 above 0x1F. For packetLen 207: byte 3 is 0x40, byte 4 is 207>>3 = 25, byte
        // 5 is (7<<5)|0x1F = 0xFF. Lengths of 8192 or more do not fit.
        packet[3] = (byte) ((packetLen >> 11) + 0x40);
        packet[4] = (byte) (((packetLen & 0x7FF) >> 3) & 0xFF);
        packet[5] = (byte) (((packetLen & 0x7) << 5) | 0x1F);
        packet[6] = (byte) 0xFC;
    }

    /**
     * Treats each queued chunk as 1024 samples at 16000 Hz, scaled by 90000; frame 1 gives 1 *
     * 90000 * 1024 / 16000 = 5760. That step divides exactly, so every timestamp is a whole
     * multiple of 5760, and multiplying before dividing keeps it exact.
     */
    private long computePresentationTime(long frameIndex) {
        return frameIndex * 90000L * 1024L / 16000L;
    }

}
