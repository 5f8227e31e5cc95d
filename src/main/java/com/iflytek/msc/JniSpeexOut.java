/*
 * Plain data holder with a public byte buffer, an int length and an int handle.
 */
package com.iflytek.msc;

public class JniSpeexOut {
	
	public byte[] outBuffer = null;
	public int outLength = 0;
	public int handle;

}
