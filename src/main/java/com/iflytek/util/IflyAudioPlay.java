/*
 * Plays raw 16-bit mono PCM at 16000 Hz through one shared AudioTrack in stream mode.
 * initAudioPlay must run first, because it creates the track and stores the Activity that
 * setVolume uses. playFile, playStream and playData load bytes into the static audioData and
 * dataLength fields and start a thread on run. That thread writes the bytes in chunks, reports
 * progress to the listener, stops the track and posts MSG_PLAY_OVER. stopPlaying clears the shared
 * playing flag to cut the write loop short.
 */
package com.iflytek.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class IflyAudioPlay  implements Runnable  {

	
	private static final String TAG = "IflyAudioPlay";
	public static String lastFilePath;
	
	private static  int streamType = AudioManager.STREAM_MUSIC ;
	private static int mSampleRate = 16000;	
	private static  int bufferSize = 8000;
	/**
	 * 320 bytes are 160 16-bit samples, which is 10 ms of mono audio at 16000 Hz.
	 */
	private static  int writeChunkSize = 320;
	private static int dataLength;	
	private static boolean playing;

	private static byte[] audioData;

	private static AudioTrack audioTrack;

	private static  IflyAudioPlay instance;
	
	private IflyAudioPlayListener listener = null;
	private Thread playThread;
	private Activity activity;

	public static final int MSG_PLAY_OVER =1245958;
	/**
	 * Receives MSG_PLAY_OVER from run, but handleMessage takes no action for it or for any other
	 * message.
	 */
	public static Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				
			case MSG_PLAY_OVER:
				break;

				default:
					break;
			}

		}
	}	;
	
	
	/**
	 * 得到IflyAudioPlay实例
	 * @return
	 */
	public static IflyAudioPlay getInstance(){
		if(instance == null){
			instance = new IflyAudioPlay();
			
		}
		return instance;
	}
	
	/**
	 * 播放流数据
	 * @param aAudioStream
	 */
	public void playStream(InputStream aAudioStream){
		playing =true;
		try{
			// reset rewinds to the stream's mark, and available is taken as the whole length.
			// InputStream's default reset throws, and the catch turns that into playing = false.
			aAudioStream.reset();
			dataLength = aAudioStream.available();
			audioData = new byte[dataLength];
			aAudioStream.read(audioData);
			new Thread(this).start();
			Log.d(TAG," ----------> PlayStream ok");
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Log.d(TAG," ----------> PlayStream  Exception :"+e.toString());
			playing = false;
		}
	}

	/**
	 * 设置播放监听
	 * @param listener
	 */
    public void setListener(IflyAudioPlayListener listener){
    	this.listener = listener;
    }
    
    /**
     * 停止播放
     */
    public void stopPlaying(){
    	playing = false;
    }
    
    /**
     * 是否正在播放
     * @return
     */
    public boolean isPlaying(){
    	return playing;
    }
    
    /**
     * 播放文件
     * @param aFileName
     * @return
     */
    public synchronized int playFile(String aFileName){
    	File file = new File(aFileName);
    	// While a playback runs, clear the flag and wait on this object. Because playFile is
    	// synchronized, wait releases the lock until run calls notify at its end.
    	if(isPlaying()){
    		stopPlaying();   
    		try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
    	}

		try {
			if(!file.exists()){
				// Only a missing file gives -1. Read or thread errors below are logged and still
				// return 0.
				return -1;
			}
			else{
				FileInputStream fis = new FileInputStream(file);			
				dataLength = fis.available();
				audioData = new byte[dataLength];
				fis.read(audioData);
				fis.close();	
				playThread = new Thread(this);
				// The flag must be true before the thread starts, or run would treat the playback
				// as stopped after its first chunk.
				playing = true;
				playThread.start();
				Log.d(TAG," ----------> PlayFile  start thread ok!");			
			}
		} catch (Exception e) {
			Log.d(TAG," ----------> PlayFile  start thread error!");		
		}
		return 0;
    }
    
    /**
     * 初始化播放音频
     * @param act
     * @return
     */
    public int initAudioPlay(Activity act){
    	
		activity = act;
		bufferSize = AudioTrack.getMinBufferSize(mSampleRate,
			AudioFormat.CHANNEL_CONFIGURATION_MONO,
			AudioFormat.ENCODING_PCM_16BIT);
 
		Log.i(TAG, "InitAudioPlay::getMinBufferSize: " + bufferSize);
		// The track buffer is four times the reported minimum.
		bufferSize = bufferSize * 4;
		audioTrack = new AudioTrack(streamType, mSampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize,
				AudioTrack.MODE_STREAM);
		
		if(audioTrack != null){	
			audioTrack.setStereoVolume(1.0f, 1.0f);
			Log.d(TAG,"  AudioTrack create ok ");
			return 0;
		}
		else{
			Log.d(TAG,"  AudioTrack create error ");
			return -1;
		}
    	
    }
    
    /**
     * 读取音频数据播放至较小缓冲区
     */
    @SuppressWarnings("deprecation")
	public void run(){		
		
		// If the track is still playing, this thread returns without writing the new data.
		if ( audioTrack != null &&  audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING )
		{
			Log.d(TAG," ----------> Play Thread is running");
			return;
		}	
		
		Log.d(TAG," ----------> Play Thread start");
		audioTrack.play();	
		int offset = 0;	
		
		// Full chunks are written while more than one chunk remains, and the tail is written after
		// the loop. For a dataLength of 1000, chunks start at 0, 320 and 640, then 40 bytes are
		// written from 960.
		while(offset < dataLength-writeChunkSize ){				
			if (listener != null) {
				listener.onPlayProgress(offset);
			}
			audioTrack.write(audioData, offset, writeChunkSize);
			// After stopPlaying, offset is pushed past the end so the loop exits after this chunk.
			if (!playing){
				offset = dataLength;
			}
			offset += writeChunkSize;
		}
		audioTrack.write(audioData, offset, dataLength - offset );
		audioTrack.stop();	
		playing = false;
		Message msg =  mHandler.obtainMessage(MSG_PLAY_OVER);
		mHandler.sendMessageDelayed(msg, 0);  
		Log.d(TAG," ----------> Play Thread over");
		// Wakes a playFile call that is waiting for this playback to end.
		synchronized (this) {
			this.notify();
		}
		
	}
    
    /**
     * 设置播放音量 
     * @param aVolume 音量值，取值0.0f - 1.0f
     */
    public void setVolume(float aVolume){
    	// Uses the Activity stored by initAudioPlay. The new level is the stream maximum scaled by
    	// aVolume and truncated: a maximum of 15 with 0.5 gives 7.
    	AudioManager audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
    	//最大音量
    	int maxVolume = audioManager.getStreamMaxVolume(streamType);
    	//设置音量
    	audioManager.setStreamVolume(streamType,(int)(maxVolume*aVolume), AudioManager.FLAG_PLAY_SOUND);
    }

	/**
	 * 播放指定长度字节数组音频数据
	 * @param aAudioData      待播放的数据
	 * @param aDataLength    数据长度
	 */
	public void playData(byte[] aAudioData,int aDataLength){
		playing = true;
		dataLength = aDataLength;
		// The caller's array itself is kept, so changing it during playback changes what is
		// played.
		audioData = aAudioData;
		playThread = new Thread(this);
		playThread.start();
		Log.d(TAG, " ----------> PlayData ok");
	}

    
	
}
