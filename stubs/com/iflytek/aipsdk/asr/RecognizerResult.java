/*
 * Stand-in for the iFlytek AIP speech SDK's recognizer result (a vendor SDK no registry serves): the result text,
 * a JSON object such as {"result":"...","pgs":1}, read with a() (obfuscated name of the SDK).
 */
package com.iflytek.aipsdk.asr;

public class RecognizerResult {

    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String a() {
        return json;
    }
}
