/*
 * Receives each recorded buffer with the byte count from its read.
 */
package com.iflytek.util;

public interface IflyRecorderListener {
	public void onData(byte[] aAudio, int aSize);
}
