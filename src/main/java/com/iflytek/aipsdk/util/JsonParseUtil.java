/*
 * Walks a JSON text along a slash-separated path such as aaa/bbb[0]/ccc and returns the final
 * value as a string, re-parsing the current text at each step. getJsonValueList applies the same
 * path to each object of a top-level JSON array.
 */
package com.iflytek.aipsdk.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽取jsonObject的部分内容，格式为aaa/bbb[0]/ccc
 */
public class JsonParseUtil {
	/**
	 * 获取Json文本中某个元素的值，路径中不存在的键返回null
	 */
    public static String getJsonValue(String jsonStr, String key) throws JSONException {
        String valueStr = jsonStr;
        String[] keys = key.split("\\/");
        for (int i = 0; i < keys.length; ++i) {
            String sKey = keys[i];
            PathSegment segment = parsePathSegment(sKey);
            int index = segment.getIndex();
            // A bracketed segment must name an array whose element at that index is an object; a
            // missing name, an out-of-range index or a non-object element throws JSONException
            // instead of returning null.
            if (index >= 0) {
                JSONArray jsonArray = new JSONObject(valueStr).getJSONArray(segment.getName());
                JSONObject object = jsonArray.getJSONObject(index);
                valueStr = object.toString();
            } else {
                JSONObject jsonObj = new JSONObject(valueStr);
                // A plain segment is matched as a whole key, and a missing key ends the walk with
                // null. For {"a":{"b":"x"}} and path a/b, step a yields the text {"b":"x"} and
                // step b yields x.
                if (jsonObj.has(sKey)) {
                    valueStr = jsonObj.getString(sKey);
                } else {
                	valueStr = null;
                    break;
                }
            }
        }
        return valueStr;
    }

    public static List<String> getJsonValueList(String jsonStr, String key)
            throws JSONException {
        List<String> list = new ArrayList<String>();
        JSONArray jsonarray = new JSONArray(jsonStr);
        int size = jsonarray.length();
        for (int i = 0; i < size; ++i) {
            JSONObject object = jsonarray.getJSONObject(i);
            // Each element must be an object; a missing key adds null at that position, so the
            // list always matches the array length.
            String value = getJsonValue(object.toString(), key);
            list.add(value);
        }
        return list;
    }

    private static PathSegment parsePathSegment(String path) {
        // One or more digits fit in the brackets, so "b[12]" reads index 12.
        Pattern pattern = Pattern.compile("(.+)\\[(\\d+)\\]");
        Matcher matcher = pattern.matcher(path);
        PathSegment segment = new PathSegment();
        if (matcher.find()) {
            segment.setName(matcher.group(1));
            segment.setIndex(Integer.parseInt(matcher.group(2)));
        }
        return segment;
    }
}
