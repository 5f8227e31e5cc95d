/*
 * Gson writes it as an object with one key, result, that holds the scanned text.
 */
package com.garneren.lib.smtbrowser.entity;

import com.google.gson.annotations.SerializedName;

/** What a QR code scan read. */
public class ScanResultBean {
    @SerializedName("result")
    public String result;

    public ScanResultBean(String result) {
        this.result = result;
    }
}
