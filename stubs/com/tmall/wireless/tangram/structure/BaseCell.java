/*
 * Stand-in for Tangram's BaseCell (not served by any registry): one cell of a Tangram card, with its id, type, the
 * card that holds it and its extra data.
 */
package com.tmall.wireless.tangram.structure;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import org.json.JSONObject;

public class BaseCell {
    public String id;
    public String stringType;
    public Card parent;
    public JSONObject extras = new JSONObject();

    public String optStringParam(String key) {
        return extras.optString(key);
    }
}
