package com.ralmetra.utils;

import com.bangcle.andJni.JniLib1544509010;

import java.text.SimpleDateFormat;

// Method bodies run in the native library; the trailing number selects the routine.
public class TimeFactory {
	
	/**
	 * The pattern's HH is the 0-23 hour field, so no am/pm marker is needed. SimpleDateFormat is not
	 * thread-safe, so threads sharing this instance must lock around it.
	 */
	public static SimpleDateFormat sdf1 =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Same HH field and sharing rule as sdf1, with no separators between fields.
	 */
	public static SimpleDateFormat sdf2=new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static long getAppointMinllims(String time){
        // Each routine number picks one native routine, so changing it changes what runs.
        return JniLib1544509010.cJ(time, 241);
	}
	
	public static int[] getCurrentDate(){
        return (int[]) JniLib1544509010.cL(242);
	}
	
	public static String getDateOrTime(String format){
        return (String) JniLib1544509010.cL(format, 243);
	}
	
	public static boolean timeFormat(String str, SimpleDateFormat simpleDateFormat){
        return JniLib1544509010.cZ(str, simpleDateFormat, 244);
	}

}
