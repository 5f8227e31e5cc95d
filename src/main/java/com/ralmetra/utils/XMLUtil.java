package com.ralmetra.utils;

import com.bangcle.andJni.JniLib1544509010;

import javax.xml.transform.Transformer;

import org.w3c.dom.Node;

	
	// Method bodies run in the native library; the trailing number selects the routine.
	public class XMLUtil {

		private static final String TAG = "XMLUtil";

	    private static Transformer getTransformer() {
            // The cast to Transformer must match the object routine 249 returns.
            return (Transformer) JniLib1544509010.cL(249);
	    }

	    public static String getXML(Node doc) {
            return (String) JniLib1544509010.cL(doc, 250);
	    }
}
