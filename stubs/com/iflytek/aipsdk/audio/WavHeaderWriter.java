/*
 * Stand-in for the iFlytek AIP speech SDK's WAV header writer (a vendor SDK no registry serves): write() puts a
 * 44-byte PCM WAV header (16-bit mono at the given sample rate) in front of the raw audio the file holds.
 */
package com.iflytek.aipsdk.audio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WavHeaderWriter {

    private final File file;
    private final int sampleRate;

    public WavHeaderWriter(File file, int sampleRate) {
        this.file = file;
        this.sampleRate = sampleRate;
    }

    public void write() throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] audio = new byte[(int) raf.length()];
            raf.readFully(audio);
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes("US-ASCII")).putInt(36 + audio.length).put("WAVE".getBytes("US-ASCII"));
            header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
            header.put("data".getBytes("US-ASCII")).putInt(audio.length);
            raf.seek(0);
            raf.write(header.array());
            raf.write(audio);
        }
    }
}
