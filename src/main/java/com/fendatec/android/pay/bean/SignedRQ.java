/*
 * Each request bean extends this class and so inherits a sign field, which Gson sends along with
 * the other fields. getSign reads the object passed to it rather than this, running it through
 * Gson again, so it signs exactly the keys the request will carry.
 */
package com.fendatec.android.pay.bean;

import com.fendatec.android.pay.utlis.AppLog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * A request to the payment server, signed with the caller's key: its fields (as sent), sign
 * left out and empty ones skipped, sorted by name as "a=1&b=2", then "&key=KEY", MD5 in upper-case
 * hex.
 */
public abstract class SignedRQ {

    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Because sign is skipped, computing the signature before or after setSign gives the same
     * result. Example: app_id "A", offset 0, user_id "U" and key "K" hash the text
     * "app_id=A&offset=0&user_id=U&key=K".
     */
    public String getSign(Object rq, String key) {
        JsonObject fields = new Gson().toJsonTree(rq).getAsJsonObject();
        // TreeMap orders the keys by String.compareTo, so upper-case letters sort before "_", and
        // "_" sorts before lower-case letters.
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            // Default Gson already leaves out null fields. getAsString throws on a nested object
            // or array, so only flat beans can be signed.
            String value = field.getValue().isJsonNull() ? "" : field.getValue().getAsString();
            if (!"sign".equals(field.getKey()) && !value.isEmpty()) {
                sorted.put(field.getKey(), value);
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // %032X pads with the leading zeros that BigInteger would drop, so the result is
            // always 32 hex digits.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            AppLog.e("MD5 unavailable: " + e.getMessage());
            return "";
        }
    }
}
