/*
 * Drives a frame-by-frame face liveness check on the native AliveDetect engine and prompts the
 * user through poses via a listener. AEYE_Alive_InitVIS copies three model files and loads them. A
 * setAliveParamVIS overload then resets the session and asks the listener for the first pose, so
 * the listener must be set before that call. Each AEYE_Alive_DetectVIS call passes the frame and
 * shared one-element arrays to the engine, which writes results back into them, and maps the
 * returned status to listener callbacks. A success or failure status latches mEnd until the next
 * setAliveParamVIS call.
 */
package com.syrirex.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.syrirex.android.config.ConfigData;
import com.syrirex.android.data.AEFaceInfo;
import com.syrirex.android.face.AliveDetect;

public class AEFaceAlive {

    public static final int POSE_FACE_LEFT = 1;
    public static final int POSE_FACE_RIGHT= 2;
    public static final int POSE_FACE_SHAKE = 2;   
    public static final int POSE_FACE_UP   = 3;
    public static final int POSE_FACE_DOWN = 4;
    public static final int POSE_MOUTH_OPEN = 5;
    public static final int POSE_EYE_BLINK = 6;

    public static final int ERROR_END  = -32;
    public static final int ERROR_PARAM  = -31;
    
    public static final int RETURN_NEXT  = 10;
    
    public static final int THRESHOLD_DOWNPRE  = 0;
    public static final int THRESHOLD_DOWNMAXMIN  = 1;
    public static final int THRESHOLD_UP  = 2;
    public static final int THRESHOLD_LEFTRIGHT = 3;
    public static final int THRESHOLD_MOUTHCLOSE = 4;
    public static final int THRESHOLD_MOUTHOPEN = 5;
    public static final int THRESHOLD_EYECLOSE = 6;
    public static final int THRESHOLD_EYEOPEN = 7;
    public static final int THRESHOLD_NUM = 8;
    
    private static AEFaceAlive mInstance = null;
    private AEFaceAliveListener 		mListener = null;
    private AEFaceAliveOnlineListener 	mOnlineListener = null;
    
    private AEFaceInfo 					mInfo;
    
    private int mOnlineTotal = 0;
    private int mOnlineOut = 0;
    
    private int mCurPose = -1;
    /**
     * One-based row into poseThresholdLevel; the default 2 selects the middle row.
     */
    private int mLevel = 2;

    // alive detect valuable
    private int getFaceDet;
    /**
     * These one-element arrays act as in/out parameters for DetectAliveStatus: pQulityMSG carries
     * the current pose, pIsFirst whether a new action starts, pDetectTimes the pose argument, and
     * pMSGInfo the level going in and the value later passed to the listener for blink and mouth
     * poses.
     */
    private int pQulityMSG[]=new int[]{1};
    private int pAliveStatus[] = new int[]{1};
    private int pIsFirst[] = new int[]{1};
    private int pDetectTimes[] = new int[]{1};
    private int pMSGInfo[] = new int[]{1};
    /**
     * Slots 0 to 3 hold the face rectangle as left, right, top, bottom when a rect is given.
     */
    private int pFaceInfo[]=new int[40];
    private double poseValue[] = new double[]{1};
    /**
     * Eight thresholds ordered as the THRESHOLD_ constants; null means the level row is chosen on
     * the first frame.
     */
    private double[] poseThreshold = null;
    private static final int TRUE = 1;
    private static final int FALSE =0;
    
    //标准，参数
    //down_prel,down_maxmin,up,left_right,mouth_close,mouth_open,eye_close,eye_open
    private final double poseThresholdLevel[][]={
    		{-0.174, -0.1919, 0.1545, 0.2, 1.2, -0.25, -2.8, 0.55},
    		{-0.1919, -0.23, 0.1745, 0.25, 1.3, -0.55, -3.0, 0.75},
    		{-0.23, -0.26, 0.1919, 0.3, 1.4, -0.75, -3.2, 0.95},
    };
    /**
     * Set after a success or failure status; DetectVIS then returns ERROR_END at once.
     */
    private boolean mEnd = false;
    /**
     * True for the first frame after init or a parameter reset; that frame only fixes the
     * thresholds and skips the engine.
     */
    private boolean isFirst = true;
    
	public static AEFaceAlive getInstance() {
		if(mInstance == null) {
			mInstance = new AEFaceAlive();
		}
		return mInstance;
	}
    
    public long AEYE_Alive_InitVIS(Context context, Bundle idcard) 
    {
    	String key;
    	
    	key = ConfigData.copyRawFileToDest(context,"facepose_model","dat");
    	String blinkmouthmodel = ConfigData.copyRawFileToDest(context,"blinkmouth_model","dat");
    	String modelp21v7s5 = ConfigData.copyRawFileToDest(context,"markmodelp21v7s5","dat");
    	long ret = AliveDetect.getInstance().InitAliveModel(key, blinkmouthmodel, modelp21v7s5);
        Log.d("AEYE", "AEFaceAlive AEYE_Alive_InitVIS "+ret);
    	
    	
        mCurPose = 0;
        isFirst = true;
    
    	if(idcard != null)
    	{
    	    if(idcard.containsKey("threshold"))
    	    {
    	        double[] threshold = idcard.getDoubleArray("threshold");
    	        // An array of any other length is ignored and the previous thresholds stay.
    	        if(threshold.length == THRESHOLD_NUM)
    	        {
    	        	poseThreshold = threshold;
    	        }
    	    }
    	}
    	return ret;
    }
    
    public String AEYE_Alive_GetVersionVIS()
    {
    	return AliveDetect.getInstance().getVersion();
    }
    
    public void AEYE_Alive_setAliveParamVIS(int pose)
    {
        pIsFirst[0] = TRUE;
        isFirst = true;
        mEnd = false;
        // Drops thresholds supplied to InitVIS, so the level row is used unless the Bundle
        // overload supplies new ones.
        poseThreshold = null;
        if(mListener != null)
        {
            // Asks the listener for the first pose with no previous pose; without a listener,
            // mCurPose keeps its old value.
            mCurPose = mListener.onAlivePose(0, 0,null);
            pQulityMSG[0] = mCurPose;
        }
        
    	pDetectTimes[0] = pose;
    }
    
    public void AEYE_Alive_setAliveParamVIS(int pose, int level)
    {
        pIsFirst[0] = TRUE;
        isFirst = true;
        mEnd = false;
      	poseThreshold = null;
    	if(mListener != null)
    	{
            mCurPose = mListener.onAlivePose(0, 0,null);
            pQulityMSG[0] = mCurPose;
    	}
        
    	pDetectTimes[0] = pose;

        // Levels outside 1 to 3 are ignored and the previous level stays; for example, level 3
        // selects the row starting with -0.23.
        if(level>=1 && level <= poseThresholdLevel.length)
        {
        	pMSGInfo[0] = level;
        	mLevel = level;
        }
    }
    
    public void AEYE_Alive_setAliveParamVIS(int pose, Bundle idcard)
    {
        pIsFirst[0] = TRUE;
        isFirst = true;
        mEnd = false;
      	poseThreshold = null;
    	if(mListener != null)
    	{
            mCurPose = mListener.onAlivePose(0, 0,null);
            pQulityMSG[0] = mCurPose;
    	}
        
    	pDetectTimes[0] = pose;
    	if(idcard != null)
    	{
    	    if(idcard.containsKey("threshold"))
    	    {
    	        double[] threshold = idcard.getDoubleArray("threshold");
    	        if(threshold.length == THRESHOLD_NUM)
    	        {
    	        	poseThreshold = threshold;
    	        }
    	    }
    	}
    }
    
    public void AEYE_Alive_setAliveListenerVIS(AEFaceAliveListener listener)
    {
    	mListener = listener;
    }
    
    public long AEYE_Alive_DetectVIS(int[] imagedata, int width, int height, Rect rect, Object param)
    {
    	if(mEnd)
    	{
    		return ERROR_END;
    	}
    	
    	long ret = -1;
    	if(rect != null)
    	{
    		pFaceInfo[0] = rect.left;
    		pFaceInfo[1] = rect.right;
    		pFaceInfo[2] = rect.top;
    		pFaceInfo[3] = rect.bottom;
    		getFaceDet = TRUE;
    	}else{
    		getFaceDet = FALSE;
    	}
    	
    	pMSGInfo[0] = mLevel;
    	// pAliveStatus starts at -1, so a value the engine leaves unchanged reads as waiting.
    	pAliveStatus[0] = -1;
    	
    	if(isFirst)
    	{
    		isFirst = false;
    		if(poseThreshold == null)
        	{
        		// For example, with mLevel 2 and no supplied thresholds, row 1 {-0.1919, -0.23,
        		// 0.1745, ...} is used.
        		poseThreshold = poseThresholdLevel[pMSGInfo[0]-1];
        	}
    	}else{
        	ret = AliveDetect.getInstance().DetectAliveStatus(pIsFirst,getFaceDet,pQulityMSG,pAliveStatus,poseValue,imagedata,width,height, pFaceInfo, pDetectTimes, pMSGInfo, poseThreshold);           
        	Log.d("AEYE", "pAliveStatus "+pAliveStatus[0]);
        	if(pAliveStatus[0] == -1 || pAliveStatus[0] == -2)//-1等待 -2跳过
        	{
        		// When pIsFirst[0] is not TRUE an action is under way, so only progress is
        		// reported: blink and mouth poses report pMSGInfo[0], and other poses report
        		// poseValue[0].
        		if(pIsFirst[0] != TRUE)//动作中
        		{
        			if(mListener != null)
        			{
        				if(mCurPose == AEFaceAlive.POSE_EYE_BLINK || mCurPose == AEFaceAlive.POSE_MOUTH_OPEN)
        				{
        					//距离提示
        					mListener.onAliveFrame(mCurPose, pMSGInfo[0],param);
        				}else{
        					mListener.onAliveFrame(mCurPose, poseValue[0],param);
        				}
        			}
        		}else{//加载中动作
        			if(mListener != null)
        			{
	        			if(mCurPose == AEFaceAlive.POSE_EYE_BLINK || mCurPose == AEFaceAlive.POSE_MOUTH_OPEN)
	                    {
	                        // The engine is ready for a new action, so the listener picks the next
	                        // pose, which goes back to the engine through pQulityMSG.
	                        mCurPose = mListener.onAlivePose(mCurPose, pMSGInfo[0], param);
	                    }else{
	                        mCurPose = mListener.onAlivePose(mCurPose, poseValue[0], param);
	                    }
	        			pQulityMSG[0] = mCurPose;
	        			return RETURN_NEXT;
	        		}
        		}
        		// Reached for a waiting or skip status during an action, or when no listener is
        		// set; returns the engine result instead of RETURN_NEXT.
        		return ret;
        	}else if(pAliveStatus[0] == 0){//成功
        		if(mListener != null)
        		{
        		    // On success the final frame is reported before onAliveFinish(0), and the
        		    // session ends.
        		    mListener.onAliveFrame(mCurPose, poseValue[0], param);
        			mListener.onAliveFinish(0, param);
        		}
        		mEnd = true;
        		return ret;
        	}else if(pAliveStatus[0] == 1){//失败
        		if(mListener != null)
        		{
        			mListener.onAliveFinish(1, param);
        		}
        		mEnd = true;
        		return ret;
        	}
        	// Any other status returns the engine result and keeps the session going.
        	return ret;
    	}
    	
    	// Only the first frame after a reset reaches here, and it does not call the engine.
    	return RETURN_NEXT;
    }
    
    public int AEYE_Alive_DestoryVIS()
    {
    	AliveDetect.getInstance().UnInitAliveModel();
    	// Always returns 0, whatever UnInitAliveModel reports.
    	return 0;
    }
}
