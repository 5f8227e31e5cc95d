/*
 * Captures microphone audio on a background thread. init creates a single AudioRecord and a buffer
 * of the minimum size. start begins recording and launches run, which keeps reading into that
 * buffer and passes each result to the listener until stop clears the flag.
 */
package com.iflytek.util;

import android.media.AudioRecord;

/**
 * Singleton recorder. init() must run before start() or stop(), both of which use audioRecord.
 */
public class IflyRecorder implements Runnable {

	private boolean recording;
	private IflyRecorderListener listener;
	private AudioRecord audioRecord = null;
	private byte[] recordBuffer;
	private int readSize;

	private static IflyRecorder instance ;

	public static IflyRecorder getInstance() {
		if (instance == null) {
			instance = new IflyRecorder();
			instance.recording = false;
		}

		return instance;
	}

	@SuppressWarnings("deprecation")
	public void start(IflyRecorderListener aListener) {

		listener = aListener;
		// A repeated start only swaps the listener, and the running loop picks up the new one on
		// its next read because it reads the field each time.
		if (recording) {
			return;
		}
		this.recording = true;
		audioRecord.startRecording();

		new Thread(this).start();
	}

	@SuppressWarnings("deprecation")
	public void stop() {
		
		audioRecord.stop();
		recording = false;

	}

	public boolean isRun() {
		return recording;
	}

	@SuppressWarnings("deprecation")
	public void run() {
		while (recording) {
			int bread = audioRecord.read(recordBuffer, 0, readSize); 
			// The same buffer is reused for every read, so a listener that keeps audio must copy
			// it. bread is passed through unchanged, including negative error codes.
			listener.onData(recordBuffer, bread);
		}
	}

	public int init(int aSampleRate, int aChannelConfig, int aEncodingBitRate, int aMicSource) {
		
		readSize = AudioRecord.getMinBufferSize(aSampleRate, aChannelConfig, aEncodingBitRate);
		
		// -2 is AudioRecord.ERROR_BAD_VALUE, returned for unsupported parameters. init returns -1
		// if a recorder already exists and 0 on success.
		if (-2 == readSize){
			return -2;
		}
		
		if (audioRecord != null)
			return -1;
		
		
		recordBuffer = new byte[readSize];
		audioRecord = new AudioRecord(aMicSource, aSampleRate, aChannelConfig, aEncodingBitRate, readSize);

		return 0;
	}
}
