/*
 * Records 16 kHz mono 16-bit PCM through the shared IflyRecorder into a 10 MB buffer and returns
 * it Speex-encoded. init must run first because it sets up the recorder and creates speexOut.
 * startRecording resets the write position, and stopRecording copies what was recorded and encodes
 * it. It returns null if the recording is over 320000 bytes or encoding fails.
 */
package com.iflytek.bio_feature;

import android.media.AudioFormat;
import android.util.Log;

import com.iflytek.msc.JniSpeex;
import com.iflytek.msc.JniSpeexOut;
import com.iflytek.util.IflyRecorder;
import com.iflytek.util.IflyRecorderListener;

public class record_ {
	
	private byte[] audioBuffer = new byte[1024*1024*10];
	private JniSpeexOut speexOut;
	private int recordedLength;

	private IflyRecorderListener listener = new IflyRecorderListener(){
		@Override
		public void onData(byte[] data, int length) {
			// Copies the whole data array at recordedLength and ignores the length argument.
			System.arraycopy(data, 0, audioBuffer,recordedLength, data.length);
			recordedLength+=data.length;
		}
	};
	
	private int encodeSpeex( byte[] audio )
	{
		// Each call makes a fresh encoder in speexOut and, on success, releases it with
		// EncodeFini; the result stays in speexOut.outBuffer.
		if ( JniSpeex.EncodeInit( 1 , speexOut ) != 0 )
		{
			return -1;
		}

		byte[] pbufIn = new byte[audio.length];
		System.arraycopy( audio, 0, pbufIn, 0, audio.length );
		int ret = JniSpeex.Encode( speexOut.handle , pbufIn , pbufIn.length , pbufIn.length ,
				(short)10 , speexOut );
		if ( ret != 0 )
		{
			Log.e("iflytek","speex压缩出现错误");
			return -1;
		}
		JniSpeex.EncodeFini( speexOut.handle );
		return 0;
	}
	
	public void init() {
		IflyRecorder.getInstance().init(16000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, 1);
		speexOut = new JniSpeexOut();
	}
	
	public void startRecording(){
		// Only this reset lets a new recording overwrite the buffer from the start.
		recordedLength=0;
		Log.e("iflytek","录音开始");
		IflyRecorder.getInstance().start(listener);
	}
	
	
	public byte[] stopRecording(){
		IflyRecorder.getInstance().stop();
		try {
			// Waits 100 ms after stop before reading recordedLength.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		byte[] audio=new byte[recordedLength];
		System.arraycopy(audioBuffer, 0, audio, 0, recordedLength);
		// At 16000 samples per second and 2 bytes each, 320000 bytes is 10 seconds of audio.
		if(recordedLength>320000){
			Log.e("iflytek","录音过长");
			return null;
		}
		int br = encodeSpeex(audio);
		if(br!=0){
			Log.e("iflytek","音频压缩异常"); 
			return null;
		}
		return speexOut.outBuffer;
	}

}
