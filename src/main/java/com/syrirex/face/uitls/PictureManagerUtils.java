/*
 * Collects up to a fixed number of Base64-encoded face crops with their rectangles, plus any
 * number of encoded liveness frames, and serializes them into one JSON request body. A lazily
 * created shared instance holds the state. setPicNum or resetPictureManager restart the capture,
 * addOnePictureInfo fills slots in order, and getJsonString reads them out. m_picNum is both the
 * count of filled slots and the next free index, which keeps m_Pics and m_Faces aligned.
 */
package com.syrirex.face.uitls;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.syrirex.android.data.AEFaceInfo;
import com.syrirex.android.uitls.BitmapUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureManagerUtils {

	/**
	 * Created lazily by getPictureManager; destroyManager clears it, so the next instance starts
	 * again with the default capacity of 3 and no pictures.
	 */
	private static PictureManagerUtils instance = null;
	
	private int 			m_picNum;
	private int				m_MaxPicNum = 3;
	private String[] 		m_Pics = null;
    private ArrayList<String>  mAlive = null;
	private Rect[] 			m_Faces = null;
	
	private PictureManagerUtils(){
	    m_picNum	= 0;
	    m_Pics = new String[m_MaxPicNum];
	    m_Faces = new Rect[m_MaxPicNum];
	    mAlive = new ArrayList<String>();
	}
	
    public static PictureManagerUtils getPictureManager() 
    {
        if (instance == null)
            instance = new PictureManagerUtils();     
        return instance;
    }
    
	public static void destroyManager()
	{
        instance = null;
	}
	
	/**
	 * Reallocates both arrays at the new size and drops earlier pictures; must run before
	 * addOnePictureInfo if more than 3 pictures are wanted.
	 */
	public void setPicNum(int number)
	{
	    m_Pics = new String[number];
	    m_Faces = new Rect[number];
		m_picNum = 0;
		m_MaxPicNum = number;
	}
	
	public void resetPictureManager()
    {
	    m_picNum	= 0;
	    m_Pics = new String[m_MaxPicNum];
	    m_Faces = new Rect[m_MaxPicNum];
        mAlive.clear();
    }
	
	public void addOnePictureInfo(AEFaceInfo fd,int capIndex) 
	{
		// A capture index larger than the current count is ignored; for example, with one picture
		// stored, capIndex 0 or 1 is accepted and 2 is dropped.
		if (capIndex > m_picNum)
		{
			return;
		}
		
		// Once every slot is full, further pictures are silently dropped.
		if (m_picNum < m_MaxPicNum)
		{
		    m_Faces[m_picNum] = fd.faceRect;
			m_Pics[m_picNum++] = BitmapUtils.AEYE_Base64Encode(fd.faceBitmap);
		}
	}
	
    public void addAliveImage(Bitmap image) 
    {
        mAlive.add(BitmapUtils.AEYE_Base64Encode(image));
	}
	
	public Rect getFaceRect()
	{
	    // Returns the most recently added rectangle and needs at least one picture, since with
	    // none the index is -1.
	    return m_Faces[m_picNum - 1];
	}
	
	public int getCurNum()
	{
		return m_picNum;
	}

    private String getJsonBody() 
    {
        try {
            JSONArray images = new JSONArray();
            JSONArray rects = new JSONArray();
            JSONArray alive = new JSONArray();
            for (int i = 0; i < m_picNum; i++)
            {
                images.put(m_Pics[i]);
                // Each Rect is sent in its flattened string form, in the same order as the images.
                rects.put(m_Faces[i].flattenToString());
            }
            for (int i = 0; i < mAlive.size(); i++)
            {
                alive.put(mAlive.get(i));
            }
            
            JSONObject jo = new JSONObject();
            jo.put("images", images);
            jo.put("alive", alive);
            jo.put("rect", rects);
            // picnum is sent as a string, not as a JSON number.
            jo.put("picnum", m_picNum+"");
            jo.put("bioType", "1");
            jo.put("channel", "005");
            jo.put("isCompress", true);
            jo.put("isCrypt", false);
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException yields this literal text instead of JSON, so callers get a non-null
        // string that is not parseable.
        return "JSONException error!";
    }

    public String getJsonString() 
    {
    	// Returns null when no face picture has been added, even if liveness frames exist.
    	if( m_picNum==0 ) 
    	{
    		return null;
    	}
    	
        try {
            return getJsonBody();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
