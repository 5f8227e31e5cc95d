/*
 * Static logger that sends each message to Android's Log and, when file logging is on, also
 * appends a formatted line to a timestamped text file. setFileLog chooses the folder and opens the
 * file, with a "test" folder on external storage as the default. writeToFile moves to a new file
 * once the running byte count passes maxFileSize. Console and file output are switched
 * independently, and logPref logs only when timing is enabled.
 */
package com.iflytek.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logs {
	private static final String TAG = Logs.class.getSimpleName();
	
	private static boolean consoleEnabled = true;
	/**
	 * Although this starts true, logFile stays null until openLogFile runs, so file writes are
	 * skipped until then.
	 */
	private static boolean fileEnabled = true;
	private static boolean timingEnabled;
	
	private static RandomAccessFile logFile;
	private static String logDir;
	
	private static int bytesWritten;
	/**
	 * Size limit in bytes; writeToFile checks it before each write.
	 */
	private static int maxFileSize = 2000000;
	
	private final static String PATH_SEPARATOR = "/";
	private final static Object lock = new Object();
	
	public static void openLogFile(){
		
		String dirPath = Environment.getExternalStorageDirectory().getPath()+PATH_SEPARATOR+"test";
		if(!TextUtils.isEmpty(logDir)){
			dirPath = logDir;
		}
		
		File dir = new File( dirPath );
		// mkdir creates only the last folder level. If the file cannot then be created, the
		// exception is logged and logFile stays null.
		if (!dir.exists())
			dir.mkdir();
		// The name has one-second resolution, so a reopen within the same second deletes and
		// reuses the same file.
		String logFilePath = dirPath + PATH_SEPARATOR + "Log_" + getFileTimeStamp() + ".txt";
		try {
			File existingFile = new File(logFilePath);
			if(existingFile.isFile() && existingFile.exists() ){
				existingFile.delete();
			}
			logFile = new RandomAccessFile(logFilePath, "rw");
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());		
		}		
	}
	
	public static synchronized void closeLogFile(){
		// With file logging off, this returns without closing, leaving logFile as it is.
		if(!fileEnabled){
			return;
		}
		
		if(logFile != null){
			try {
				logFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				logFile = null;
			}
		}
	}
	
	public static String getFileTimeStamp(){
		Date time = new Date();
		SimpleDateFormat dateFmt = new SimpleDateFormat("yyyyMMddHHmmss");
		return dateFmt.format(time);
	}
	
	public static RandomAccessFile getLogFile(){
		return logFile;
	}
	
	private static String getLogTime(){
		Date time = new Date();
		SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss SSS");
		return dateFmt.format(time);
	}
	
	public static void writeToFile(String tag,String msg,String level) {
		// Checked before taking the lock, so nothing is formatted while no file is open.
		if(logFile == null) {
			return;
		}
	
		synchronized(lock) {
			try {
				byte[] buffer = formatLog(tag,msg,level).getBytes("utf-8");
				int writeSize = buffer.length;
				// The limit is checked before the new bytes are counted, so a file can pass it by
				// one message. With a limit of 100 and 90 bytes written, a 30-byte message brings
				// the count to 120, and the next message starts a new file.
				if(bytesWritten > maxFileSize){
					closeLogFile();
					openLogFile();
					bytesWritten = 0;
				}
				bytesWritten += writeSize;
				logFile.write(buffer, 0, writeSize);
				
			} catch (IOException e) {
				Log.e(TAG, e.toString());
			}
		}
	}
	
	private static String formatLog(String tag,String msg,String level) {
		// Produces "[time][tag][level]message" followed by a newline.
		return "[" + getLogTime() + "][" + tag + "][" + level + "]" + msg + "\n";
	}
	
	public static void logPref(long aStart, String aInfo) {
			// Logs the milliseconds elapsed since aStart.
			if(timingEnabled)
				Logs.d("PREF", "["+(System.currentTimeMillis()-aStart)+"]"+ aInfo);
	}
	
	public static int d(String tag, String msg){
		int ret  =0;
		if(consoleEnabled){
			ret = Log.d(tag, msg);
		}
		if(fileEnabled){
			writeToFile(tag, msg, "d");
		}
		
		return ret;
	}
	
	public static void logResult(long start, String result) {
		d("RESULT", "["+(System.currentTimeMillis()-start)+"]"+result);
	}
	
	public static void setTimingEnabled(boolean aEnabled){
		timingEnabled = aEnabled;
	}
	
	public static void setConsoleEnabled(boolean aEnabled){
		consoleEnabled = aEnabled;
	}
	
	public static int e(String tag, String msg){
		int ret = 0;
		if(consoleEnabled){
			ret = Log.e(tag, msg);
		}
		
		if(fileEnabled){
			writeToFile(tag, msg, "e");
		}
		
		return ret;
	}

	public static void setFileLog(boolean aEnabled, String aDir){
		fileEnabled = aEnabled;
		// The new folder is used only at the next open, so a file that is already open is kept.
		logDir = aDir;
		if(fileEnabled && logFile==null){
			openLogFile();
		}
	}
	
	public static int i(String tag, String msg){
		int ret =0;
		if(consoleEnabled){
			ret = Log.i(tag, msg);
		}
		
		if(fileEnabled){
			writeToFile(tag, msg, "i");
		}
		
		return ret;
	}
	
	public static void setMaxFileSize(int aMaxSize){
		maxFileSize = aMaxSize;
	}
	
	public static int v(String tag, String msg){
		int ret = 0;
		if(consoleEnabled){
			ret = Log.v(tag, msg);
		}
		
		if(fileEnabled){
			writeToFile(tag, msg, "v");
		}
		
		return ret;
	}
	
	public static int w(String tag, String msg){
		int ret = 0;
		if(consoleEnabled){
			ret = Log.w(tag, msg);
		}
		
		if(fileEnabled){
			writeToFile(tag, msg, "w");
		}
		
		return ret;
	}
	
	/**
	 * Only prints the stack trace; it writes nothing to Log or to the file.
	 */
	public static void e(Throwable e){
		if(e != null){
			e.printStackTrace();
		}
	}
	
	
	
}
