/*
 * Playback callbacks; onPlayProgress receives the byte offset about to be written.
 */
package com.iflytek.util;

public interface IflyAudioPlayListener {
	public void onPlayOver();
	public void onPlayProgress(int pos);
}
